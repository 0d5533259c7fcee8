package com.kf.wmaxc.game;

final class ClearActorListener implements com.badlogic.gdx.d.a.h {

    final PlayBounceListener owner;

    ClearActorListener(PlayBounceListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Last step of the subtitle sequence. Acts on subtitleImage only.
        owner.owner.owner.subtitleImage.a_();
    }
}
