// Stand-in for the 2D engine's game: holds the current screen and renders it each frame.
package com.badlogic.gdx;

public abstract class Game {
	private Screen screen;

	/** Create, called on the first frame. */
	public abstract void create();

	/**
	 * Only stores the screen here; libGDX's Game also hides the old screen, then shows and resizes
	 * the new one.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
	}

	public Screen getScreen() {
		return screen;
	}

	public void render() {
		if (screen != null)
			screen.render(Gdx.graphics.getDeltaTime());
	}

	public void pause() {
	}

	public void dispose() {
	}
}
