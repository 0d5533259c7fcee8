// Stand-in for the 2D engine's game: holds the current screen and renders it each frame.
package com.badlogic.gdx;

public abstract class g {
	private s screen;

	/** Create, called on the first frame. */
	public abstract void a();

	public void a(s screen) {
		this.screen = screen;
	}

	public s g() {
		return screen;
	}

	public void render() {
		if (screen != null)
			screen.a(h.b.e());
	}

	/** Pause. */
	public void c() {
	}

	/** Dispose. */
	public void f() {
	}
}
