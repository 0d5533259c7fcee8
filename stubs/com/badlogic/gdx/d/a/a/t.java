// Stand-in for the 2D engine's scale-to action.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.c_2;

public final class t extends c_2 {
	private final float endX, endY;
	private float startX, startY;

	private t(float x, float y, float duration) {
		super(duration);
		endX = x;
		endY = y;
	}

	public static t a(float x, float y, float duration) {
		return new t(x, y, duration);
	}

	@Override
	protected void begin() {
		startX = actor.k;
		startY = actor.l_2;
	}

	@Override
	protected void apply(float percent) {
		actor.k = percent == 1 ? endX : startX + (endX - startX) * percent;
		actor.l_2 = percent == 1 ? endY : startY + (endY - startY) * percent;
	}
}
