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
      // knockSound plays once per drop: dropTiles sets dropSoundPlayed back to false.
      if (!GameScreen.dropSoundPlayed) {
         Assets.knockSound.a(1.0F);
         GameScreen.dropSoundPlayed = true;
      }

   }
}
