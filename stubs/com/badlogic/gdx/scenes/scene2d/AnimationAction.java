// Stand-in for the 2D engine's timed action: from its start values, taken on its first step, to its
// exact end values over its duration, shaped by an interpolation.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.scenes.scene2d.interpolators.Interpolation;

public abstract class AnimationAction extends Action {
	private final float duration;
	private float time;
	private boolean begun;
	private Interpolation interpolation;

	protected AnimationAction(float duration) {
		this.duration = duration;
	}

	public AnimationAction setInterpolator(Interpolation interpolation) {
		this.interpolation = interpolation;
		return this;
	}

	@Override
	protected boolean step(float delta) {
		if (!begun) {
			begun = true;
			begin();
		}
		time += delta;
		boolean finished = time >= duration;
		float percent = finished ? 1 : time / duration;
		apply(finished || interpolation == null ? percent : interpolation.apply(percent));
		return finished;
	}

	protected void begin() {
	}

	protected abstract void apply(float percent);

	@Override
	public void restart() {
		super.restart();
		time = 0;
		begun = false;
	}
}
