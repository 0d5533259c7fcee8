// Stand-in for the 2D engine's bitmap font, read from a text .fnt file: it measures text from the
// glyphs' advances and the line height. There is no device to draw on: drawing does nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;

public final class BitmapFont {
	private final Map<Integer, Integer> advances = new HashMap<Integer, Integer>();
	private int lineHeight;

	public BitmapFont(FileHandle fnt) {
		for (String line : fnt.readString().split("\n")) {
			if (line.startsWith("common "))
				lineHeight = value(line, "lineHeight");
			else if (line.startsWith("page "))
				new Texture(fnt.sibling(line.substring(line.indexOf("file=\"") + 6, line.lastIndexOf('"'))));
			else if (line.startsWith("char "))
				advances.put(value(line, "id"), value(line, "xadvance"));
		}
	}

	private static int value(String line, String key) {
		for (String field : line.split("\\s+"))
			if (field.startsWith(key + "="))
				return Integer.parseInt(field.substring(key.length() + 1));
		throw new RuntimeException("No " + key + " in: " + line);
	}

	/** Bounds of the text; characters the font lacks take no room. */
	public TextBounds getBounds(String text) {
		// Makes a new bounds object on each call and ignores kerning; libGDX's font reuses one
		// bounds instance and adds kerning pairs.
		TextBounds bounds = new TextBounds();
		for (int n = 0; n < text.length(); n++) {
			Integer advance = advances.get((int) text.charAt(n));
			if (advance != null)
				bounds.width += advance;
		}
		bounds.height = lineHeight;
		return bounds;
	}

	public void draw(SpriteBatch batch, String text, float x, float y) {
	}

	public void a() {
	}
}
