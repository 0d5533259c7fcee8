package com.kf.wmaxc.tile;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class EffectActor extends Actor
{
	private ParticleEffect effect;

	public EffectActor(ParticleEffect effect)
	{
		this.effect = effect;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha)
	{
		// Gets e_3 and f on every draw, just before rendering.
		effect.setPosition(x, y);
		effect.draw(batch, com.badlogic.gdx.Gdx.graphics.getDeltaTime());
	}

	@Override
	public Actor hit(float x, float y)
	{
		// Never reports a hit, so the effect takes no touches.
		return null;
	}
}
