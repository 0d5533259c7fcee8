// Stand-in for the 2D engine's asset manager: loads queued atlases, sounds, music and fonts from
// the app's Android assets, one per step. A missing file fails the load.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AssetManager {
	private final Map<String, Class<?>> queued = new LinkedHashMap<String, Class<?>>();
	private final Map<String, Object> loaded = new HashMap<String, Object>();

	public synchronized void load(String path, Class<?> type) {
		if (!loaded.containsKey(path))
			queued.put(path, type);
	}

	/** Loads the next queued asset; true once all are loaded. */
	public synchronized boolean update() {
		// Loads one whole asset per call, on the calling thread. libGDX's AssetManager loads
		// partly on a background thread, so one asset can take several calls.
		if (!queued.isEmpty()) {
			Map.Entry<String, Class<?>> next = queued.entrySet().iterator().next();
			loaded.put(next.getKey(), load(Gdx.files.internal(next.getKey()), next.getValue()));
			queued.remove(next.getKey());
		}
		return queued.isEmpty();
	}

	private static Object load(FileHandle file, Class<?> type) {
		if (type == TextureAtlas.class)
			return new TextureAtlas(file);
		if (type == Sound.class)
			return new Sound(file);
		if (type == Music.class)
			return new Music(file);
		if (type == BitmapFont.class)
			return new BitmapFont(file);
		throw new IllegalArgumentException("No loader for " + type);
	}

	/** Share of the queued assets loaded, 0 to 1. */
	public synchronized float getProgress() {
		int all = loaded.size() + queued.size();
		return all == 0 ? 1 : loaded.size() / (float) all;
	}

	public synchronized <T> T get(String path, Class<T> type) {
		Object asset = loaded.get(path);
		if (asset == null)
			throw new RuntimeException("Asset not loaded: " + path);
		return type.cast(asset);
	}

	/**
	 * Only forgets the assets; libGDX's AssetManager also disposes each one it loaded.
	 */
	public synchronized void dispose() {
		queued.clear();
		loaded.clear();
	}
}
