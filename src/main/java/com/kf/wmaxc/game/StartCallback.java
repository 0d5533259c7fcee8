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
 * The first column leaves to the left with delays 0, 0.07 and 0.14; the second arrives from the
 * right at 0.1, 0.19 and 0.28.
 */
final class StartCallback implements TouchListener
{
	final MenuScreen menu;
	
	StartCallback(MenuScreen menu)
	{
		this.menu = menu;
	}

	@Override
	public final void onPress()
	{
		// Mode 0 with pendingReset true; ShowBoardCallback sets mode 1 and false.
		GameSaveManager.mode = 0;
		GameSaveManager.pendingReset = true;
		a_2 slideLeft;

        // Moving by -(e_3 + g) leaves e_3 at -g.
        slideLeft = b.a( l.a(- (menu.startButton.e_3 + menu.startButton.g) , 0 , 0.25f)
						.a(c.b(1.5f)), 0);
        menu.startButton.a(slideLeft);

        slideLeft = b.a( l.a(- (menu.settingsButton.e_3 + menu.startButton.g) , 0 , 0.25f)
						.a(c.b(1.5f)), 0.07f);
        menu.settingsButton.a(slideLeft);

        slideLeft = b.a( l.a(- (menu.rankButton.e_3 + menu.startButton.g) , 0 , 0.25f)
						.a(c.b(1.5f)), 0.14f);
        menu.rankButton.a(slideLeft);
        // From e_3 = j, the move -(j - (j - g)/2) - 20 lands 20 left of (j - g)/2 and the +20
        // settles it; e.g. j 320, g 100: 90, then 110.
        menu.playButton.a(b.a(
				v.a(l.a(- (menu.stage.f().j  -
								(menu.stage.f().j - menu.playButton.g) / 2f) - 20, 0 , 0.25f)
								.a(e.b(1.5f)),
						l.a(20 , 0 , 0.2f)
								.a(e.b(1.5f))
				), 0.1f));
        menu.shareButton.a(b.a(
				v.a(l.a(- (menu.stage.f().j  -
								(menu.stage.f().j - menu.playButton.g) / 2f) - 20, 0 , 0.25f)
								.a(e.b(1.5f)),
						l.a(20 , 0 , 0.2f)
								.a(e.b(1.5f))
				), 0.19f));
        menu.aboutButton.a(b.a(
				v.a(l.a(- (menu.stage.f().j  -
								(menu.stage.f().j - menu.playButton.g) / 2f) - 20, 0 , 0.25f)
								.a(e.b(1.5f)),
						l.a(20 , 0 , 0.2f)
								.a(e.b(1.5f))
				), 0.28f));


		menu.backButton.d = true;
		MenuScreen.animateSign(menu, menu.leftSign, true);
	}

}
