/*
 * Completion callback run when FadeInDialogsListener's first dialog finishes leaving: it removes
 * that dialog, resets the pause dialog and re-enables the game timer and tile input.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.tile.Tile;
import com.kf.wmaxc.tile.TouchButton;

final class FinishFadeListener implements OnActionCompleted {

    final FadeInDialogsListener owner;
    private final TouchButton dialog;

    FinishFadeListener(FadeInDialogsListener owner, TouchButton dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void completed() {
        dialog.remove();
        owner.owner.resetPauseDialog();
        GameScreen.timerEnabled = true;
        Tile.inputEnabled = true;
        // The second background track is resumed only when music is on in the saved settings.
        if (GameSaveManager.isMusicOn()) {
            GameSaveManager.playIfStopped(Assets.bgmMusic2);
        }
    }
}
