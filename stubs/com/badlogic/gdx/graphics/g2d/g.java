// Stand-in for the 2D engine's particle effect pool: hands out fresh copies of one effect.
package com.badlogic.gdx.graphics.g2d;

public final class g {
	private final f effect;

	public g(f effect, int max) {
		this.effect = effect;
	}

	public f b() {
		return new f(effect);
	}

	public void d() {
	}
}
