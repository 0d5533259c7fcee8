// Stand-in for the 2D engine's texture: a PNG asset whose size is read from its header.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public final class Texture {
	public final int width, height;

	public Texture(FileHandle file) {
		byte[] png = file.readBytes();
		// Accepts only PNG; libGDX's Texture also loads JPEG and BMP.
		if (png.length < 24 || (png[1] != 'P' || png[2] != 'N' || png[3] != 'G'))
			throw new RuntimeException("Not a PNG image: " + file.path);
		width = readInt(png, 16);
		height = readInt(png, 20);
	}

	private static int readInt(byte[] data, int at) {
		return (data[at] & 0xff) << 24 | (data[at + 1] & 0xff) << 16 | (data[at + 2] & 0xff) << 8 | (data[at + 3] & 0xff);
	}
}
