package com.kf.wmaxc.game;

final class ShakeListener implements com.badlogic.gdx.d.a.h {

    final PlayBounceListener owner;

    ShakeListener(PlayBounceListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Reaches the outer GameScreen through two owner links.
        owner.owner.owner.markBonusReady();
    }
}
