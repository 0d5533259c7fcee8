// Stand-in for the 2D engine's fade-out action.
package com.badlogic.gdx.d.a.a;

public final class f {
	public static h c(float duration) {
		return h.a(0, duration);
	}
}
