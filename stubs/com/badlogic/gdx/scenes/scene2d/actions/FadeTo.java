// Stand-in for the 2D engine's alpha action: fades the actor to an alpha.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.AnimationAction;

public final class FadeTo extends AnimationAction {
	private final float end;
	private float start;

	private FadeTo(float alpha, float duration) {
		super(duration);
		end = alpha;
	}

	public static FadeTo $(float alpha, float duration) {
		return new FadeTo(alpha, duration);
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
