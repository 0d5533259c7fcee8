package com.kf.wmaxc.tile;

import com.badlogic.gdx.d.a.h;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.game.GameScreen;

final class PlaySoundOnceTask implements h {
   final Tile board;

   PlaySoundOnceTask(Tile board) {
      this.board = board;
   }

   @Override
   public final void a() {
      // knockSound plays only while unusedFlagA is false. Later runs stay silent until something
      // sets it back to false.
      if (!GameScreen.unusedFlagA) {
         Assets.knockSound.a(1.0F);
         GameScreen.unusedFlagA = true;
      }

   }
}
