package com.kf.wmaxc.game;

final class ReleaseStageListener implements com.badlogic.gdx.d.a.h {

    final GameScreen owner;

    ReleaseStageListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Acts on gameOverImage alone. No game state changes here.
        owner.gameOverImage.a_();
    }
}
