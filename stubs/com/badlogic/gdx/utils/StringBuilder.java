// Stand-in for the 2D engine's string builder.
package com.badlogic.gdx.utils;

public final class StringBuilder {
	private final java.lang.StringBuilder text;

	public StringBuilder(String text) {
		this.text = new java.lang.StringBuilder(text);
	}

	public StringBuilder append(String more) {
		text.append(more);
		return this;
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
