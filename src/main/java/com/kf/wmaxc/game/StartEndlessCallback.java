/*
 * Handles a press on shareButton: sets difficulty to 7 and pendingReset to false, loads a saved
 * game if hasSavedGame reports one and otherwise resets. It then opens a new GameScreen and
 * disposes the menu, in that order.
 */
package com.kf.wmaxc.game;

import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.tile.TouchListener;

final class StartEndlessCallback implements TouchListener
{
	final MenuScreen menu;
	
	StartEndlessCallback(MenuScreen menu)
	{
		this.menu = menu;
	}

	@Override
	public final void onPress()
	{
		GameSaveManager.difficulty = 7;

        GameSaveManager.pendingReset = false;
        if(GameSaveManager.hasSavedGame())
        {
            GameSaveManager.loadGame();
        }
        else
        {
            GameSaveManager.resetGame();
        }
		menu.game.setScreen(new GameScreen(menu.game, menu.context));
		menu.dispose();
	}
}
