// Stand-in for the 2D engine's overshoot interpolation.
package com.badlogic.gdx.scenes.scene2d.interpolators;

public final class OvershootInterpolator extends Interpolation {
	private OvershootInterpolator(float factor) {
		super(factor);
	}

	public static OvershootInterpolator $(float factor) {
		return new OvershootInterpolator(factor);
	}

	@Override
	public float apply(float percent) {
		float t = percent - 1;
		return t * t * ((factor + 1) * t + factor) + 1;
	}
}
