// Stand-in for the 2D engine's parallel action: runs its actions together until all are done.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public final class Parallel extends Action {
	private final Action[] actions;
	private final List<Action> endedLast = new ArrayList<Action>();

	private Parallel(Action[] actions) {
		this.actions = actions;
	}

	/**
	 * Each call builds a new Parallel with new, whereas the engine's $ factories take actions from
	 * a pool.
	 */
	public static Parallel $(Action... actions) {
		return new Parallel(actions);
	}

	@Override
	protected boolean step(float delta) {
		boolean all = true;
		endedLast.clear();
		for (Action action : actions) {
			if (action.isDone())
				continue;
			if (action.update(delta))
				endedLast.add(action);
			else
				all = false;
		}
		if (!all)
			for (Action action : endedLast)
				action.end();
		return all;
	}

	@Override
	public void end() {
		super.end();
		for (Action action : endedLast)
			action.end();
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
		for (Action action : actions)
			action.restart();
	}
}
