// Stand-in for the 2D engine's preferences, handed on to Android's SharedPreferences.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public final class r {
	private final SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public r(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public String b(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public boolean b(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public int b(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public float a(String key) {
		return prefs.getFloat(key, 0);
	}

	private SharedPreferences.Editor edit() {
		if (editor == null)
			editor = prefs.edit();
		return editor;
	}

	public void a(String key, int value) {
		edit().putInt(key, value);
	}

	public void a(String key, boolean value) {
		edit().putBoolean(key, value);
	}

	public void a(String key, String value) {
		edit().putString(key, value);
	}

	public void a(String key, float value) {
		edit().putFloat(key, value);
	}

	/** Flush. */
	public void a() {
		if (editor != null)
			editor.commit();
		editor = null;
	}
}
