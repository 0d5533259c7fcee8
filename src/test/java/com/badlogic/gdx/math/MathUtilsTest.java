/*
 * Checks the table-based degree sine and cosine against Math within 0.001, and checks ceil and the
 * power-of-two helpers at their edge inputs.
 */
package com.badlogic.gdx.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import org.junit.Test;

public class MathUtilsTest {
	@Test
	public void sineAndCosineByDegrees() {
		float[] degrees = {0, 30, 90, 180, 270};
		for (float deg : degrees) {
			double rad = Math.toRadians(deg);
			// The tolerance of 1e-3 covers the table's step of 360/8192 degrees, which is about
			// 0.044 degrees.
			assertEquals("sin " + deg, Math.sin(rad), MathUtils.sinDeg(deg), 1e-3);
			assertEquals("cos " + deg, Math.cos(rad), MathUtils.cosDeg(deg), 1e-3);
		}
	}

	@Test
	public void roundsUp() {
		assertEquals(2, MathUtils.ceil(2.0f));
		assertEquals(3, MathUtils.ceil(2.5f));
		// -2.5 rounds up toward positive infinity to -2, not away from zero to -3.
		assertEquals(-2, MathUtils.ceil(-2.5f));
	}

	@Test
	public void powersOfTwo() {
		assertEquals(8, MathUtils.nextPowerOfTwo(5));
		assertEquals(8, MathUtils.nextPowerOfTwo(8));
		// Zero rises to 1 here, yet isPowerOfTwo(0) below is false.
		assertEquals(1, MathUtils.nextPowerOfTwo(0));
		assertTrue(MathUtils.isPowerOfTwo(8));
		assertFalse(MathUtils.isPowerOfTwo(6));
		assertFalse(MathUtils.isPowerOfTwo(0));
	}
}
