// Stand-in for the 2D engine's forever action: restarts its action each time it ends.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.a_2;
import com.badlogic.gdx.d.a.b_2;

public final class j extends a_2 {
	private final a_2 action;

	private j(a_2 action) {
		this.action = action;
	}

	public static j a(a_2 action) {
		return new j(action);
	}

	@Override
	protected boolean step(float delta) {
		if (action.update(delta)) {
			action.end();
			action.restart();
		}
		return false;
	}

	@Override
	public void setActor(b_2 actor) {
		super.setActor(actor);
		action.setActor(actor);
	}
}
