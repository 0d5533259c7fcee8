package com.kf.wmaxc.game;

final class ReturnToStageListener implements com.badlogic.gdx.d.a.h {

    final PlayBounceListener owner;

    ReturnToStageListener(PlayBounceListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.owner.owner.titleImage.a_();
        // markBonusReady also runs from ShakeListener. Here it is skipped when bonusReady is
        // set.
        if (!owner.owner.owner.bonusReady) {
            owner.owner.owner.markBonusReady();
        }
    }
}
