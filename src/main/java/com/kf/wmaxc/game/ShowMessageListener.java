/*
 * Touch handler that posts message 24 to the StartActivity handler; the cast throws if the
 * GameScreen's context is not a StartActivity.
 */
package com.kf.wmaxc.game;

import com.kf.wmaxc.StartActivity;
import com.kf.wmaxc.tile.TouchListener;

final class ShowMessageListener implements TouchListener {

    final GameScreen owner;

    ShowMessageListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onPress() {
        ((StartActivity) owner.context).handler.sendEmptyMessage(24);
    }
}
