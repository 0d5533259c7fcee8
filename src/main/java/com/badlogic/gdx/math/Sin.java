/*
 * Builds the table once, when the class is first initialized. Each step covers 2π/8192 radians, so
 * entry 2048 holds sin(π/2) = 1.
 */
package com.badlogic.gdx.math;

/**
 * Sine table for MathUtils.sinDeg(float): 8192 entries over 360 degrees, entry n holding the sine
 * of n * 360 / 8192 degrees.
 */
final class Sin
{
	static final float[] table = new float[8192];

	static
	{
		for (int n = 0; n < table.length; n++)
			table[n] = (float)Math.sin(n * Math.PI * 2 / table.length);
	}
}
