// Stand-in for the 2D engine's move-by action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.AnimationAction;

public final class MoveBy extends AnimationAction {
	private final float amountX, amountY;
	private float last;

	private MoveBy(float amountX, float amountY, float duration) {
		super(duration);
		this.amountX = amountX;
		this.amountY = amountY;
	}

	/**
	 * Each call builds a new MoveBy with new, whereas the engine's $ factories take actions from a
	 * pool.
	 */
	public static MoveBy $(float amountX, float amountY, float duration) {
		return new MoveBy(amountX, amountY, duration);
	}

	@Override
	protected void apply(float percent) {
		actor.x += amountX * (percent - last);
		actor.y += amountY * (percent - last);
		last = percent;
	}

	@Override
	public void restart() {
		super.restart();
		last = 0;
	}
}
