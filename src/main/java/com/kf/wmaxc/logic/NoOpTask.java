/*
 * Completion listener that does nothing when its action finishes.
 */
package com.kf.wmaxc.logic;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

final class NoOpTask implements OnActionCompleted {
   @Override
   public final void completed() {
   }
}
