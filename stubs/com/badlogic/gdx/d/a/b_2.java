// Stand-in for the 2D engine's actor: position, size, origin, scale, rotation, alpha and running
// actions. Invisible actors are neither drawn nor hit.
package com.badlogic.gdx.d.a;

import com.badlogic.gdx.graphics.g2d.t;

import java.util.ArrayList;

public class b_2 {
	public boolean d = true;
	public float e_3, f, g, h_2, i, j, k = 1, l_2 = 1, m;
	public float alpha = 1;
	public final ActionList o = new ActionList();
	public final String name;
	Group parent;

	public b_2() {
		this(null);
	}

	public b_2(String name) {
		this.name = name;
	}

	public void a(a_2 action) {
		action.setActor(this);
		o.actions.add(action);
	}

	/** Draws. */
	public void a(t batch, float parentAlpha) {
	}

	/** Touch down, in local coordinates; true takes the touch. */
	public boolean a(float x, float y, int pointer) {
		return false;
	}

	/** Touch up, in local coordinates. */
	public void a(float x, float y) {
	}

	/** Hit, in local coordinates. */
	public b_2 b(float x, float y) {
		return x >= 0 && x <= g && y >= 0 && y <= h_2 ? this : null;
	}

	/** Removes itself from its parent. */
	public void a_() {
		if (parent != null)
			parent.remove(this);
	}

	/** Fits the size to its picture. */
	public void h() {
	}

	public void act(float delta) {
		for (a_2 action : new ArrayList<a_2>(o.actions))
			if (action.act(delta))
				o.actions.remove(action);
	}

	public float localX(float stageX) {
		return (stageX - e_3 - i) / k + i;
	}

	public float localY(float stageY) {
		return (stageY - f - j) / l_2 + j;
	}
}
