// Stand-in for the 2D engine's input: one processor gets the game view's touches.
package com.badlogic.gdx;

import android.view.MotionEvent;

public final class Input {
	private InputAdapter processor;
	private int x, y;
	public boolean catchBackKey;

	public void setInputProcessor(InputAdapter processor) {
		this.processor = processor;
	}

	public InputAdapter getInputProcessor() {
		return processor;
	}

	public void setCatchBackKey(boolean catchBackKey) {
		this.catchBackKey = catchBackKey;
	}

	/** The last touch's screen x. */
	public int getX() {
		return x;
	}

	/** The last touch's screen y. */
	public int getY() {
		return y;
	}

	public void touch(int action, int x, int y) {
		this.x = x;
		this.y = y;
		if (processor == null)
			return;
		// Only down and up reach the processor, always as pointer 0; libGDX also sends drags and
		// gives each finger its own pointer.
		if (action == MotionEvent.ACTION_DOWN)
			processor.touchDown(x, y, 0);
		else if (action == MotionEvent.ACTION_UP)
			processor.touchUp(x, y, 0);
	}
}
