// Stand-in for the 2D engine's input multiplexer: each event goes to the processors in order
// until one handles it.
package com.badlogic.gdx;

public class p extends o {
	private final o[] processors;

	public p(o... processors) {
		this.processors = processors;
	}

	@Override
	public boolean a(int keyCode) {
		for (o processor : processors)
			if (processor.a(keyCode))
				return true;
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer) {
		for (o processor : processors)
			if (processor.touchDown(x, y, pointer))
				return true;
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer) {
		for (o processor : processors)
			if (processor.touchUp(x, y, pointer))
				return true;
		return false;
	}
}
