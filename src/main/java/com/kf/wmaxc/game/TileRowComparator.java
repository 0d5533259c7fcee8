/*
 * Compares only the y of each TileShift's tile, through the raw Comparator interface. Equal y
 * gives 0, so a stable sort keeps tiles of one row in their incoming order.
 */
package com.kf.wmaxc.game;

import com.kf.wmaxc.state.TileShift;
import java.util.Comparator;

/**
 * Orders TileShifts by their tile's ascending y, the row position, lowest first. Comparing rather
 * than subtracting avoids overflow on far-apart values.
 */
final class TileRowComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        // Any argument that is not a TileShift throws ClassCastException.
        TileShift data1 = (TileShift) a;
        TileShift data2 = (TileShift) b;
        if (data1.getTile().y == data2.getTile().y) {
            return 0;
        } else {
            // For example, y 64 against y 128 gives -1, so the shift at 64 sorts first.
            return data1.getTile().y < data2.getTile().y ? -1 : 1;
        }
    }
}
