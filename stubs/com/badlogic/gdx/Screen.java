// Stand-in for the 2D engine's screen.
package com.badlogic.gdx;

/**
 * Declares only render and dispose; libGDX's Screen also has show, hide, resize, pause and resume.
 */
public interface Screen {
	/** Renders one frame. */
	void render(float delta);

	void dispose();
}
