// Stand-in for the 2D engine's music. There is no audio device: it keeps its playing flag.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public final class a_2 {
	private boolean playing;

	public a_2(FileHandle file) {
		file.readBytes();
	}

	public void a() {
		playing = true;
	}

	/** Stop. */
	public void b() {
		playing = false;
	}

	/** Pause. */
	public void c() {
		playing = false;
	}

	public boolean e() {
		return playing;
	}

	/** Called before playing a stopped track. */
	public void f() {
	}
}
