// Stand-in for the 2D engine's move-to action.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.c_2;

public final class n extends c_2 {
	private final float endX, endY;
	private float startX, startY;

	private n(float x, float y, float duration) {
		super(duration);
		endX = x;
		endY = y;
	}

	public static n a(float x, float y, float duration) {
		return new n(x, y, duration);
	}

	@Override
	protected void begin() {
		startX = actor.e_3;
		startY = actor.f;
	}

	@Override
	protected void apply(float percent) {
		actor.e_3 = percent == 1 ? endX : startX + (endX - startX) * percent;
		actor.f = percent == 1 ? endY : startY + (endY - startY) * percent;
	}
}
