/*
 * Builds a row of digit images for an integer, optionally led by a plus, minus or multiply sign
 * chosen by the Operator, and draws them side by side. The constructor and setValue fill
 * digitRegions the same way: they size the array from the decimal string length, plus one slot for
 * a sign, then take digits off with % 10 and / 10 and store them from the last slot leftward. The
 * leftmost digit therefore lands just after the sign. Width and height are set after each fill,
 * and draw and hit read digitRegions and digitCount, so those two must always be rebuilt together.
 */
package com.kf.wmaxc.tile;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.kf.wmaxc.Assets;

// Assets.numberRegions: 0 plus sign, 1 minus sign, 2..11 digits 0-9, 12 multiply sign
public final class NumberDisplay extends Actor
{
	private TextureRegion[] digitRegions;
	public int digitCount;
	private Operator mode;

	public NumberDisplay(int initialValue, Operator mode)
	{
		this.mode = mode;

		if (mode == Operator.NON)
		{
			int value = initialValue;
			// One slot per decimal character; for example, 305 gives 3 slots.
			digitCount = ("" + value).length();
			digitRegions = new TextureRegion[digitCount];

			// Digits are stored from the right end because % 10 yields the least significant digit
			// first.
			int index = digitCount - 1;

			// The loop would not run for 0 and would leave the slot empty, so zero places the 0
			// glyph directly.
			if (value != 0)
			{
				while (value != 0)
				{
					int digit = value % 10;
					// Digit d maps to region d + 2; for example, 305 fills slots 2, 1 and 0 with
					// regions 7, 2 and 5.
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

			// An extra leading slot holds the sign; for example, 42 gives 3 slots, with digits in
			// slots 1 and 2.
			digitCount = ("" + value).length() + 1;
			digitRegions = new TextureRegion[digitCount];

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

			// Slot 0 is set after the digits and is never written by the digit loop, which stops
			// at index 1.
			digitRegions[0] = Assets.numberRegions[0];

		}
		else if (mode == Operator.SUB)
		{

			int value = initialValue;

			digitCount = ("" + value).length() + 1;
			digitRegions = new TextureRegion[digitCount];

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

			// Minus glyph goes in the sign slot.
			digitRegions[0] = Assets.numberRegions[1];

		}
		else if (mode == Operator.MUL)
		{
			int value = initialValue;

			digitCount = ("" + initialValue).length() + 1;
			digitRegions = new TextureRegion[digitCount];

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

			// Multiply glyph goes in the sign slot.
			digitRegions[0] = Assets.numberRegions[12];

		}

		// Width assumes every region has the same width as digitRegions[0], with the sign counted
		// like a digit.
		this.width = digitRegions[0].getRegionWidth() * digitCount;
		height = digitRegions[0].getRegionHeight();
	}

	/**
	 * Rebuilds the glyphs and the size for a new value and sign using the constructor's layout
	 * rules, replacing the old array rather than reusing it.
	 */
	public void setValue(int value, Operator mode)
	{
		this.mode = mode;

		if (this.mode == Operator.NON)
		{
			digitCount = ("" + value).length();
			digitRegions = new TextureRegion[digitCount];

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
			digitRegions = new TextureRegion[digitCount];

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
			digitRegions = new TextureRegion[digitCount];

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
			digitRegions = new TextureRegion[digitCount];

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

		// The size must be recomputed because the glyph count can change; for example, going from
		// 9 to 10 in NON mode adds one region width.
		this.width = digitRegions[0].getRegionWidth() * digitCount;
		height = digitRegions[0].getRegionHeight();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha)
	{
		// Glyphs are drawn in array order, so the sign in slot 0 comes first, on the left.
		for (int i = 0; i < digitCount; i++)
		{
			// Every glyph is drawn at the width and height of slot 0, whatever its own region
			// size.
			TextureRegion texture = digitRegions[i];
			float x = this.x;
			// Each step is the region width times scaleX, minus 1, so neighbouring glyphs overlap
			// by one unit. Example: width 20 and scaleX 1 give steps of 19.
			batch.draw(texture,
					x + (i * ((digitRegions[0].getRegionWidth() * this.scaleX) - 1)),
					this.y,
					this.originX,
					originY,
					digitRegions[0].getRegionWidth(),
					digitRegions[0].getRegionHeight(),
					scaleX,
					scaleY,
					rotation);
		}
	}

	@Override
	public Actor hit(float x, float y)
	{
		// Uses the unscaled region width and height, so the hit area ignores scaleX and scaleY.
		return (x >= 0 && x <= digitRegions.length * digitRegions[0].getRegionWidth() &&
				y >= 0 && y <= digitRegions[0].getRegionHeight()) ? this : null;
	}
}
