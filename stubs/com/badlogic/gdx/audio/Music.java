// Stand-in for the 2D engine's music. There is no audio device: it keeps its playing flag.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public final class Music {
	private boolean playing;

	public Music(FileHandle file) {
		file.readBytes();
	}

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	public void pause() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	/** Called before playing a stopped track. */
	public void f() {
	}
}
