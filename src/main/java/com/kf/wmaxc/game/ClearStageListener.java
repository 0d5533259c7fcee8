package com.kf.wmaxc.game;

final class ClearStageListener implements com.badlogic.gdx.scenes.scene2d.OnActionCompleted {

    final PlayEntranceListener owner;

    ClearStageListener(PlayEntranceListener owner) {
        this.owner = owner;
    }

    @Override
    public void completed() {
        // Final step of the title sequence, after the subtitle starts.
        owner.owner.titleImage.remove();
    }
}
