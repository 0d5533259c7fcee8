// Stand-in for the 2D engine's text bounds: a width and a height.
package com.badlogic.gdx.graphics.g2d;

public final class TextBounds {
	public float width, height;
}
