/*
 * Completion callback run after the subtitle's 0.2 second pause; it calls markBonusReady on the
 * GameScreen with no check.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

final class ShakeListener implements OnActionCompleted {

    final PlayBounceListener owner;

    ShakeListener(PlayBounceListener owner) {
        this.owner = owner;
    }

    @Override
    public void completed() {
        owner.owner.owner.markBonusReady();
    }
}
