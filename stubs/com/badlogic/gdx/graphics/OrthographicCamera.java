// Stand-in for the 2D engine's orthographic camera: the 320 x 480 view the screens are laid out
// for, centred at its position and zoomed by zoom.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public final class OrthographicCamera {
	public final Vector3 position = new Vector3();
	/** Combined matrix; nothing reads it. */
	public final float[] combined = new float[16];
	public float viewportWidth = 320, viewportHeight = 480, zoom = 1;

	public OrthographicCamera() {
		position.set(viewportWidth / 2, viewportHeight / 2, 0);
	}

	/** Screen point (y down, in the game view's pixels) to world point, in place. */
	public Vector3 unproject(Vector3 v) {
		// Uses position, zoom and viewport directly, with no matrix and no update call; libGDX
		// unprojects through the inverse combined matrix.
		float x = position.x + (v.x / Gdx.graphics.width() - 0.5f) * viewportWidth * zoom;
		float y = position.y + (0.5f - v.y / Gdx.graphics.height()) * viewportHeight * zoom;
		return v.set(x, y, 0);
	}
}
