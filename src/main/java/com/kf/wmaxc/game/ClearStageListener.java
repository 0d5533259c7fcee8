/*
 * Completion callback that removes the GameScreen's title image after the title's closing FadeOut,
 * reached through PlayEntranceListener.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

final class ClearStageListener implements OnActionCompleted {

    final PlayEntranceListener owner;

    ClearStageListener(PlayEntranceListener owner) {
        this.owner = owner;
    }

    @Override
    public void completed() {
        owner.owner.titleImage.remove();
    }
}
