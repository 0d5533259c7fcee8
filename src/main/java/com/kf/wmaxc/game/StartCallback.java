/*
 * Handles a press on startButton: sets GameSaveManager.mode to 0 and pendingReset to true, then
 * swaps the menu's button columns. The first column slides off to the left with 0.07 s staggers.
 * The second column moves in from x = viewportWidth with 0.09 s staggers starting at 0.1 s, so
 * each button settles centred in one of the rows the first column leaves. It ends by showing the
 * back arrow and growing leftSign through MenuScreen.animateSign, which also adds the sign to the
 * stage.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.AnticipateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.OvershootInterpolator;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.tile.TouchListener;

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
		GameSaveManager.mode = 0;
		GameSaveManager.pendingReset = true;
		Action slideLeft;

        // Moving by -(x + width) leaves x at -width.
        slideLeft = Delay.$( MoveBy.$(- (menu.startButton.x + menu.startButton.width) , 0 , 0.25f)
						.setInterpolator(AnticipateInterpolator.$(1.5f)), 0);
        menu.startButton.action(slideLeft);

        // The offset uses startButton.width, so settingsButton ends at x = -startButton.width,
        // 0.07 s after startButton starts.
        slideLeft = Delay.$( MoveBy.$(- (menu.settingsButton.x + menu.startButton.width) , 0 , 0.25f)
						.setInterpolator(AnticipateInterpolator.$(1.5f)), 0.07f);
        menu.settingsButton.action(slideLeft);

        // rankButton follows at 0.14 s, so the column leaves top to bottom while
        // AnticipateInterpolator gives each a small pull back first.
        slideLeft = Delay.$( MoveBy.$(- (menu.rankButton.x + menu.startButton.width) , 0 , 0.25f)
						.setInterpolator(AnticipateInterpolator.$(1.5f)), 0.14f);
        menu.rankButton.action(slideLeft);
        // From x = v, the move -(v - (v - w)/2) - 20 lands 20 left of (v - w)/2 and the +20
        // settles it, where v is viewportWidth and w is startButton.width; e.g. v 320, w 100: 90,
        // then 110.
        menu.playButton.action(Delay.$(
				Sequence.$(MoveBy.$(- (menu.stage.getCamera().viewportWidth  -
								(menu.stage.getCamera().viewportWidth - menu.playButton.width) / 2f) - 20, 0 , 0.25f)
								.setInterpolator(OvershootInterpolator.$(1.5f)),
						MoveBy.$(20 , 0 , 0.2f)
								.setInterpolator(OvershootInterpolator.$(1.5f))
				), 0.1f));
        // Same move as playButton, delayed to 0.19 s and then to 0.28 s for aboutButton, so the
        // second column arrives top to bottom.
        menu.shareButton.action(Delay.$(
				Sequence.$(MoveBy.$(- (menu.stage.getCamera().viewportWidth  -
								(menu.stage.getCamera().viewportWidth - menu.playButton.width) / 2f) - 20, 0 , 0.25f)
								.setInterpolator(OvershootInterpolator.$(1.5f)),
						MoveBy.$(20 , 0 , 0.2f)
								.setInterpolator(OvershootInterpolator.$(1.5f))
				), 0.19f));
        menu.aboutButton.action(Delay.$(
				Sequence.$(MoveBy.$(- (menu.stage.getCamera().viewportWidth  -
								(menu.stage.getCamera().viewportWidth - menu.playButton.width) / 2f) - 20, 0 , 0.25f)
								.setInterpolator(OvershootInterpolator.$(1.5f)),
						MoveBy.$(20 , 0 , 0.2f)
								.setInterpolator(OvershootInterpolator.$(1.5f))
				), 0.28f));


		// backButton has been hidden since the menu was built; it appears together with the
		// swapped column.
		menu.backButton.visible = true;
		MenuScreen.animateSign(menu, menu.leftSign, true);
	}

}
