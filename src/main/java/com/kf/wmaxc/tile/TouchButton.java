package com.kf.wmaxc.tile;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.t;
import com.kf.wmaxc.Assets;

/**
 * Shows pressedTexture while held, if one is set. On press k and l_2 rise by 0.04, and on release
 * they drop by the same amount.
 */
public final class TouchButton extends b_2
{
	private ac currentTexture;
	private ac baseTexture;
	private ac pressedTexture;

	private TouchListener listener;

	public TouchButton(ac baseTexture)
	{
		this.baseTexture = baseTexture;
		currentTexture = this.baseTexture;
		pressedTexture = null;

		// Set once from the base texture. Swapping to a pressed texture of another size leaves i
		// and j unchanged.
		this.i = currentTexture.i() / 2.0f;
		j = currentTexture.j() / 2.0f;

		this.g = 1 * currentTexture.i();
		this.h_2 = 1 * currentTexture.j();
	}

	// Release: restore the base texture, shrink back, play the click and notify the listener
	@Override
	public void a(float x, float y)
	{
		currentTexture = baseTexture;

		// Pairs with the +0.04 in the press handler. If either side changes alone, k and l_2 drift
		// with every click.
		k -= 4 * 0.01f;
		l_2 -= 4 * 0.01f;

		Assets.clickSound.a();

		if (listener != null)
			this.listener.onPress();
	}

	@Override
	public void a(t batch, float parentAlpha)
	{
		batch.a(1f, 1f, 1f, 1f);

		batch.a(currentTexture,
				this.e_3,
				this.f,
				this.i,
				this.j,
				currentTexture.i(),
				currentTexture.j(),
				this.k,
				this.l_2,
				0f);
	}

	@Override
	public b_2 b(float x, float y)
	{
		// Inclusive edges, in local coordinates, sized by whichever texture is currently shown.
		return (x >= 0 && x <= currentTexture.i() && y >= 0 && y <= currentTexture.j()) ? this : null;
	}

	public void setListener(TouchListener listener)
	{
		this.listener = listener;
	}

	@Override
	public boolean a(float x, float y, int pointer)
	{
		System.out.println("x:" + x + ", y:" + y + "----pointer:" + pointer);

		// With no pressed texture, only k and l_2 change on press.
		if (pressedTexture == null)
			;
		else
			currentTexture = pressedTexture;

		k += 4 * 0.01f;
		l_2 += 4 * 0.01f;

		return true;
	}
}
