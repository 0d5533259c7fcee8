// Stand-in for the 2D engine's graphics: the frame's delta and the size of the game's view.
package com.badlogic.gdx;

import android.view.View;

public final class Graphics {
	public float delta;
	public View view;

	/** Seconds since the last frame. */
	public float getDeltaTime() {
		return delta;
	}

	public int c() {
		return width();
	}

	public int width() {
		// Falls back to 320 when there is no view or it has no width yet; libGDX reports the
		// surface's own width.
		return view != null && view.getWidth() > 0 ? view.getWidth() : 320;
	}

	public int height() {
		return view != null && view.getHeight() > 0 ? view.getHeight() : 480;
	}
}
