package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

final class ReturnToStageListener implements OnActionCompleted {

    final PlayBounceListener owner;

    ReturnToStageListener(PlayBounceListener owner) {
        this.owner = owner;
    }

    @Override
    public void completed() {
        owner.owner.owner.titleImage.remove();
        // markBonusReady also runs from ShakeListener. Here it is skipped when bonusReady is
        // set.
        if (!owner.owner.owner.bonusReady) {
            owner.owner.owner.markBonusReady();
        }
    }
}
