// Stand-in for the 2D engine's actor: position, size, origin, scale, rotation, alpha and running
// actions. Invisible actors are neither drawn nor hit.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class Actor {
	public boolean visible = true;
	public float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
	public float alpha = 1;
	public final ActionList actions = new ActionList();
	public final String name;
	Group parent;

	public Actor() {
		this(null);
	}

	public Actor(String name) {
		this.name = name;
	}

	public void action(Action action) {
		action.setActor(this);
		actions.actions.add(action);
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
	}

	/** Touch down, in local coordinates; true takes the touch. */
	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	/** Touch up, in local coordinates. */
	public void touchUp(float x, float y) {
	}

	/** Hit, in local coordinates. */
	public Actor hit(float x, float y) {
		return x >= 0 && x <= width && y >= 0 && y <= height ? this : null;
	}

	/** Removes itself from its parent. */
	public void remove() {
		if (parent != null)
			parent.remove(this);
	}

	/** Fits the size to its picture. */
	public void pack() {
	}

	public void act(float delta) {
		for (Action action : new ArrayList<Action>(actions.actions))
			if (action.act(delta))
				actions.actions.remove(action);
	}

	public float localX(float stageX) {
		// Ignores rotation; libGDX's conversion into a child's coordinates also undoes it.
		return (stageX - x - originX) / scaleX + originX;
	}

	public float localY(float stageY) {
		return (stageY - y - originY) / scaleY + originY;
	}
}
