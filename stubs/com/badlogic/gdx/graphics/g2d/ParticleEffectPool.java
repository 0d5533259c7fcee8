// Stand-in for the 2D engine's particle effect pool: hands out fresh copies of one effect.
package com.badlogic.gdx.graphics.g2d;

public final class ParticleEffectPool {
	private final ParticleEffect effect;

	public ParticleEffectPool(ParticleEffect effect, int max) {
		this.effect = effect;
	}

	/**
	 * Always makes a new copy; libGDX's pool reuses freed effects.
	 */
	public ParticleEffect obtain() {
		return new ParticleEffect(effect);
	}

	public void dispose() {
	}
}
