/*
 * Runs when an action for one matched stone finishes. It adds that stone's disappear effect to
 * GameScreen.popups and plays the pop sound. When frameCounter equals the match size, it zeroes
 * the counter and calls dropTiles.
 */
package com.kf.wmaxc.tile;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.Point;
import com.kf.wmaxc.game.GameScreen;

final class StoneFlashTask implements OnActionCompleted {
   final Tile board;
   private final Point stone;

   StoneFlashTask(Tile board, Point stone) {
      this.board = board;
      this.stone = stone;
   }

   // Spawns the pop effect at the stone's centre; once every matched stone has popped, the board drops.
   @Override
   public final void completed() {
      // Point.x is the row and Point.y the column, matching stones[row][col].
      int row = this.stone.x;
      int col = this.stone.y;
      // The centre is the cell origin plus half a scaled cell; column 2 with a 48-wide region at
      // stoneSize 1 gives 2 × 48 + 24 = 120.
      float centerX = (float)col
            * this.board.region.getRegionWidth()
            * GameScreen.stoneSize
            + this.board.region.getRegionWidth() * GameScreen.stoneSize / 2.0F;
      float centerY = (float)row * this.board.region.getRegionHeight() * GameScreen.stoneSize + this.board.region.getRegionHeight() * GameScreen.stoneSize / 2.0F;
      // The pool is picked by the stone's type, so the tile must still be in stones.
      ParticleEffect effect = Assets.getDispearPool(GameScreen.stones[row][col].getType()).obtain();
      effect.setPosition(centerX, centerY);
      GameScreen.popups.add(effect);
      Assets.popStarSound.play(0.2F);
      // Only reads and resets frameCounter; the drop runs only when it equals the match size.
      if (GameScreen.frameCounter == GameScreen.matchedPoints.size()) {
         GameScreen.frameCounter = 0;
         this.board.dropTiles();
      }

   }
}
