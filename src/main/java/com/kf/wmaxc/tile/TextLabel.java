/*
 * Draws a fixed string with the shared Assets font at the actor's position, sizing the actor once
 * from the font's bounds for that text; it never takes touches.
 */
package com.kf.wmaxc.tile;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextBounds;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.kf.wmaxc.Assets;

public final class TextLabel extends Actor
{
	private String text;

	public TextLabel(String text)
	{
		this.text = text;

		TextBounds bounds = Assets.font.getBounds(text);

		this.width = bounds.width;
		height = bounds.height;
	}

	/**
	 * Works like the one-argument form but also passes a name to Actor.
	 */
	public TextLabel(String text, String name)
	{
		super(name);

		this.text = text;

		TextBounds bounds = Assets.font.getBounds(text);

		this.width = bounds.width;
		height = bounds.height;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha)
	{
		Assets.font.draw(batch, text, x, y);
	}

	@Override
	public Actor hit(float x, float y)
	{
		return null;
	}
}
