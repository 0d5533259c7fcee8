// Stand-in for the 2D engine's fade-in action.
package com.badlogic.gdx.d.a.a;

public final class d {
	public static h c(float duration) {
		return h.a(1, duration);
	}
}
