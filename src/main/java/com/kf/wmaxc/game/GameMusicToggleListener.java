/*
 * Flips the saved music flag on each click and swaps the clicked image's icon to match. It also
 * stops or starts the game-screen track, so the sound heard follows the new setting at once.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

/**
 * Game-screen music toggle. It shares the menu's saved flag but stops or starts bgmMusic2, the
 * track FinishFadeListener resumes.
 */
final class GameMusicToggleListener implements ClickListener {

    final GameScreen owner;

    GameMusicToggleListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void click(Actor actor) {
        Assets.clickSound.play();
        // The branch follows the flag as it was before the click. Because of the casts, this
        // listener only works on an Image; any other actor throws ClassCastException.
        if (GameSaveManager.isMusicOn()) {
            ((Image) actor).setRegion(Assets.musicOffIcon);
            GameSaveManager.setMusicOn(false);
            GameSaveManager.stopIfPlaying(Assets.bgmMusic2);
        } else {
            ((Image) actor).setRegion(Assets.musicOnIcon);
            GameSaveManager.setMusicOn(true);
            GameSaveManager.playIfStopped(Assets.bgmMusic2);
        }
    }
}
