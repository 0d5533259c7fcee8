/*
 * Completion callback that removes a NumberDisplay from the stage and then calls finishRound on
 * the GameScreen.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

import com.kf.wmaxc.tile.NumberDisplay;

final class DismissThenRunListener implements OnActionCompleted {

    final GameScreen owner;
    private final NumberDisplay dialog;

    DismissThenRunListener(GameScreen owner, NumberDisplay dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void completed() {
        // Removal comes first, so the display is already off the stage when finishRound runs.
        dialog.remove();
        owner.finishRound();
    }

}
