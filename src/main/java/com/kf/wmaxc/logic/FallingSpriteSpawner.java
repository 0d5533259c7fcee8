/*
 * Spawns pooled particle effects on a timer and draws every live one each frame. There are three
 * spawn policies: random points in the upper half of the viewport capped at five, successive
 * points from a caller's list, and rare spawns at a fixed y of -40. Each render method checks the
 * elapsed time, may add one effect, draws all effects within its own begin/end pair, then prunes
 * completed ones. The three methods share lastSpawnTime, spawnedCount and the effect list, so
 * mixing them on one instance makes their timing and counts interact.
 */
package com.kf.wmaxc.logic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.Point;
import com.kf.wmaxc.game.MenuScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class FallingSpriteSpawner {
   /**
    * Time in ms of the last interval check that passed, whether or not an effect was added. It
    * starts at 0, so the first call always passes.
    */
   private long lastSpawnTime;
   /**
    * Incremented only by renderRandomDrops and renderDropsFromList, and cleared only by reset().
    * All three render methods return it.
    */
   private int spawnedCount;
   private Random random = new Random(System.currentTimeMillis());
   /**
    * Live effects, drawn in insertion order.
    */
   private List sprites = new ArrayList();

   /**
    * Runs after drawing, so an effect is still drawn in the frame it completes. Removal goes
    * through the iterator because removing from the list while iterating it would throw.
    */
   private void removeFinished() {
      Iterator iterator = this.sprites.iterator();

      while(iterator.hasNext()) {
         // Removes every effect whose isComplete() returns true.
         if (((ParticleEffect)iterator.next()).isComplete()) {
            iterator.remove();
         }
      }

   }

   /**
    * The wait is redrawn on every call as 800 to 1599 ms. Once five effects exist, passing
    * intervals still reset the timer but add nothing.
    */
   public final int renderRandomDrops(SpriteBatch batch, ParticleEffectPool pool) {
      if (System.currentTimeMillis() - this.lastSpawnTime > (long)(this.random.nextInt(800) + 800)) {
         if (this.spawnedCount < 5) {
            Assets.fireworkSound.play(0.8F);
            // The viewport width must be at least 1, because nextInt rejects a bound of 0.
            int spawnX = this.random.nextInt((int)MenuScreen.stage.getCamera().viewportWidth);
            // Spawn y falls in the upper half: offsetY is in [0, h/2), plus h/2, giving [h/2, h),
            // h being viewportHeight.
            int offsetY = this.random.nextInt((int)(MenuScreen.stage.getCamera().viewportHeight / 2.0F));
            float halfHeight = MenuScreen.stage.getCamera().viewportHeight / 2.0F;
            ParticleEffect effect = pool.obtain();
            // For an 800-high viewport, offsetY in [0, 400) puts y in [400, 800).
            effect.setPosition((float)spawnX, (float)offsetY + halfHeight);
            this.sprites.add(effect);
            ++this.spawnedCount;
         }

         // This sits outside the count check, so the interval restarts even when nothing spawned.
         this.lastSpawnTime = System.currentTimeMillis();
      }

      // Begins and ends the batch itself, so it must not be called while the batch is already
      // drawing.
      batch.begin();

      ParticleEffect sprite;
      // Each effect is drawn in the loop's update clause, between batch.begin() and batch.end().
      for(Iterator iterator = this.sprites.iterator(); iterator.hasNext(); sprite.draw(batch, Gdx.graphics.getDeltaTime())) {
         sprite = (ParticleEffect)iterator.next();
      }

      batch.end();
      this.removeFinished();
      return this.spawnedCount;
   }

   /**
    * Uses spawnedCount as the list index and spawns one effect per second. With three points,
    * effects appear at points 0, 1 and 2, then spawning stops until reset().
    */
   public final int renderDropsFromList(SpriteBatch batch, ParticleEffectPool pool, List points) {
      if (System.currentTimeMillis() - this.lastSpawnTime > 1000L) {
         // The size test also keeps get() off an empty list. Once the list runs out, spawning
         // stops instead of wrapping around.
         if (points.size() > 0 && this.spawnedCount < points.size()) {
            ParticleEffect effect = pool.obtain();
            effect.setPosition((float)((Point)points.get(this.spawnedCount)).x, (float)((Point)points.get(this.spawnedCount)).y);
            this.sprites.add(effect);
            ++this.spawnedCount;
         }

         this.lastSpawnTime = System.currentTimeMillis();
      }

      batch.begin();

      ParticleEffect sprite;
      for(Iterator iterator = this.sprites.iterator(); iterator.hasNext(); sprite.draw(batch, Gdx.graphics.getDeltaTime())) {
         sprite = (ParticleEffect)iterator.next();
      }

      batch.end();
      this.removeFinished();
      return this.spawnedCount;
   }

   /**
    * Clears only the count. The timer and live effects remain, so running effects finish.
    */
   public final void reset() {
      this.spawnedCount = 0;
   }

   /**
    * The wait is 50 to just under 100 seconds, redrawn each call, with no cap. spawnedCount is
    * left unchanged, so the return value reflects the other two methods.
    */
   public final int renderCascadeDrops(SpriteBatch batch, ParticleEffectPool pool) {
      if (System.currentTimeMillis() - this.lastSpawnTime > (long)(this.random.nextInt(50000) + 50000)) {
         float spawnX = (float)this.random.nextInt((int)MenuScreen.stage.getCamera().viewportWidth);
         ParticleEffect effect = pool.obtain();
         effect.setPosition(spawnX, -40.0F);
         this.sprites.add(effect);
         this.lastSpawnTime = System.currentTimeMillis();
      }

      batch.begin();

      ParticleEffect sprite;
      for(Iterator iterator = this.sprites.iterator(); iterator.hasNext(); sprite.draw(batch, Gdx.graphics.getDeltaTime())) {
         sprite = (ParticleEffect)iterator.next();
      }

      batch.end();
      this.removeFinished();
      return this.spawnedCount;
   }
}
