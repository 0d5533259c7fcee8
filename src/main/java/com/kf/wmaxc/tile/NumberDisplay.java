package com.kf.wmaxc.tile;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.t;
import com.kf.wmaxc.Assets;

// Assets.numberRegions: 0 plus sign, 1 minus sign, 2..11 digits 0-9, 12 multiply sign
public final class NumberDisplay extends b_2
{
	private ac[] digitRegions;
	public int digitCount;
	private Operator mode;

	/**
	 * Index 0 holds the sign slot unless the mode is NON, followed by digits with the most
	 * significant first. Example: 305 with ADD gives digitCount 4, holding plus, 3, 0, 5.
	 */
	public NumberDisplay(int initialValue, Operator mode)
	{
		this.mode = mode;

		if (mode == Operator.NON)
		{
			int value = initialValue;
			// The decimal string length fixes the slot count, and the loop fills slots from the
			// last one backwards.
			digitCount = ("" + value).length();
			digitRegions = new ac[digitCount];

			int index = digitCount - 1;

			// Zero never enters the loop, so its single digit is written directly.
			if (value != 0)
			{
				while (value != 0)
				{
					int digit = value % 10;
					digitRegions[index--] = Assets.numberRegions[digit + 2];
					value /= 10;
				}
			}
			else
				digitRegions[0] = Assets.numberRegions[2];
		}
		else if (mode == Operator.ADD)
		{
			int value = initialValue;

			digitCount = ("" + value).length() + 1;
			digitRegions = new ac[digitCount];

			int index = digitCount - 1;

			// Zero skips the loop, so slot 1 is set to the 0 digit here, and slot 0 then gets the
			// sign.
			if (value != 0)
			{
				while (value != 0)
				{
					int digit = value % 10;
					digitRegions[index--] = Assets.numberRegions[digit + 2];
					value /= 10;
				}
			}
			else
				digitRegions[1] = Assets.numberRegions[2];

			digitRegions[0] = Assets.numberRegions[0];

		}
		else if (mode == Operator.SUB)
		{

			int value = initialValue;

			digitCount = ("" + value).length() + 1;
			digitRegions = new ac[digitCount];

			int index = digitCount - 1;

			if (value != 0)
			{
				while (value != 0)
				{
					int digit = value % 10;
					digitRegions[index--] = Assets.numberRegions[digit + 2];
					value /= 10;
				}
			}
			else
				digitRegions[1] = Assets.numberRegions[2];

			digitRegions[0] = Assets.numberRegions[1];

		}
		else if (mode == Operator.MUL)
		{
			int value = initialValue;

			digitCount = ("" + initialValue).length() + 1;
			digitRegions = new ac[digitCount];

			int index = digitCount - 1;

			if (value != 0)
			{
				while (value != 0)
				{
					int digit = value % 10;
					digitRegions[index--] = Assets.numberRegions[digit + 2];
					value /= 10;
				}
			}
			else
				digitRegions[1] = Assets.numberRegions[2];

			digitRegions[0] = Assets.numberRegions[12];

		}

		// Width assumes every region has the same i() as digitRegions[0], with the sign counted
		// like a digit.
		this.g = digitRegions[0].i() * digitCount;
		h_2 = digitRegions[0].j();
	}

	/**
	 * Follows the same layout rules as the constructor and replaces the whole array.
	 */
	public void setValue(int value, Operator mode)
	{
		this.mode = mode;

		if (this.mode == Operator.NON)
		{
			digitCount = ("" + value).length();
			digitRegions = new ac[digitCount];

			int index = digitCount - 1;

			if (value != 0)
			{
				while (value != 0)
				{
					int digit = value % 10;
					digitRegions[index--] = Assets.numberRegions[digit + 2];
					value /= 10;
				}
			}
			else
				digitRegions[0] = Assets.numberRegions[2];
		}
		else if (this.mode == Operator.ADD)
		{
			digitCount = ("" + value).length() + 1;
			digitRegions = new ac[digitCount];

			int index = digitCount - 1;

			if (value != 0)
			{
				while (value != 0)
				{
					int digit = value % 10;
					digitRegions[index--] = Assets.numberRegions[digit + 2];
					value /= 10;
				}
			}
			else
				digitRegions[1] = Assets.numberRegions[2];

			digitRegions[0] = Assets.numberRegions[0];

		}
		else if (this.mode == Operator.SUB)
		{
			digitCount = ("" + value).length() + 1;
			digitRegions = new ac[digitCount];

			int index = digitCount - 1;

			if (value != 0)
			{
				while (value != 0)
				{
					int digit = value % 10;
					digitRegions[index--] = Assets.numberRegions[digit + 2];
					value /= 10;
				}
			}
			else
				digitRegions[1] = Assets.numberRegions[2];

			digitRegions[0] = Assets.numberRegions[1];

		}
		else if (this.mode == Operator.MUL)
		{
			digitCount = ("" + value).length() + 1;
			digitRegions = new ac[digitCount];

			int index = digitCount - 1;

			if (value != 0)
			{
				while (value != 0)
				{
					int digit = value % 10;
					digitRegions[index--] = Assets.numberRegions[digit + 2];
					value /= 10;
				}
			}
			else
				digitRegions[1] = Assets.numberRegions[2];

			digitRegions[0] = Assets.numberRegions[12];

		}

		this.g = digitRegions[0].i() * digitCount;
		h_2 = digitRegions[0].j();
	}

	@Override
	public void a(t batch, float parentAlpha)
	{
		for (int i = 0; i < digitCount; i++)
		{
			ac texture = digitRegions[i];
			float x = this.e_3;
			// Each step is i() times k, minus 1, so neighbouring glyphs overlap by one unit.
			// Example: i() 20 and k 1 give steps of 19.
			batch.a(texture,
					x + (i * ((digitRegions[0].i() * this.k) - 1)),
					this.f,
					this.i,
					j,
					digitRegions[0].i(),
					digitRegions[0].j(),
					k,
					l_2,
					m);
		}
	}

	@Override
	public b_2 b(float x, float y)
	{
		// Uses the unscaled i() and j(), so the hit area ignores k and l_2.
		return (x >= 0 && x <= digitRegions.length * digitRegions[0].i() &&
				y >= 0 && y <= digitRegions[0].j()) ? this : null;
	}
}
