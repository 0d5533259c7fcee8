/*
 * Listener set on rightSign; its onPress body is empty, so a press has no effect.
 */
package com.kf.wmaxc.game;

import com.kf.wmaxc.tile.TouchListener;

final class MusicToggleCallback implements TouchListener
{
	final MenuScreen menu;

	MusicToggleCallback(MenuScreen menu)
	{
		this.menu = menu;
	}

    @Override
    public final void onPress()
    {
    }
}
