// Stand-in for the 2D engine's parallel action: runs its actions together until all are done.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.a_2;
import com.badlogic.gdx.d.a.b_2;

import java.util.ArrayList;
import java.util.List;

public final class p extends a_2 {
	private final a_2[] actions;
	private final List<a_2> endedLast = new ArrayList<a_2>();

	private p(a_2[] actions) {
		this.actions = actions;
	}

	public static p a(a_2... actions) {
		return new p(actions);
	}

	@Override
	protected boolean step(float delta) {
		boolean all = true;
		endedLast.clear();
		for (a_2 action : actions) {
			if (action.a())
				continue;
			if (action.update(delta))
				endedLast.add(action);
			else
				all = false;
		}
		if (!all)
			for (a_2 action : endedLast)
				action.end();
		return all;
	}

	@Override
	public void end() {
		super.end();
		for (a_2 action : endedLast)
			action.end();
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
		for (a_2 action : actions)
			action.restart();
	}
}
