/*
 * Click handler for the music icon that flips the saved music setting, swaps the icon to match and
 * stops or starts the first background track.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

final class MusicToggleListener implements ClickListener {

    final MenuScreen owner;

    MusicToggleListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void click(Actor actor) {
        Assets.clickSound.play();
        if (GameSaveManager.isMusicOn()) {
            ((Image) actor).setRegion(Assets.musicOffIcon);
            GameSaveManager.setMusicOn(false);
            // stopIfPlaying and playIfStopped, below, change the track only when its state needs
            // it.
            GameSaveManager.stopIfPlaying(Assets.bgmMusic1);
        } else {
            ((Image) actor).setRegion(Assets.musicOnIcon);
            GameSaveManager.setMusicOn(true);
            GameSaveManager.playIfStopped(Assets.bgmMusic1);
        }
    }
}
