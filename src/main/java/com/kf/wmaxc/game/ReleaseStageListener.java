/*
 * Completion callback that removes the GameScreen's game-over image from the stage when the action
 * it is attached to ends.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

final class ReleaseStageListener implements OnActionCompleted {

    final GameScreen owner;

    ReleaseStageListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void completed() {
        owner.gameOverImage.remove();
    }
}
