package com.kf.wmaxc.game;

import com.kf.wmaxc.state.GameData;
import java.util.Comparator;

/**
 * Orders GameData by its tile's ascending e_3, the column (x) position, lowest first. Comparing
 * rather than subtracting avoids overflow on far-apart values.
 */
final class FieldEComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        // Any argument that is not GameData throws ClassCastException.
        GameData data1 = (GameData) a;
        GameData data2 = (GameData) b;
        if (data1.getSettings().x == data2.getSettings().x) {
            return 0;
        } else {
            return data1.getSettings().x < data2.getSettings().x ? -1 : 1;
        }
    }
}
