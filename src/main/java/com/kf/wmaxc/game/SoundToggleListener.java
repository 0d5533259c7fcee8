/*
 * Click handler for the sound icon that flips the saved sound setting and swaps the icon to show
 * the new state.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

final class SoundToggleListener implements ClickListener {

    final MenuScreen owner;

    SoundToggleListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void click(Actor actor) {
        // The click sound is played before the setting changes.
        Assets.clickSound.play();
        if (GameSaveManager.isSoundOn()) {
            ((Image) actor).setRegion(Assets.soundOffIcon);
            GameSaveManager.setSoundOn(false);
        } else {
            ((Image) actor).setRegion(Assets.soundOnIcon);
            // Unlike the music toggle, no track is started or stopped here; only the flag and the
            // icon change.
            GameSaveManager.setSoundOn(true);
        }
    }
}
