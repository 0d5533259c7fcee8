package com.kf.wmaxc.tile;

import com.badlogic.gdx.d.a.h;
import com.badlogic.gdx.graphics.g2d.f;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.Point;
import com.kf.wmaxc.game.GameScreen;

final class StoneFlashTask implements h {
   final Tile board;
   private final Point stone;

   StoneFlashTask(Tile board, Point stone) {
      this.board = board;
      this.stone = stone;
   }

   // Spawns the pop effect at the stone's centre; once every matched stone has popped, the board drops.
   @Override
   public final void a() {
      int row = this.stone.x;
      int col = this.stone.y;
      float centerX = (float)col
            * this.board.region.i()
            * GameScreen.stoneSize
            + this.board.region.i() * GameScreen.stoneSize / 2.0F;
      float centerY = (float)row * this.board.region.j() * GameScreen.stoneSize + this.board.region.j() * GameScreen.stoneSize / 2.0F;
      f effect = Assets.getDispearPool(GameScreen.stones[row][col].getType()).b();
      effect.a(centerX, centerY);
      GameScreen.popups.add(effect);
      Assets.popStarSound.a(0.2F);
      // frameCounter goes back to 0 before dropTiles, so the next match starts counting from zero.
      if (GameScreen.frameCounter == GameScreen.matchedPoints.size()) {
         GameScreen.frameCounter = 0;
         this.board.dropTiles();
      }

   }
}
