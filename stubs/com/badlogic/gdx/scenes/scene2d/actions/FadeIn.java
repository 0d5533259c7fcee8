// Stand-in for the 2D engine's fade-in action.
package com.badlogic.gdx.scenes.scene2d.actions;

public final class FadeIn {
	public static FadeTo $(float duration) {
		return FadeTo.$(1, duration);
	}
}
