package com.kf.wmaxc.tile;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.kf.wmaxc.Assets;

/**
 * Shows pressedTexture while held, if one is set. On press scaleX and scaleY rise by 0.04, and on
 * release they drop by the same amount.
 */
public final class TouchButton extends Actor
{
	private TextureRegion currentTexture;
	private TextureRegion baseTexture;
	private TextureRegion pressedTexture;

	private TouchListener listener;

	public TouchButton(TextureRegion baseTexture)
	{
		this.baseTexture = baseTexture;
		currentTexture = this.baseTexture;
		pressedTexture = null;

		// Set once from the base texture. Swapping to a pressed texture of another size leaves
		// originX and originY unchanged.
		this.originX = currentTexture.getRegionWidth() / 2.0f;
		originY = currentTexture.getRegionHeight() / 2.0f;

		this.width = 1 * currentTexture.getRegionWidth();
		this.height = 1 * currentTexture.getRegionHeight();
	}

	// Release: restore the base texture, shrink back, play the click and notify the listener
	@Override
	public void touchUp(float x, float y)
	{
		currentTexture = baseTexture;

		// Pairs with the +0.04 in the press handler. If either side changes alone, the scales drift
		// with every click.
		scaleX -= 4 * 0.01f;
		scaleY -= 4 * 0.01f;

		Assets.clickSound.play();

		if (listener != null)
			this.listener.onPress();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha)
	{
		batch.setColor(1f, 1f, 1f, 1f);

		batch.draw(currentTexture,
				this.x,
				this.y,
				this.originX,
				this.originY,
				currentTexture.getRegionWidth(),
				currentTexture.getRegionHeight(),
				this.scaleX,
				this.scaleY,
				0f);
	}

	@Override
	public Actor hit(float x, float y)
	{
		// Inclusive edges, in local coordinates, sized by whichever texture is currently shown.
		return (x >= 0 && x <= currentTexture.getRegionWidth() && y >= 0 && y <= currentTexture.getRegionHeight()) ? this : null;
	}

	public void setListener(TouchListener listener)
	{
		this.listener = listener;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer)
	{
		System.out.println("x:" + x + ", y:" + y + "----pointer:" + pointer);

		// With no pressed texture, only scaleX and scaleY change on press.
		if (pressedTexture == null)
			;
		else
			currentTexture = pressedTexture;

		scaleX += 4 * 0.01f;
		scaleY += 4 * 0.01f;

		return true;
	}
}
