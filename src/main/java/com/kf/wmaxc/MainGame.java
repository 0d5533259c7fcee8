package com.kf.wmaxc;

import android.content.Context;

import com.badlogic.gdx.g;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.game.LoadingScreen;

public final class MainGame extends g
{
	private Context context;
	
	public MainGame(Context context)
	{	
		this.context = context;
	}
	
	@Override
	public final void a()
	{
		// Save data is loaded before the first screen is set, so LoadingScreen can read it.
		GameSaveManager.loadGame();
		this.a(new LoadingScreen(this,context));
	}

	@Override
	public final void c() {
		super.c();
	}

	@Override
	public final void f() {
		super.f();
		g().a();
		DisposeThread dispose = new DisposeThread(this);
		// Release runs here, on the graphics thread, whose context the textures are freed in.
		dispose.run();
	}
}
