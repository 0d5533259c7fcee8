// Stand-in for the 2D engine's alpha action: fades the actor to an alpha.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.c_2;

public final class h extends c_2 {
	private final float end;
	private float start;

	private h(float alpha, float duration) {
		super(duration);
		end = alpha;
	}

	public static h a(float alpha, float duration) {
		return new h(alpha, duration);
	}

	@Override
	protected void begin() {
		start = actor.alpha;
	}

	@Override
	protected void apply(float percent) {
		actor.alpha = start + (end - start) * percent;
	}
}
