// Stand-in for the 2D engine's texture atlas. Pack file: a blank line, the page image's name, then
// each region's name followed by the indented lines "xy: X, Y" and "size: W, H".
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;

public final class TextureAtlas {
	private final Map<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public TextureAtlas(FileHandle pack) {
		Texture page = null;
		String name = null;
		int x = 0, y = 0;
		for (String line : pack.readString().split("\n")) {
			String text = line.trim();
			if (text.isEmpty())
				continue;
			if (page == null) {
				page = new Texture(pack.sibling(text));
			} else if (!line.startsWith(" ")) {
				name = text;
			} else if (text.startsWith("xy:")) {
				String[] xy = text.substring(3).split(",");
				x = Integer.parseInt(xy[0].trim());
				y = Integer.parseInt(xy[1].trim());
			} else if (text.startsWith("size:")) {
				String[] size = text.substring(5).split(",");
				// Same-named regions overwrite each other, and all sit on the first page; libGDX
				// keeps every page and finds the first match.
				regions.put(name, new TextureRegion(page, x, y, Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim())));
			}
		}
	}

	/** The region of that name, or null. */
	public TextureRegion findRegion(String name) {
		return regions.get(name);
	}
}
