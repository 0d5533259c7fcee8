// Stand-in for the 2D engine's sprite: a region with a position, origin and scale.
package com.badlogic.gdx.graphics.g2d;

public class s extends ac {
	private float x, y, originX, originY, scaleX = 1, scaleY = 1;

	public s(ac region) {
		super(region);
	}

	public float a() {
		return x;
	}

	public float b() {
		return y;
	}

	public float c() {
		return width;
	}

	public float d() {
		return height;
	}

	public float g() {
		return scaleX;
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void b(float scale) {
		scaleX = scaleY = scale;
	}

	public void c(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void a(t batch, float alpha) {
		batch.a(1, 1, 1, alpha);
		batch.a(this, x, y, originX, originY, width, height, scaleX, scaleY, 0);
	}
}
