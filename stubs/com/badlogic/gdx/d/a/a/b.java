// Stand-in for the 2D engine's delay action: waits, then runs the action it wraps, if any.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.a_2;
import com.badlogic.gdx.d.a.b_2;

public final class b extends a_2 {
	private final a_2 action;
	private final float duration;
	private float time;

	private b(a_2 action, float duration) {
		this.action = action;
		this.duration = duration;
	}

	public static b a(a_2 action, float delay) {
		return new b(action, delay);
	}

	public static b b(float delay) {
		return new b(null, delay);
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
	public void setActor(b_2 actor) {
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
