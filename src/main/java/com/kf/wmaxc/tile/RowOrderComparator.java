/*
 * Orders Points by ascending y alone, so points sharing a y compare as equal.
 */
package com.kf.wmaxc.tile;

import com.kf.wmaxc.Point;

import java.util.Comparator;

final class RowOrderComparator implements Comparator {
   final Tile board;

   RowOrderComparator(Tile board) {
      this.board = board;
   }

   @Override
   public final int compare(Object first, Object second) {
      Point firstPoint = (Point)first;
      Point secondPoint = (Point)second;
      return firstPoint.y - secondPoint.y;
   }
}
