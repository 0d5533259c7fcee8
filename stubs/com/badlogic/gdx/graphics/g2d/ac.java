// Stand-in for the 2D engine's texture region: a rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

public class ac {
	final p texture;
	final int x, y, width, height;

	public ac(p texture) {
		this(texture, 0, 0, texture.width, texture.height);
	}

	public ac(p texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public ac(ac region) {
		this(region.texture, region.x, region.y, region.width, region.height);
	}

	public int i() {
		return width;
	}

	public int j() {
		return height;
	}

	/** Splits the region into square cells as high as the region, in one row. */
	public ac[][] k() {
		ac[][] cells = new ac[1][width / height];
		for (int n = 0; n < cells[0].length; n++)
			cells[0][n] = new ac(texture, x + n * height, y, height, height);
		return cells;
	}
}
