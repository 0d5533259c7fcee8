// Stand-in for the 2D engine's input adapter: answers no event.
package com.badlogic.gdx;

public class InputAdapter {
	public boolean keyDown(int keyCode) {
		return false;
	}

	public boolean touchDown(int x, int y, int pointer) {
		return false;
	}

	public boolean touchUp(int x, int y, int pointer) {
		return false;
	}
}
