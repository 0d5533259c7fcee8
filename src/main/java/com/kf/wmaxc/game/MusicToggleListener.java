package com.kf.wmaxc.game;

import com.badlogic.gdx.d.a.b_2;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

/**
 * Menu music toggle. The game-screen counterpart drives bgmMusic2 instead.
 */
final class MusicToggleListener implements com.badlogic.gdx.d.a.c.a_2 {

    final MenuScreen owner;

    MusicToggleListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2 actor) {
        Assets.clickSound.a();
        // Flips the saved music setting, swaps the icon to match, and stops or starts bgmMusic1 to
        // follow it.
        if (GameSaveManager.isMusicOn()) {
            ((com.badlogic.gdx.d.a.c.b) actor).a(Assets.musicOffIcon);
            GameSaveManager.setMusicOn(false);
            GameSaveManager.stopIfPlaying(Assets.bgmMusic1);
        } else {
            ((com.badlogic.gdx.d.a.c.b) actor).a(Assets.musicOnIcon);
            GameSaveManager.setMusicOn(true);
            GameSaveManager.playIfStopped(Assets.bgmMusic1);
        }
    }
}
