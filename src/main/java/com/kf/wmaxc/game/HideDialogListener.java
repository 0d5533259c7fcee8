package com.kf.wmaxc.game;

final class HideDialogListener implements com.badlogic.gdx.d.a.h {

    final GameScreen owner;
    private final com.badlogic.gdx.d.a.c.b dialog;

    HideDialogListener(GameScreen owner, com.badlogic.gdx.d.a.c.b dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        // Stones are spawned only after dialog.a_() has run.
        dialog.a_();
        owner.spawnStones();
    }
}
