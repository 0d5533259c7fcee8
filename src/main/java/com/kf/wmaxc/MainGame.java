package com.kf.wmaxc;

import android.content.Context;

import com.badlogic.gdx.Game;
import com.kf.wmaxc.game.LoadingScreen;
import com.kf.wmaxc.logic.GameSaveManager;

public final class MainGame extends Game
{
	private Context context;
	
	public MainGame(Context context)
	{	
		this.context = context;
	}
	
	@Override
	public final void create()
	{
		// Save data is loaded before the first screen is set, so LoadingScreen can read it.
		GameSaveManager.loadGame();
		this.setScreen(new LoadingScreen(this,context));
	}

	@Override
	public final void pause() {
		super.pause();
	}

	@Override
	public final void dispose() {
		super.dispose();
		getScreen().dispose();
		DisposeThread dispose = new DisposeThread(this);
		// Release runs here, on the graphics thread, whose context the textures are freed in.
		dispose.run();
	}
}
