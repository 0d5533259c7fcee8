// Stand-in for the 2D engine's repeat action: runs its action a number of times, restarting it.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class Repeat extends Action {
	private final Action action;
	private final int times;
	private int count;

	private Repeat(Action action, int times) {
		this.action = action;
		this.times = times;
	}

	/**
	 * Each call builds a new Repeat with new, whereas the engine's $ factories take actions from a
	 * pool.
	 */
	public static Repeat $(Action action, int times) {
		return new Repeat(action, times);
	}

	@Override
	protected boolean step(float delta) {
		if (count >= times)
			return true;
		if (!action.update(delta))
			return false;
		if (++count >= times)
			return true;
		action.end();
		action.restart();
		return false;
	}

	@Override
	public void end() {
		super.end();
		if (count > 0)
			action.end();
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		action.setActor(actor);
	}

	@Override
	public void restart() {
		super.restart();
		count = 0;
		action.restart();
	}
}
