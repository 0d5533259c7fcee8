// Stand-in for the 2D engine's string builder.
package com.badlogic.gdx.utils;

public final class aj {
	private final StringBuilder text;

	public aj(String text) {
		this.text = new StringBuilder(text);
	}

	public aj a(String more) {
		text.append(more);
		return this;
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
