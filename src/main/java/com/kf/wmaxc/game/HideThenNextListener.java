package com.kf.wmaxc.game;

import com.kf.wmaxc.logic.GameSaveManager;

final class HideThenNextListener implements com.badlogic.gdx.d.a.h {

    final GameScreen owner;
    private final com.badlogic.gdx.d.a.c.b dialog;

    HideThenNextListener(GameScreen owner, com.badlogic.gdx.d.a.c.b dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        // Order matters: startNextLevel runs on the current state, then the save is reset before
        // the menu is shown.
        dialog.a_();
        owner.startNextLevel();
        GameSaveManager.resetGame();
        owner.game.a(new MenuScreen(owner.game, owner.context));
    }
}
