package com.kf.wmaxc.game;

import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

final class PlayEntranceListener implements com.badlogic.gdx.d.a.h {

    final GameScreen owner;

    PlayEntranceListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // With music off, readySound gets the 0.2 argument. Otherwise the no-argument call runs.
        if (GameSaveManager.isMusicOn()) {
            Assets.readySound.a();
        } else {
            Assets.readySound.a(0.2f);
        }
        GameScreen.stage.a(owner.titleImage);
        owner.titleImage.a(com.badlogic.gdx.d.a.a.d.c(0.01f));
        // Steps run in order: a 0.8 step offset by h_2 * l_2 + 30 (e.g. 100 * 1 + 30 = 130), then
        // 0.25 before PlayBounceListener, then 0.4 before ClearStageListener.
        owner.titleImage.a(com.badlogic.gdx.d.a.a.v.a(com.badlogic.gdx.d.a.a.p.a(com.badlogic.gdx.d.a.a.l.a(0.0f,
                owner.titleImage.h_2 * owner.titleImage.l_2 + 30.0f, 0.8f).a(com.badlogic.gdx.d.a.b.e.b(1.5f)),
                com.badlogic.gdx.d.a.a.d.c(0.80f)),
                com.badlogic.gdx.d.a.a.b.b(0.25f).a(new PlayBounceListener(this)),
                com.badlogic.gdx.d.a.a.f.c(0.4f).a(new ClearStageListener(this))
        ));
    }
}
