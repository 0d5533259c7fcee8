package com.kf.wmaxc.game;

import com.kf.wmaxc.state.GameData;
import java.util.Comparator;

/**
 * Orders GameData by ascending level, lowest first. Comparing rather than subtracting avoids
 * overflow on far-apart values.
 */
final class LevelComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        // Any argument that is not GameData throws ClassCastException.
        GameData data1 = (GameData) a;
        GameData data2 = (GameData) b;
        if (data1.getStats().level == data2.getStats().level) {
            return 0;
        } else {
            return data1.getStats().level < data2.getStats().level ? -1 : 1;
        }
    }
}
