/*
 * Completion callback that removes the given dialog button from the stage; FadeInDialogsListener
 * attaches it to the second dialog's delayed slide.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

import com.kf.wmaxc.tile.TouchButton;

final class DismissDialogListener implements OnActionCompleted {

    final FadeInDialogsListener owner;
    private final TouchButton dialog;

    DismissDialogListener(FadeInDialogsListener owner, TouchButton dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void completed() {
        dialog.remove();
    }
}
