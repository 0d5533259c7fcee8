package com.kf.wmaxc.tile;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.g2d.t;
import com.kf.wmaxc.Assets;

public final class TextLabel extends b_2
{
	private String text;

	public TextLabel(String text)
	{
		this.text = text;

		// Measured once, since text has no setter after construction.
		d bounds = Assets.font.a(text);

		this.g = bounds.a;
		h_2 = bounds.b;
	}

	public TextLabel(String text, String name)
	{
		super(name);

		this.text = text;

		d bounds = Assets.font.a(text);

		this.g = bounds.a;
		h_2 = bounds.b;
	}

	@Override
	public void a(t batch, float parentAlpha)
	{
		Assets.font.a(batch, text, e_3, f);
	}

	@Override
	public b_2 b(float x, float y)
	{
		// Never reports a hit, so a label takes no touches.
		return null;
	}
}
