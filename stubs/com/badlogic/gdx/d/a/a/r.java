// Stand-in for the 2D engine's repeat action: runs its action a number of times, restarting it.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.a_2;
import com.badlogic.gdx.d.a.b_2;

public final class r extends a_2 {
	private final a_2 action;
	private final int times;
	private int count;

	private r(a_2 action, int times) {
		this.action = action;
		this.times = times;
	}

	public static r a(a_2 action, int times) {
		return new r(action, times);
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
	public void setActor(b_2 actor) {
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
