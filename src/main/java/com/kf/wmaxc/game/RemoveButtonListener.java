/*
 * Serves as a completion callback that hides one menu button and takes it off the menu stage once
 * the action it is attached to finishes.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.kf.wmaxc.tile.TouchButton;

final class RemoveButtonListener  implements OnActionCompleted
{
	private final TouchButton button;
	final MenuScreen menu;

	RemoveButtonListener(MenuScreen menu, TouchButton button)
	{
		this.menu = menu;
		this.button = button;
	}

    /**
     * Clears visible before removing the button from MenuScreen.stage, the most recent menu's
     * stage.
     */
    @Override
    public final void completed()
    {
        button.visible = false;
		// This uses the static stage, not the menu field.
		MenuScreen.stage.removeActor(button);
    }
}
