// Stand-in for the 2D engine's particle effect, read from a .p file's duration and image path. It
// runs for its duration and is then complete. There is no device to draw on: drawing only advances it.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class ParticleEffect {
	private float duration;
	private float elapsed;
	private float x, y;

	public ParticleEffect() {
	}

	ParticleEffect(ParticleEffect prototype) {
		duration = prototype.duration;
	}

	public void load(FileHandle effectFile, FileHandle imagesDir) {
		String[] lines = effectFile.readString().split("\n");
		for (int n = 0; n + 1 < lines.length; n++) {
			if (lines[n].trim().equals("- Duration -"))
				duration = Float.parseFloat(lines[n + 1].trim().substring("lowMin:".length()).trim());
			else if (lines[n].trim().equals("- Image Path -"))
				imagesDir.child(lines[n + 1].trim()).readBytes();
		}
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Advances by delta seconds and draws. */
	public void draw(SpriteBatch batch, float delta) {
		elapsed += delta * 1000;
	}

	/** Complete: its duration has passed. */
	public boolean isComplete() {
		// Uses only the last emitter's duration; libGDX's effect completes when all emitters have,
		// and never while one is continuous.
		return elapsed >= duration;
	}

	public void dispose() {
	}
}
