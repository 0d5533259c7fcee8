// Stand-in for the 2D engine's list of an actor's running actions, with its own iteration.
package com.badlogic.gdx.d.a;

import java.util.ArrayList;
import java.util.List;

public final class ActionList {
	final List<a_2> actions = new ArrayList<a_2>();
	private int next;

	/** Restarts the iteration. */
	public void a() {
		next = 0;
	}

	/** The next action, or null. */
	public a_2 b() {
		return next < actions.size() ? actions.get(next++) : null;
	}
}
