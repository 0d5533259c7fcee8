// Stand-in for the 2D engine's sequence action: runs its steps one after another, each step's
// listener as that step ends.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class Sequence extends Action {
	private final Action[] actions;
	private int index;

	private Sequence(Action[] actions) {
		this.actions = actions;
	}

	/**
	 * Each call builds a new Sequence with new, whereas the engine's $ factories take actions from
	 * a pool.
	 */
	public static Sequence $(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	protected boolean step(float delta) {
		if (index >= actions.length)
			return true;
		if (!actions[index].update(delta))
			return false;
		if (++index < actions.length) {
			actions[index - 1].end();
			return false;
		}
		return true;
	}

	@Override
	public void end() {
		super.end();
		if (actions.length > 0)
			actions[actions.length - 1].end();
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		for (Action action : actions)
			action.setActor(actor);
	}

	@Override
	public void restart() {
		super.restart();
		index = 0;
		for (Action action : actions)
			action.restart();
	}
}
