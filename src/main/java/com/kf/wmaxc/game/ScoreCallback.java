/*
 * Used by logoImage; on press, posts empty message 19 to the StartActivity handler, so the menu's
 * context must be a StartActivity.
 */
package com.kf.wmaxc.game;

import com.kf.wmaxc.StartActivity;
import com.kf.wmaxc.tile.TouchListener;

final class ScoreCallback implements TouchListener
{
	final MenuScreen menu;
	ScoreCallback(MenuScreen menu)
	{
		this.menu = menu;
	}

	@Override
	public final void onPress()
	{
		((StartActivity) menu.context).handler.sendEmptyMessage(19);
	}

}
