// Stand-in for the 2D engine's action completion listener.
package com.badlogic.gdx.d.a;

public interface h {
	void a();
}
