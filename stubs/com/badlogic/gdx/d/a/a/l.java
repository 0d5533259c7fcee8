// Stand-in for the 2D engine's move-by action.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.c_2;

public final class l extends c_2 {
	private final float amountX, amountY;
	private float last;

	private l(float amountX, float amountY, float duration) {
		super(duration);
		this.amountX = amountX;
		this.amountY = amountY;
	}

	public static l a(float amountX, float amountY, float duration) {
		return new l(amountX, amountY, duration);
	}

	@Override
	protected void apply(float percent) {
		actor.e_3 += amountX * (percent - last);
		actor.f += amountY * (percent - last);
		last = percent;
	}

	@Override
	public void restart() {
		super.restart();
		last = 0;
	}
}
