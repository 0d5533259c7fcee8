/*
 * Wraps a particle effect as a scene2d actor that moves the effect to the actor's position and
 * advances it by the frame's delta time on each draw.
 */
package com.kf.wmaxc.tile;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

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
		// Gets x and y on every draw, just before rendering.
		effect.setPosition(x, y);
		// The effect only advances while this actor is drawn, since the frame delta is passed only
		// here.
		effect.draw(batch, Gdx.graphics.getDeltaTime());
	}

	@Override
	public Actor hit(float x, float y)
	{
		// Null means this actor is never the target of a touch.
		return null;
	}
}
