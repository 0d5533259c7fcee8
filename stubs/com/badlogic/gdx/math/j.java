// Stand-in for the 2D engine's vector.
package com.badlogic.gdx.math;

public final class j {
	public float a, b, c;

	public j a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}
}
