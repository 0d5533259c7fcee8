package com.kf.wmaxc.tile;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.graphics.g2d.t;

public final class EffectActor extends b_2
{
	private f effect;

	public EffectActor(f effect)
	{
		this.effect = effect;
	}

	@Override
	public void a(t batch, float parentAlpha)
	{
		// Gets e_3 and f on every draw, just before rendering.
		effect.a(e_3, f);
		effect.a(batch, com.badlogic.gdx.h.b.e());
	}

	@Override
	public b_2 b(float x, float y)
	{
		// Never reports a hit, so the effect takes no touches.
		return null;
	}
}
