// Stand-in for the 2D engine's group: children are acted and drawn in order and hit top-down.
package com.badlogic.gdx.d.a;

import com.badlogic.gdx.graphics.g2d.t;

import java.util.ArrayList;
import java.util.List;

public class Group extends b_2 {
	public final List<b_2> children = new ArrayList<b_2>();

	public void add(b_2 actor) {
		actor.a_();
		actor.parent = this;
		children.add(actor);
	}

	public void remove(b_2 actor) {
		if (children.remove(actor))
			actor.parent = null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (b_2 child : new ArrayList<b_2>(children))
			child.act(delta);
	}

	@Override
	public void a(t batch, float parentAlpha) {
		for (b_2 child : new ArrayList<b_2>(children))
			if (child.d)
				child.a(batch, parentAlpha * child.alpha);
	}

	b_2 find(String name) {
		for (b_2 child : children) {
			if (name.equals(child.name))
				return child;
			b_2 found = child instanceof Group ? ((Group) child).find(name) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** The topmost visible actor that is hit at these local coordinates and takes the touch. */
	b_2 touchDown(float x, float y, int pointer) {
		for (int n = children.size() - 1; n >= 0; n--) {
			b_2 child = children.get(n);
			if (!child.d)
				continue;
			float localX = child.localX(x), localY = child.localY(y);
			b_2 target = child instanceof Group ? ((Group) child).touchDown(localX, localY, pointer) : child.b(localX, localY);
			if (target != null && (child instanceof Group || target.a(localX, localY, pointer)))
				return target;
		}
		return null;
	}
}
