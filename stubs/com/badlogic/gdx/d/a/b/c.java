// Stand-in for the 2D engine's anticipate interpolation.
package com.badlogic.gdx.d.a.b;

public final class c extends Interpolation {
	private c(float factor) {
		super(factor);
	}

	public static c b(float factor) {
		return new c(factor);
	}

	@Override
	public float apply(float percent) {
		return percent * percent * ((factor + 1) * percent - factor);
	}
}
