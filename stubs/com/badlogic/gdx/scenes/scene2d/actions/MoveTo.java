// Stand-in for the 2D engine's move-to action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.AnimationAction;

public final class MoveTo extends AnimationAction {
	private final float endX, endY;
	private float startX, startY;

	private MoveTo(float x, float y, float duration) {
		super(duration);
		endX = x;
		endY = y;
	}

	/**
	 * Each call builds a new MoveTo with new, whereas the engine's $ factories take actions from a
	 * pool.
	 */
	public static MoveTo $(float x, float y, float duration) {
		return new MoveTo(x, y, duration);
	}

	@Override
	protected void begin() {
		startX = actor.x;
		startY = actor.y;
	}

	@Override
	protected void apply(float percent) {
		actor.x = percent == 1 ? endX : startX + (endX - startX) * percent;
		actor.y = percent == 1 ? endY : startY + (endY - startY) * percent;
	}
}
