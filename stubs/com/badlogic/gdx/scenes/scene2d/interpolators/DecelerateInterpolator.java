// Stand-in for the 2D engine's decelerate interpolation.
package com.badlogic.gdx.scenes.scene2d.interpolators;

public final class DecelerateInterpolator extends Interpolation {
	private DecelerateInterpolator(float factor) {
		super(factor);
	}

	public static DecelerateInterpolator $(float factor) {
		return new DecelerateInterpolator(factor);
	}

	@Override
	public float apply(float percent) {
		return 1 - (float) Math.pow(1 - percent, 2 * factor);
	}
}
