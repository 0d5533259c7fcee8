// Stand-in for the 2D engine's list of an actor's running actions, with its own iteration.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

public final class ActionList {
	final List<Action> actions = new ArrayList<Action>();
	private int next;

	/** Restarts the iteration. */
	public void iter() {
		next = 0;
	}

	/** The next action, or null. */
	public Action next() {
		return next < actions.size() ? actions.get(next++) : null;
	}
}
