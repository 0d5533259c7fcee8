/*
 * Completion callback that removes an Image dialog, calls startNextLevel, resets the saved game
 * and then switches to a new MenuScreen built from the same game and context.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import com.kf.wmaxc.logic.GameSaveManager;

final class HideThenNextListener implements OnActionCompleted {

    final GameScreen owner;
    private final Image dialog;

    HideThenNextListener(GameScreen owner, Image dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void completed() {
        dialog.remove();
        owner.startNextLevel();
        GameSaveManager.resetGame();
        owner.game.setScreen(new MenuScreen(owner.game, owner.context));
    }
}
