package com.badlogic.gdx.math;

/**
 * Cosine table for MathUtils.b(float): 8192 entries over 360 degrees, entry n holding the cosine
 * of n * 360 / 8192 degrees.
 */
final class c
{
	static final float[] a = new float[8192];

	static
	{
		for (int n = 0; n < a.length; n++)
			a[n] = (float)Math.cos(n * Math.PI * 2 / a.length);
	}
}
