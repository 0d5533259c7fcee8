// Stand-in for the 2D engine's action completion listener.
package com.badlogic.gdx.scenes.scene2d;

public interface OnActionCompleted {
	void completed();
}
