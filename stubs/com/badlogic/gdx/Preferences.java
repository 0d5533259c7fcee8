// Stand-in for the 2D engine's preferences, handed on to Android's SharedPreferences.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public final class Preferences {
	private final SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public Preferences(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public int getInteger(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public float getFloat(String key) {
		return prefs.getFloat(key, 0);
	}

	private SharedPreferences.Editor edit() {
		if (editor == null)
			editor = prefs.edit();
		return editor;
	}

	public void putInteger(String key, int value) {
		edit().putInt(key, value);
	}

	public void putBoolean(String key, boolean value) {
		edit().putBoolean(key, value);
	}

	public void putString(String key, String value) {
		edit().putString(key, value);
	}

	public void putFloat(String key, float value) {
		edit().putFloat(key, value);
	}

	public void flush() {
		if (editor != null)
			editor.commit();
		editor = null;
	}
}
