// Stand-in for the 2D engine's stage: a root group of actors seen through a camera. A touch goes to
// the topmost visible actor that is hit and takes it; its touch up goes to the same actor.
package com.badlogic.gdx.d.a;

import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.o;

public class i extends o {
	private j camera = new j((byte) 0);
	private final t batch;
	private final Group root = new Group();
	private b_2 touched;

	public i(float width, float height) {
		this(width, height, new t());
	}

	public i(float width, float height, t batch) {
		this.batch = batch;
		camera.j = width;
		camera.k = height;
		camera.a.a(width / 2, height / 2, 0);
	}

	public void a(j camera) {
		this.camera = camera;
	}

	public j f() {
		return camera;
	}

	public void a(b_2 actor) {
		root.add(actor);
	}

	public void b(b_2 actor) {
		if (actor != null)
			actor.a_();
	}

	public b_2 a(String name) {
		return root.find(name);
	}

	/** Acts. */
	public void a(float delta) {
		root.act(delta);
	}

	/** Draws. */
	public void c() {
		batch.a();
		root.a(batch, root.alpha);
		batch.b();
	}

	public void d() {
	}

	/** The root group. */
	public Group e() {
		return root;
	}

	private com.badlogic.gdx.math.j toStage(int x, int y) {
		return camera.a(new com.badlogic.gdx.math.j().a(x, y, 0));
	}

	@Override
	public boolean touchDown(int x, int y, int pointer) {
		com.badlogic.gdx.math.j point = toStage(x, y);
		touched = root.touchDown(point.a, point.b, pointer);
		return touched != null;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer) {
		if (touched == null)
			return false;
		b_2 actor = touched;
		touched = null;
		com.badlogic.gdx.math.j point = toStage(x, y);
		actor.a(toLocal(actor, point.a, true), toLocal(actor, point.b, false));
		return true;
	}

	private static float toLocal(b_2 actor, float value, boolean x) {
		if (actor.parent != null)
			value = toLocal(actor.parent, value, x);
		return x ? actor.localX(value) : actor.localY(value);
	}
}
