/*
 * Listener set on leftSign; its onPress body is empty, so a press has no effect.
 */
package com.kf.wmaxc.game;

import com.kf.wmaxc.tile.TouchListener;

final class SoundToggleCallback implements TouchListener
{
	final MenuScreen menu;

	SoundToggleCallback(MenuScreen menu)
	{
		this.menu = menu;
	}

    @Override
    public final void onPress()
    {
    }
}
