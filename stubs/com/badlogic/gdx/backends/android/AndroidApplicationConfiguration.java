// Stand-in for the 2D engine's Android configuration; its flags change nothing here.
package com.badlogic.gdx.backends.android;

public final class AndroidApplicationConfiguration {
	public boolean useWakelock, useGL20, useCompass, useAccelerometer;
}
