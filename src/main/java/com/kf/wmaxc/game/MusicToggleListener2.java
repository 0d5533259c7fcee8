package com.kf.wmaxc.game;

import com.badlogic.gdx.d.a.b_2;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

/**
 * Game-screen music toggle. It shares the menu's saved flag but stops or starts bgmMusic2, the
 * track FinishFadeListener resumes.
 */
final class MusicToggleListener2 implements com.badlogic.gdx.d.a.c.a_2 {

    final GameScreen owner;

    MusicToggleListener2(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2 actor) {
        Assets.clickSound.a();
        if (GameSaveManager.isMusicOn()) {
            ((com.badlogic.gdx.d.a.c.b) actor).a(Assets.musicOffIcon);
            GameSaveManager.setMusicOn(false);
            GameSaveManager.stopIfPlaying(Assets.bgmMusic2);
        } else {
            ((com.badlogic.gdx.d.a.c.b) actor).a(Assets.musicOnIcon);
            GameSaveManager.setMusicOn(true);
            GameSaveManager.playIfStopped(Assets.bgmMusic2);
        }
    }
}
