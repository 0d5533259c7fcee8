// Stand-in for the 2D engine's action. An action runs on its actor each frame until it is done,
// then runs its completion listener. A wrapper that ends runs its own listener before that of the
// action it wraps.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	protected Actor actor;
	private OnActionCompleted listener;
	private boolean done;

	public Action setCompletionListener(OnActionCompleted listener) {
		this.listener = listener;
		return this;
	}

	public boolean isDone() {
		return done;
	}

	/** Advances by delta seconds; true once done. */
	protected abstract boolean step(float delta);

	public void setActor(Actor actor) {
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
			listener.completed();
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
