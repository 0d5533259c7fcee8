/*
 * Flips the saved sound flag on each click and swaps the clicked image's icon to show the new
 * state. Unlike the music toggle, it starts or stops no track.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

/**
 * Game-screen copy of the menu sound toggle. Both use the same GameSaveManager setting, so changes
 * carry across screens.
 */
final class GameSoundToggleListener implements ClickListener {

    final GameScreen owner;

    GameSoundToggleListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void click(Actor actor) {
        Assets.clickSound.play();
        // The branch follows the flag as it was before the click, so on leads to the off icon and
        // off leads to the on icon.
        if (GameSaveManager.isSoundOn()) {
            ((Image) actor).setRegion(Assets.soundOffIcon);
            GameSaveManager.setSoundOn(false);
        } else {
            ((Image) actor).setRegion(Assets.soundOnIcon);
            GameSaveManager.setSoundOn(true);
        }
    }
}
