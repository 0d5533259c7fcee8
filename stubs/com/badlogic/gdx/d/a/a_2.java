// Stand-in for the 2D engine's action. An action runs on its actor each frame until it is done,
// then runs its completion listener. A wrapper that ends runs its own listener before that of the
// action it wraps.
package com.badlogic.gdx.d.a;

public abstract class a_2 {
	protected b_2 actor;
	private h listener;
	private boolean done;

	public a_2 a(h listener) {
		this.listener = listener;
		return this;
	}

	/** Is done. */
	public boolean a() {
		return done;
	}

	/** Advances by delta seconds; true once done. */
	protected abstract boolean step(float delta);

	public void setActor(b_2 actor) {
		this.actor = actor;
	}

	/** Advances without running listeners; true once done. */
	public boolean update(float delta) {
		if (!done)
			done = step(delta);
		return done;
	}

	/** Runs the completion listeners. */
	public void end() {
		if (listener != null)
			listener.a();
	}

	public void restart() {
		done = false;
	}

	/** Advances as an actor's own action, running the listeners when it ends; true once done. */
	public boolean act(float delta) {
		if (done)
			return true;
		if (update(delta))
			end();
		return done;
	}
}
