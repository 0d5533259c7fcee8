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
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;

public class AndroidApplication extends Activity {
	/** The game it runs. */
	public Game listener;
	private final Handler frames = new Handler(Looper.getMainLooper());
	private boolean created, running;
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			renderFrame();
		}
	};

	public View initializeForView(Game listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		Gdx.app = this;
		Gdx.graphics = new Graphics();
		Gdx.input = new Input();
		Gdx.files = new Files(getAssets());
		Gdx.gl = new GL();
		Gdx.graphics.view = new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				Gdx.input.touch(event.getActionMasked(), (int) event.getX(), (int) event.getY());
				return true;
			}
		};
		return Gdx.graphics.view;
	}

	/**
	 * Runs on the main thread and never calls resize; libGDX renders on its GL thread and resizes
	 * the game when the surface changes.
	 */
	private void renderFrame() {
		long now = SystemClock.uptimeMillis();
		Gdx.graphics.delta = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
		lastFrame = now;
		if (!created) {
			created = true;
			listener.create();
		} else {
			listener.render();
		}
		if (running)
			frames.postDelayed(frame, 16);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the frame loop but never calls the game's resume, unlike libGDX, which resumes
		// the game on each resume after the first.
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
			listener.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		running = false;
		frames.removeCallbacks(frame);
		if (created)
			listener.dispose();
	}

	/** The preferences of that name. */
	public Preferences getPreferences(String name) {
		return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
	}

	public void exit() {
		finish();
	}
}
