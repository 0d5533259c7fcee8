// Stand-in for the 2D engine's interpolation: shapes a timed action's progress.
package com.badlogic.gdx.scenes.scene2d.interpolators;

public abstract class Interpolation {
	protected final float factor;

	protected Interpolation(float factor) {
		this.factor = factor;
	}

	public abstract float apply(float percent);
}
