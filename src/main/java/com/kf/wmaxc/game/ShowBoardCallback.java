package com.kf.wmaxc.game;

import com.badlogic.gdx.d.a.a.b;
import com.badlogic.gdx.d.a.a.l;
import com.badlogic.gdx.d.a.a.v;
import com.badlogic.gdx.d.a.a_2;
import com.badlogic.gdx.d.a.b.c;
import com.badlogic.gdx.d.a.b.e;
import com.kf.wmaxc.tile.TouchListener;
import com.kf.wmaxc.logic.GameSaveManager;

/**
 * Same slide-out as StartCallback, with second-column delays 0.01, 0.08 and 0.15, and rightSign
 * instead of leftSign.
 */
final class ShowBoardCallback implements TouchListener
{
	final MenuScreen menu;

	ShowBoardCallback(MenuScreen menu)
	{
		this.menu = menu;
	}

	@Override
	public final void onPress()
	{
		// Mode 1 with pendingReset false, the opposite pair to StartCallback.
		GameSaveManager.mode = 1;
	    GameSaveManager.pendingReset = false;

		a_2 slideLeft;

        slideLeft = b.a( l.a(- (menu.startButton.e_3 + menu.startButton.g) , 0 , 0.25f)
						.a(c.b(1.5f)), 0);
        menu.startButton.a(slideLeft);

        slideLeft = b.a( l.a(- (menu.settingsButton.e_3 + menu.startButton.g) , 0 , 0.25f)
						.a(c.b(1.5f)), 0.07f);
        menu.settingsButton.a(slideLeft);

        slideLeft = b.a( l.a(- (menu.rankButton.e_3 + menu.startButton.g) , 0 , 0.25f)
						.a(c.b(1.5f)), 0.14f);
        menu.rankButton.a(slideLeft);
        // Lands 20 left of (j - g)/2, then the +20 settles it, as in StartCallback.
        menu.playButton.a(b.a(
				v.a(l.a(- (menu.stage.f().j  -
								(menu.stage.f().j - menu.playButton.g) / 2f) - 20, 0 , 0.25f)
								.a(e.b(1.5f)),
						l.a(20 , 0 , 0.2f)
								.a(e.b(1.5f))
				), 0.01f));
        menu.shareButton.a(b.a(
				v.a(l.a(- (menu.stage.f().j  -
								(menu.stage.f().j - menu.playButton.g) / 2f) - 20, 0 , 0.25f)
								.a(e.b(1.5f)),
						l.a(20 , 0 , 0.2f)
								.a(e.b(1.5f))
				), 0.08f));
        menu.aboutButton.a(b.a(
				v.a(l.a(- (menu.stage.f().j  -
								(menu.stage.f().j - menu.playButton.g) / 2f) - 20, 0 , 0.25f)
								.a(e.b(1.5f)),
						l.a(20 , 0 , 0.2f)
								.a(e.b(1.5f))
				), 0.15f));


		menu.backButton.d = true;
		MenuScreen.animateSign(menu, menu.rightSign, true);
	}
}
