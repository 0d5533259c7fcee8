/*
 * Completion callback that removes an Image dialog and then asks the GameScreen to spawn stones,
 * so stones appear only once the dialog is gone.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class HideDialogListener implements OnActionCompleted {

    final GameScreen owner;
    private final Image dialog;

    HideDialogListener(GameScreen owner, Image dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void completed() {
        dialog.remove();
        owner.spawnStones();
    }
}
