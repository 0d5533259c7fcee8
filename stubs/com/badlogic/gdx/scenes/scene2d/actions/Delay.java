// Stand-in for the 2D engine's delay action: waits, then runs the action it wraps, if any.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class Delay extends Action {
	private final Action action;
	private final float duration;
	private float time;

	private Delay(Action action, float duration) {
		this.action = action;
		this.duration = duration;
	}

	/**
	 * Each call builds a new Delay with new, whereas the engine's own $ factories take their
	 * actions from a pool.
	 */
	public static Delay $(Action action, float delay) {
		return new Delay(action, delay);
	}

	public static Delay $(float delay) {
		return new Delay(null, delay);
	}

	@Override
	protected boolean step(float delta) {
		if (time < duration) {
			time += delta;
			if (time < duration)
				return false;
			delta = time - duration;
		}
		return action == null || action.update(delta);
	}

	@Override
	public void end() {
		super.end();
		if (action != null)
			action.end();
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		if (action != null)
			action.setActor(actor);
	}

	@Override
	public void restart() {
		super.restart();
		time = 0;
		if (action != null)
			action.restart();
	}
}
