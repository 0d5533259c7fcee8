// Stand-in for the 2D engine's input multiplexer: each event goes to the processors in order
// until one handles it.
package com.badlogic.gdx;

public class InputMultiplexer extends InputAdapter {
	private final InputAdapter[] processors;

	public InputMultiplexer(InputAdapter... processors) {
		this.processors = processors;
	}

	@Override
	public boolean keyDown(int keyCode) {
		for (InputAdapter processor : processors)
			if (processor.keyDown(keyCode))
				return true;
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer) {
		for (InputAdapter processor : processors)
			if (processor.touchDown(x, y, pointer))
				return true;
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer) {
		for (InputAdapter processor : processors)
			if (processor.touchUp(x, y, pointer))
				return true;
		return false;
	}
}
