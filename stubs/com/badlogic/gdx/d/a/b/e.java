// Stand-in for the 2D engine's overshoot interpolation.
package com.badlogic.gdx.d.a.b;

public final class e extends Interpolation {
	private e(float factor) {
		super(factor);
	}

	public static e b(float factor) {
		return new e(factor);
	}

	@Override
	public float apply(float percent) {
		float t = percent - 1;
		return t * t * ((factor + 1) * t + factor) + 1;
	}
}
