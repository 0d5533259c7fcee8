// Stand-in for the 2D engine's Android application: an Activity whose game view passes its
// touches to the input processor and whose frame loop on the main looper creates the game on the
// first frame, then renders it about every 16 ms.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.g;
import com.badlogic.gdx.h;
import com.badlogic.gdx.r;

public class AndroidApplication extends Activity {
	/** The game it runs. */
	public g listener;
	private final Handler frames = new Handler(Looper.getMainLooper());
	private boolean created, running;
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			renderFrame();
		}
	};

	public View a(g listener, b config) {
		this.listener = listener;
		h.a = this;
		h.b = new Graphics();
		h.d = new Input();
		h.e = new Files(getAssets());
		h.f = new GL();
		h.b.view = new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				h.d.touch(event.getActionMasked(), (int) event.getX(), (int) event.getY());
				return true;
			}
		};
		return h.b.view;
	}

	private void renderFrame() {
		long now = SystemClock.uptimeMillis();
		h.b.delta = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
		lastFrame = now;
		if (!created) {
			created = true;
			listener.a();
		} else {
			listener.render();
		}
		if (running)
			frames.postDelayed(frame, 16);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener != null && !running) {
			running = true;
			lastFrame = 0;
			frames.post(frame);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		running = false;
		frames.removeCallbacks(frame);
		if (created)
			listener.c();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		running = false;
		frames.removeCallbacks(frame);
		if (created)
			listener.f();
	}

	/** The preferences of that name. */
	public r a(String name) {
		return new r(getSharedPreferences(name, MODE_PRIVATE));
	}

	/** Exits. */
	public void c() {
		finish();
	}
}
