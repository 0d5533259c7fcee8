// Stand-in for the 2D engine's asset manager: loads queued atlases, sounds, music and fonts from
// the app's Android assets, one per step. A missing file fails the load.
package com.badlogic.gdx.a;

import com.badlogic.gdx.h;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.w;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class f {
	private final Map<String, Class<?>> queued = new LinkedHashMap<String, Class<?>>();
	private final Map<String, Object> loaded = new HashMap<String, Object>();

	public synchronized void b(String path, Class<?> type) {
		if (!loaded.containsKey(path))
			queued.put(path, type);
	}

	/** Loads the next queued asset; true once all are loaded. */
	public synchronized boolean a() {
		if (!queued.isEmpty()) {
			Map.Entry<String, Class<?>> next = queued.entrySet().iterator().next();
			loaded.put(next.getKey(), load(h.e.b(next.getKey()), next.getValue()));
			queued.remove(next.getKey());
		}
		return queued.isEmpty();
	}

	private static Object load(FileHandle file, Class<?> type) {
		if (type == w.class)
			return new w(file);
		if (type == com.badlogic.gdx.b.b.class)
			return new com.badlogic.gdx.b.b(file);
		if (type == com.badlogic.gdx.b.a_2.class)
			return new com.badlogic.gdx.b.a_2(file);
		if (type == com.badlogic.gdx.graphics.g2d.a_2.class)
			return new com.badlogic.gdx.graphics.g2d.a_2(file);
		throw new IllegalArgumentException("No loader for " + type);
	}

	/** Share of the queued assets loaded, 0 to 1. */
	public synchronized float c() {
		int all = loaded.size() + queued.size();
		return all == 0 ? 1 : loaded.size() / (float) all;
	}

	public synchronized <T> T a(String path, Class<T> type) {
		Object asset = loaded.get(path);
		if (asset == null)
			throw new RuntimeException("Asset not loaded: " + path);
		return type.cast(asset);
	}

	public synchronized void e() {
		queued.clear();
		loaded.clear();
	}
}
