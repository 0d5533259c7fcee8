// Stand-in for the 2D engine's Android configuration; its flags change nothing here.
package com.badlogic.gdx.backends.android;

public final class b {
	public boolean l, a, j, i;
}
