// Stand-in for the 2D engine: its static entry points (application, graphics, input, files, GL).
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;

public final class h {
	public static AndroidApplication a;
	public static Graphics b;
	public static Input d;
	public static Files e;
	public static GL f;
}
