// Stand-in for the 2D engine's image: an actor showing a region. With a click listener it takes
// touches, and a touch up inside it clicks.
package com.badlogic.gdx.d.a.c;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.p;

public class b extends b_2 {
	private ac region;
	private a_2 listener;

	public b(ac region) {
		this.region = region;
		h();
	}

	public b(p texture) {
		this(new ac(texture));
	}

	/** Swaps the picture. */
	public void a(ac region) {
		this.region = region;
	}

	public ac getRegion() {
		return region;
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	@Override
	public void h() {
		g = region.i();
		h_2 = region.j();
	}

	@Override
	public void a(t batch, float parentAlpha) {
		batch.a(1, 1, 1, parentAlpha);
		batch.a(region, e_3, f, i, j, g, h_2, k, l_2, m);
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		return listener != null;
	}

	@Override
	public void a(float x, float y) {
		if (listener != null && b(x, y) != null)
			listener.a(this);
	}
}
