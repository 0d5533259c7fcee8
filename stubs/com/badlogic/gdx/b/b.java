// Stand-in for the 2D engine's sound. There is no audio device: playing only counts.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public final class b {
	public int plays;

	public b(FileHandle file) {
		file.readBytes();
	}

	public void a() {
		plays++;
	}

	public void a(float volume) {
		plays++;
	}
}
