package com.kf.wmaxc.game;

import com.kf.wmaxc.tile.TouchButton;
import com.kf.wmaxc.tile.TouchListener;

final class FadeInDialogsListener implements TouchListener {

    final GameScreen owner;
    private final TouchButton firstDialog;
    private final TouchButton secondDialog;

    FadeInDialogsListener(GameScreen owner, TouchButton firstDialog, TouchButton secondDialog) {
        this.owner = owner;
        this.firstDialog = firstDialog;
        this.secondDialog = secondDialog;
    }

    @Override
    public void onPress() {
        GameScreen.stage.e().a(com.badlogic.gdx.d.a.a.h.a(1f, 0.8f));
        // Target x is (stage.f().j - firstDialog.g) / 2, e.g. (480 - 200) / 2 = 140. Both dialogs
        // use this formula. FinishFadeListener runs when firstDialog's move ends.
        firstDialog.a(com.badlogic.gdx.d.a.a.n.a((GameScreen.stage.f().j - firstDialog.g) / 2.0f,
                GameScreen.stage.f().k, 0.2f).a(com.badlogic.gdx.d.a.b.c.b(1.5f)
                ).a(new FinishFadeListener(this, firstDialog)));
        // secondDialog waits 0.15 before its 0.2 move, so it trails firstDialog.
        // DismissDialogListener runs after its whole sequence.
        secondDialog.a(com.badlogic.gdx.d.a.a.v.a(com.badlogic.gdx.d.a.a.b.b(0.15f),
                com.badlogic.gdx.d.a.a.n.a((GameScreen.stage.f().j - secondDialog.g) / 2.0f,
                GameScreen.stage.f().k, 0.2f).a(com.badlogic.gdx.d.a.b.c.b(1.5f)
        )).a(new DismissDialogListener(this, secondDialog)));
    }
}
