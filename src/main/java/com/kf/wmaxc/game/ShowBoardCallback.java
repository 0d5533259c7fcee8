/*
 * Handles a press on settingsButton: sets GameSaveManager.mode to 1 and pendingReset to false,
 * then swaps the menu's button columns. The first column slides off to the left with 0.07 s
 * staggers, while the second column moves in from x = viewportWidth with staggers of 0.01, 0.08
 * and 0.15 s. It ends by showing the back arrow and growing rightSign through
 * MenuScreen.animateSign, which also adds the sign to the stage. Apart from the mode, the reset
 * flag, the sign and these delays, it does the same as StartCallback.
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
		GameSaveManager.mode = 1;
	    GameSaveManager.pendingReset = false;

		Action slideLeft;

        // Moving by -(x + width) leaves startButton at x = -width, just past the left edge;
        // AnticipateInterpolator pulls it right before it leaves.
        slideLeft = Delay.$( MoveBy.$(- (menu.startButton.x + menu.startButton.width) , 0 , 0.25f)
						.setInterpolator(AnticipateInterpolator.$(1.5f)), 0);
        menu.startButton.action(slideLeft);

        // The offset uses startButton.width, so settingsButton ends at x = -startButton.width; its
        // delay is 0.07 s.
        slideLeft = Delay.$( MoveBy.$(- (menu.settingsButton.x + menu.startButton.width) , 0 , 0.25f)
						.setInterpolator(AnticipateInterpolator.$(1.5f)), 0.07f);
        menu.settingsButton.action(slideLeft);

        // rankButton does the same with a 0.14 s delay, so the column leaves top to bottom.
        slideLeft = Delay.$( MoveBy.$(- (menu.rankButton.x + menu.startButton.width) , 0 , 0.25f)
						.setInterpolator(AnticipateInterpolator.$(1.5f)), 0.14f);
        menu.rankButton.action(slideLeft);
        // Lands 20 left of (viewportWidth - width)/2, then the +20 settles it, as in StartCallback.
        menu.playButton.action(Delay.$(
				Sequence.$(MoveBy.$(- (menu.stage.getCamera().viewportWidth  -
								(menu.stage.getCamera().viewportWidth - menu.playButton.width) / 2f) - 20, 0 , 0.25f)
								.setInterpolator(OvershootInterpolator.$(1.5f)),
						MoveBy.$(20 , 0 , 0.2f)
								.setInterpolator(OvershootInterpolator.$(1.5f))
				), 0.01f));
        menu.shareButton.action(Delay.$(
				Sequence.$(MoveBy.$(- (menu.stage.getCamera().viewportWidth  -
								(menu.stage.getCamera().viewportWidth - menu.playButton.width) / 2f) - 20, 0 , 0.25f)
								.setInterpolator(OvershootInterpolator.$(1.5f)),
						MoveBy.$(20 , 0 , 0.2f)
								.setInterpolator(OvershootInterpolator.$(1.5f))
				), 0.08f));
        menu.aboutButton.action(Delay.$(
				Sequence.$(MoveBy.$(- (menu.stage.getCamera().viewportWidth  -
								(menu.stage.getCamera().viewportWidth - menu.playButton.width) / 2f) - 20, 0 , 0.25f)
								.setInterpolator(OvershootInterpolator.$(1.5f)),
						MoveBy.$(20 , 0 , 0.2f)
								.setInterpolator(OvershootInterpolator.$(1.5f))
				), 0.15f));


		// backButton has been hidden since the menu was built; it appears together with the
		// swapped column.
		menu.backButton.visible = true;
		MenuScreen.animateSign(menu, menu.rightSign, true);
	}
}
