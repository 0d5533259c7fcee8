/*
 * Completion callback for one tile's shrink animation. It removes that tile from the stage and the
 * grid, counting finished removals in GameScreen.frameCounter.
 */
package com.kf.wmaxc.tile;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.kf.wmaxc.Point;
import com.kf.wmaxc.game.GameScreen;

final class TileRemover implements OnActionCompleted {
   
    final Tile board;
    private final Point cell;    
    
    TileRemover(Tile board, Point cell) {
       this.board = board;
       this.cell = cell;
    }
    
    @Override
    public final void completed() {
       ++GameScreen.frameCounter;
       if(GameScreen.stones[cell.x][cell.y] != null) {
          GameScreen.stones[cell.x][cell.y].remove();
          GameScreen.stones[cell.x][cell.y] = null;
       }
       // once every selected tile is gone, let the rest fall
       if(GameScreen.frameCounter == GameScreen.matchedPoints.size()) {
          GameScreen.frameCounter = 0;
          board.dropTiles();
       }
    }
 }
