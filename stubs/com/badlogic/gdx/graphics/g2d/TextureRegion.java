// Stand-in for the 2D engine's texture region: a rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	final Texture texture;
	final int x, y, width, height;

	public TextureRegion(Texture texture) {
		this(texture, 0, 0, texture.width, texture.height);
	}

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public TextureRegion(TextureRegion region) {
		this(region.texture, region.x, region.y, region.width, region.height);
	}

	public int getRegionWidth() {
		return width;
	}

	public int getRegionHeight() {
		return height;
	}

	/** Splits the region into square cells as high as the region, in one row. */
	public TextureRegion[][] split() {
		// Unlike libGDX's split, which takes a tile width and height and fills whole rows and
		// columns.
		TextureRegion[][] cells = new TextureRegion[1][width / height];
		for (int n = 0; n < cells[0].length; n++)
			cells[0][n] = new TextureRegion(texture, x + n * height, y, height, height);
		return cells;
	}
}
