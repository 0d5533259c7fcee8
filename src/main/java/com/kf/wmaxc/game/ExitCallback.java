/*
 * Touch listener whose press asks libGDX to end the application through Gdx.app.exit.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.Gdx;
import com.kf.wmaxc.tile.TouchListener;

final class ExitCallback  implements TouchListener
{
	final MenuScreen menu;
	
	ExitCallback(MenuScreen menu)
	{
		this.menu = menu;
	}

    @Override
    public final void onPress()
    {
		Gdx.app.exit();
	}
}
