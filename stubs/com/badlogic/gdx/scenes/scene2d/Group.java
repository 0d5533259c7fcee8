// Stand-in for the 2D engine's group: children are acted and drawn in order and hit top-down.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class Group extends Actor {
	public final List<Actor> children = new ArrayList<Actor>();

	public void add(Actor actor) {
		actor.remove();
		actor.parent = this;
		children.add(actor);
	}

	public void remove(Actor actor) {
		if (children.remove(actor))
			actor.parent = null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (Actor child : new ArrayList<Actor>(children))
			child.act(delta);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Draws children without the group's position, scale or rotation; libGDX's group applies
		// its own transform first.
		for (Actor child : new ArrayList<Actor>(children))
			if (child.visible)
				child.draw(batch, parentAlpha * child.alpha);
	}

	Actor find(String name) {
		for (Actor child : children) {
			if (name.equals(child.name))
				return child;
			Actor found = child instanceof Group ? ((Group) child).find(name) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** The topmost visible actor that is hit at these local coordinates and takes the touch. */
	Actor touchTarget(float x, float y, int pointer) {
		for (int n = children.size() - 1; n >= 0; n--) {
			Actor child = children.get(n);
			if (!child.visible)
				continue;
			float localX = child.localX(x), localY = child.localY(y);
			Actor target = child instanceof Group ? ((Group) child).touchTarget(localX, localY, pointer) : child.hit(localX, localY);
			if (target != null && (child instanceof Group || target.touchDown(localX, localY, pointer)))
				return target;
		}
		return null;
	}
}
