/*
 * Builds the table once, when the class is first initialized. Entry 2048 holds cos(π/2), about 0,
 * and entry 4096 holds cos(π), which is -1.
 */
package com.badlogic.gdx.math;

/**
 * Cosine table for MathUtils.cosDeg(float): 8192 entries over 360 degrees, entry n holding the
 * cosine of n * 360 / 8192 degrees.
 */
final class Cos
{
	static final float[] table = new float[8192];

	static
	{
		for (int n = 0; n < table.length; n++)
			table[n] = (float)Math.cos(n * Math.PI * 2 / table.length);
	}
}
