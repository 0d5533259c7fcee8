// Stand-in for the 2D engine's sequence action: runs its steps one after another, each step's
// listener as that step ends.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.a_2;
import com.badlogic.gdx.d.a.b_2;

public final class v extends a_2 {
	private final a_2[] actions;
	private int index;

	private v(a_2[] actions) {
		this.actions = actions;
	}

	public static v a(a_2... actions) {
		return new v(actions);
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
	public void setActor(b_2 actor) {
		super.setActor(actor);
		for (a_2 action : actions)
			action.setActor(actor);
	}

	@Override
	public void restart() {
		super.restart();
		index = 0;
		for (a_2 action : actions)
			action.restart();
	}
}
