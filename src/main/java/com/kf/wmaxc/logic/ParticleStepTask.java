package com.kf.wmaxc.logic;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.kf.wmaxc.tile.NumberDisplay;

final class ParticleStepTask implements OnActionCompleted {
   private final NumberDisplay particle;

   /**
    * Runs when a score popup's move action ends and calls that popup's remove().
    */
   ParticleStepTask(NumberDisplay particle) {
      this.particle = particle;
   }

   @Override
   public final void completed() {
      this.particle.remove();
   }
}
