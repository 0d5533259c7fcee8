package com.kf.wmaxc.game;

import com.kf.wmaxc.tile.TouchButton;

final class DismissDialogListener implements com.badlogic.gdx.d.a.h {

    final FadeInDialogsListener owner;
    private final TouchButton dialog;

    DismissDialogListener(FadeInDialogsListener owner, TouchButton dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        // Acts on secondDialog only. Resuming play is left to FinishFadeListener.
        dialog.a_();
    }
}
