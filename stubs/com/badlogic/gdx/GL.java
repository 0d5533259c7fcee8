// Stand-in for the 2D engine's GL: there is no device to draw on, so clearing does nothing.
package com.badlogic.gdx;

public final class GL {
	public void glClear(int mask) {
	}
}
