/*
 * Touch handler that saves the game and the stone grid, returns to a new MenuScreen, disposes the
 * GameScreen and turns tile input back on.
 */
package com.kf.wmaxc.game;

import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.tile.Tile;
import com.kf.wmaxc.tile.TouchListener;

final class StartNextScreenListener implements TouchListener {

    final GameScreen owner;

    StartNextScreenListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onPress() {
        // Both saves run before the screen switch and dispose, while the game screen still exists.
        GameSaveManager.saveGame();
        GameSaveManager.saveStoneGrid();
        owner.game.setScreen(new MenuScreen(owner.game, owner.context));
        owner.dispose();
        Tile.inputEnabled = true;
    }
}
