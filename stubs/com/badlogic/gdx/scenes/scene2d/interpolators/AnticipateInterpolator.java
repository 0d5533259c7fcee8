// Stand-in for the 2D engine's anticipate interpolation.
package com.badlogic.gdx.scenes.scene2d.interpolators;

public final class AnticipateInterpolator extends Interpolation {
	private AnticipateInterpolator(float factor) {
		super(factor);
	}

	public static AnticipateInterpolator $(float factor) {
		return new AnticipateInterpolator(factor);
	}

	@Override
	public float apply(float percent) {
		return percent * percent * ((factor + 1) * percent - factor);
	}
}
