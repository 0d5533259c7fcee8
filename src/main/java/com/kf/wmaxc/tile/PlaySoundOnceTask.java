package com.kf.wmaxc.tile;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.game.GameScreen;

final class PlaySoundOnceTask implements OnActionCompleted {
   final Tile board;

   PlaySoundOnceTask(Tile board) {
      this.board = board;
   }

   @Override
   public final void completed() {
      // knockSound plays once per drop: dropTiles sets dropSoundPlayed back to false.
      if (!GameScreen.dropSoundPlayed) {
         Assets.knockSound.play(1.0F);
         GameScreen.dropSoundPlayed = true;
      }

   }
}
