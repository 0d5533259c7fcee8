// Stand-in for the 2D engine's scale-to action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.AnimationAction;

public final class ScaleTo extends AnimationAction {
	private final float endX, endY;
	private float startX, startY;

	private ScaleTo(float x, float y, float duration) {
		super(duration);
		endX = x;
		endY = y;
	}

	/**
	 * Each call builds a new ScaleTo with new, whereas the engine's $ factories take actions from
	 * a pool.
	 */
	public static ScaleTo $(float x, float y, float duration) {
		return new ScaleTo(x, y, duration);
	}

	@Override
	protected void begin() {
		startX = actor.scaleX;
		startY = actor.scaleY;
	}

	@Override
	protected void apply(float percent) {
		actor.scaleX = percent == 1 ? endX : startX + (endX - startX) * percent;
		actor.scaleY = percent == 1 ? endY : startY + (endY - startY) * percent;
	}
}
