package com.kf.wmaxc.game;

final class HideDialogListener implements com.badlogic.gdx.scenes.scene2d.OnActionCompleted {

    final GameScreen owner;
    private final com.badlogic.gdx.scenes.scene2d.ui.Image dialog;

    HideDialogListener(GameScreen owner, com.badlogic.gdx.scenes.scene2d.ui.Image dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void completed() {
        // Stones are spawned only after dialog.a_() has run.
        dialog.remove();
        owner.spawnStones();
    }
}
