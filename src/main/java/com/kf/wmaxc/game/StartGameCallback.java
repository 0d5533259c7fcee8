/*
 * Handles a press on playButton with the same flow as StartEndlessCallback, but with difficulty 5
 * and pendingReset true. GameSaveManager is updated and the game loaded or reset before GameScreen
 * is constructed, so that state is already set when it is built.
 */
package com.kf.wmaxc.game;

import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.tile.TouchListener;

final class StartGameCallback implements TouchListener
{
	final MenuScreen menu;
	
	StartGameCallback(MenuScreen menu)
	{
		this.menu = menu;
	}

	@Override
	public final void onPress()
	{
		GameSaveManager.difficulty = 5;
		GameSaveManager.pendingReset = true;
        if(GameSaveManager.hasSavedGame())
        {
            GameSaveManager.loadGame();
        }
        else
        {
            GameSaveManager.resetGame();
        }

		menu.game.setScreen(new GameScreen(menu.game, menu.context));
		// Runs only after game.setScreen has handed over to GameScreen.
		menu.dispose();
	}
}
