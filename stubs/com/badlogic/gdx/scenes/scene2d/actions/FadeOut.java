// Stand-in for the 2D engine's fade-out action.
package com.badlogic.gdx.scenes.scene2d.actions;

public final class FadeOut {
	public static FadeTo $(float duration) {
		return FadeTo.$(0, duration);
	}
}
