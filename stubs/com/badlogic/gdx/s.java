// Stand-in for the 2D engine's screen.
package com.badlogic.gdx;

public interface s {
	/** Renders one frame. */
	void a(float delta);

	/** Disposes. */
	void a();
}
