// Stand-in for the 2D engine's sprite batch. There is no device to draw on: drawing does nothing.
package com.badlogic.gdx.graphics.g2d;

public class t {
	/** Begin. */
	public void a() {
	}

	/** End. */
	public void b() {
	}

	public void d() {
	}

	public void a(float[] projection) {
	}

	public void a(float red, float green, float blue, float alpha) {
	}

	public void a(ac region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
	}
}
