// Stand-in for the 2D engine's image: an actor showing a region. With a click listener it takes
// touches, and a touch up inside it clicks.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
	private TextureRegion region;
	private ClickListener listener;

	public Image(TextureRegion region) {
		this.region = region;
		pack();
	}

	public Image(Texture texture) {
		this(new TextureRegion(texture));
	}

	/** Swaps the picture. */
	public void setRegion(TextureRegion region) {
		this.region = region;
	}

	public TextureRegion getRegion() {
		return region;
	}

	public void setClickListener(ClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void pack() {
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1, 1, 1, parentAlpha);
		batch.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		return listener != null;
	}

	@Override
	public void touchUp(float x, float y) {
		if (listener != null && hit(x, y) != null)
			listener.click(this);
	}
}
