/*
 * Callback that TouchButton invokes after a touch on it is released.
 */
package com.kf.wmaxc.tile;

public interface TouchListener
{
	public void onPress();
}
