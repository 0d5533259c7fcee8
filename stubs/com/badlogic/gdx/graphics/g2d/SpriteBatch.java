// Stand-in for the 2D engine's sprite batch. There is no device to draw on: drawing does nothing.
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch {
	/**
	 * Unlike libGDX, a nested begin or an unmatched end doesn't throw.
	 */
	public void begin() {
	}

	public void end() {
	}

	public void dispose() {
	}

	public void setProjectionMatrix(float[] projection) {
	}

	public void setColor(float red, float green, float blue, float alpha) {
	}

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
	}
}
