package com.kf.wmaxc.logic;

import com.badlogic.gdx.d.a.h;

/**
 * Empty callback at the end of the stage-clear sequence. Running it has no effect.
 */
final class NoOpTask implements h {
   @Override
   public final void a() {
   }
}
