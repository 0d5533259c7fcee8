// Stand-in for the 2D engine's sound. There is no audio device: playing only counts.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public final class Sound {
	public int plays;

	public Sound(FileHandle file) {
		file.readBytes();
	}

	/**
	 * Returns nothing, unlike libGDX, whose play returns the sound instance's id.
	 */
	public void play() {
		plays++;
	}

	public void play(float volume) {
		plays++;
	}
}
