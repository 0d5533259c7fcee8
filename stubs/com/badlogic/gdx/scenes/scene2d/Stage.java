// Stand-in for the 2D engine's stage: a root group of actors seen through a camera. A touch goes to
// the topmost visible actor that is hit and takes it; its touch up goes to the same actor.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class Stage extends InputAdapter {
	private OrthographicCamera camera = new OrthographicCamera();
	private final SpriteBatch batch;
	private final Group root = new Group();
	private Actor touched;

	public Stage(float width, float height) {
		this(width, height, new SpriteBatch());
	}

	public Stage(float width, float height, SpriteBatch batch) {
		this.batch = batch;
		camera.viewportWidth = width;
		camera.viewportHeight = height;
		camera.position.set(width / 2, height / 2, 0);
	}

	public void setCamera(OrthographicCamera camera) {
		this.camera = camera;
	}

	public OrthographicCamera getCamera() {
		return camera;
	}

	public void addActor(Actor actor) {
		root.add(actor);
	}

	public void removeActor(Actor actor) {
		if (actor != null)
			actor.remove();
	}

	public Actor findActor(String name) {
		return root.find(name);
	}

	public void act(float delta) {
		root.act(delta);
	}

	/**
	 * The engine's Stage updates its camera and sets the batch's projection from it before
	 * drawing; this one does neither, so here the camera only maps touches.
	 */
	public void draw() {
		batch.begin();
		root.draw(batch, root.alpha);
		batch.end();
	}

	/**
	 * Frees nothing here; the engine's Stage disposes its batch.
	 */
	public void dispose() {
	}

	/** The root group. */
	public Group getRoot() {
		return root;
	}

	private Vector3 toStage(int x, int y) {
		return camera.unproject(new Vector3().set(x, y, 0));
	}

	@Override
	public boolean touchDown(int x, int y, int pointer) {
		Vector3 point = toStage(x, y);
		touched = root.touchTarget(point.x, point.y, pointer);
		return touched != null;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer) {
		if (touched == null)
			return false;
		Actor actor = touched;
		touched = null;
		Vector3 point = toStage(x, y);
		actor.touchUp(toLocal(actor, point.x, true), toLocal(actor, point.y, false));
		return true;
	}

	private static float toLocal(Actor actor, float value, boolean x) {
		if (actor.parent != null)
			value = toLocal(actor.parent, value, x);
		return x ? actor.localX(value) : actor.localY(value);
	}
}
