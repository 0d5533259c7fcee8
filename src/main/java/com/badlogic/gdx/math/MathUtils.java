package com.badlogic.gdx.math;

import java.util.Random;

public final class MathUtils 
{
	public static Random random = new Random();
	
	static final int ATAN2_DIM = (int)Math.sqrt(16384);
	final static private float INV_ATAN2_DIM_MINUS_1 = 1.0f / (ATAN2_DIM-1);

	//向上取整用的常数
	private static final double BIG_ENOUGH_CEIL = Double.longBitsToDouble(Double.doubleToLongBits(16385d)-1);
	
	//按角度从Sin表中取值
	public final static float sinDeg(float f)
	{
		// f is scaled by 8192/360 (about 22.7556) and masked with 0x1fff, so the index always
		// lands in 0..8191; 360 gives 8192, which wraps to 0.
		return Sin.table[(int)(22.755556f*f)&0x1fff];
	}

	//按角度从Cos表中取值
	public final static float cosDeg(float f)
	{
		return Cos.table[(int)(22.755556f*f)&0x1fff];
	}
	
	
	//向上取整
	public static int ceil(float f)
	{
		// BIG_ENOUGH_CEIL is the double just below 16385, so truncation rounds up: 2.5 gives
		// 16387 - 16384 = 3, and 2.0 stays 2. This holds only while f is above -16384.
		return (int)(f+BIG_ENOUGH_CEIL)-16384;
	}
	
	//返回指定范围内的随机数
	public final static float random(float maxRange)
	{
		return random.nextFloat()*maxRange;
	}
	
	//随机产生0,1,2,三个序号
	public final static int randomOfThree()
	{
		return random.nextInt(3);
	}
	
	
	//随机返回一个小于1的float值
	public final static float random()
	{
		return random.nextFloat();
	}
	
	/** Returns true if the specified number is a power-of-two. */
	public static boolean isPowerOfTwo (int value) {
		// Zero is excluded because 0 & -1 is also 0.
		return value != 0 && (value & value - 1) == 0;
	}
	
	/** Returns the next power of two. Returns the specified value if the value is already a power of two. */
	public static int nextPowerOfTwo (int value) {
		if (value == 0) return 1;
		// The decrement keeps exact powers unchanged: 5 becomes 4, then 7, then 8, while 8 stays
		// 8.
		value--;
		value |= value >> 1;
		value |= value >> 2;
		value |= value >> 4;
		value |= value >> 8;
		value |= value >> 16;
		return value + 1;
	}

}
