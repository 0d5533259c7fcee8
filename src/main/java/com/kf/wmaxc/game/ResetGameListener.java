/*
 * Touch handler that sets difficulty to 10, loads the saved game if one exists or else resets it,
 * then opens a GameScreen.
 */
package com.kf.wmaxc.game;

import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.tile.TouchListener;

final class ResetGameListener implements TouchListener {

    final MenuScreen owner;

    ResetGameListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onPress() {
        GameSaveManager.difficulty = 10;
        if (GameSaveManager.hasSavedGame()) {
            GameSaveManager.loadGame();
        } else {
            GameSaveManager.resetGame();
        }
        owner.game.setScreen(new GameScreen(owner.game, owner.context));
        // Dispose follows setScreen, so the new screen is already current when the menu is
        // released.
        owner.dispose();
    }
}
