package com.kf.wmaxc.game;

final class ClearStageListener implements com.badlogic.gdx.d.a.h {

    final PlayEntranceListener owner;

    ClearStageListener(PlayEntranceListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Final step of the title sequence, after the subtitle starts.
        owner.owner.titleImage.a_();
    }
}
