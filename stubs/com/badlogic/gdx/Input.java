// Stand-in for the 2D engine's input: one processor gets the game view's touches.
package com.badlogic.gdx;

import android.view.MotionEvent;

public final class Input {
	private o processor;
	private int x, y;
	public boolean catchBackKey;

	public void a(o processor) {
		this.processor = processor;
	}

	public o c() {
		return processor;
	}

	public void a(boolean catchBackKey) {
		this.catchBackKey = catchBackKey;
	}

	/** The last touch's screen x. */
	public int a() {
		return x;
	}

	/** The last touch's screen y. */
	public int b() {
		return y;
	}

	public void touch(int action, int x, int y) {
		this.x = x;
		this.y = y;
		if (processor == null)
			return;
		if (action == MotionEvent.ACTION_DOWN)
			processor.touchDown(x, y, 0);
		else if (action == MotionEvent.ACTION_UP)
			processor.touchUp(x, y, 0);
	}
}
