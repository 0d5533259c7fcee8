// Stand-in for the 2D engine's click listener.
package com.badlogic.gdx.d.a.c;

import com.badlogic.gdx.d.a.b_2;

public interface a_2 {
	void a(b_2 actor);
}
