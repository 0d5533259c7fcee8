// Stand-in for the 2D engine's sprite: a region with a position, origin and scale.
package com.badlogic.gdx.graphics.g2d;

public class Sprite extends TextureRegion {
	private float x, y, originX, originY, scaleX = 1, scaleY = 1;

	/**
	 * Origin starts at 0, 0; libGDX's Sprite starts it at the region's centre.
	 */
	public Sprite(TextureRegion region) {
		super(region);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void draw(SpriteBatch batch, float alpha) {
		batch.setColor(1, 1, 1, alpha);
		batch.draw(this, x, y, originX, originY, width, height, scaleX, scaleY, 0);
	}
}
