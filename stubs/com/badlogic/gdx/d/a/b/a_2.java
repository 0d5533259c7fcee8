// Stand-in for the 2D engine's decelerate interpolation.
package com.badlogic.gdx.d.a.b;

public final class a_2 extends Interpolation {
	private a_2(float factor) {
		super(factor);
	}

	public static a_2 b(float factor) {
		return new a_2(factor);
	}

	@Override
	public float apply(float percent) {
		return 1 - (float) Math.pow(1 - percent, 2 * factor);
	}
}
