// Stand-in for the 2D engine's orthographic camera: the 320 x 480 view the screens are laid out
// for, centred at its position and zoomed by o.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.h;

public final class j {
	public final com.badlogic.gdx.math.j a = new com.badlogic.gdx.math.j();
	/** Combined matrix; nothing reads it. */
	public final float[] f = new float[16];
	public float j = 320, k = 480, o = 1;

	public j(byte unused) {
		a.a(j / 2, k / 2, 0);
	}

	/** Screen point (y down, in the game view's pixels) to world point, in place. */
	public com.badlogic.gdx.math.j a(com.badlogic.gdx.math.j v) {
		float x = a.a + (v.a / h.b.width() - 0.5f) * j * o;
		float y = a.b + (0.5f - v.b / h.b.height()) * k * o;
		return v.a(x, y, 0);
	}
}
