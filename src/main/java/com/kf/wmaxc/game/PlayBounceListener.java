package com.kf.wmaxc.game;

final class PlayBounceListener implements com.badlogic.gdx.d.a.h {

    final PlayEntranceListener owner;

    PlayBounceListener(PlayEntranceListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        GameScreen.stage.a(owner.owner.subtitleImage);
        // Subtitle steps run in sequence: ShakeListener after 0.2, ReturnToStageListener 0.4
        // later, then ClearActorListener 0.4 after that.
        owner.owner.subtitleImage.a(com.badlogic.gdx.d.a.a.v.a(
                com.badlogic.gdx.d.a.a.d.c(0.01f).a(com.badlogic.gdx.d.a.b.e.b(1.5f)),
                com.badlogic.gdx.d.a.a.l.a(0.0f, 180.0f, 0.8f).a(com.badlogic.gdx.d.a.b.e.b(1.5f)),
                com.badlogic.gdx.d.a.a.b.b(0.2f).a(new ShakeListener(this)),
                com.badlogic.gdx.d.a.a.f.c(0.4f).a(new ReturnToStageListener(this)),
                com.badlogic.gdx.d.a.a.b.b(0.4f).a(new ClearActorListener(this))
        ));
    }
}
