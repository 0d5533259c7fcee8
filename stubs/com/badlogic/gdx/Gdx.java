// Stand-in for the 2D engine: its static entry points (application, graphics, input, files, GL).
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;

public final class Gdx {
	public static AndroidApplication app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static GL gl;
}
