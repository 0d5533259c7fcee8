// Stand-in for the 2D engine's forever action: restarts its action each time it ends.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class Forever extends Action {
	private final Action action;

	private Forever(Action action) {
		this.action = action;
	}

	public static Forever $(Action action) {
		return new Forever(action);
	}

	@Override
	protected boolean step(float delta) {
		if (action.update(delta)) {
			action.end();
			action.restart();
		}
		return false;
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		action.setActor(actor);
	}
}
