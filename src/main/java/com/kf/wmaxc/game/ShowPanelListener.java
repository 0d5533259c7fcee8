/*
 * Completion callback that takes the given Tile panel off the static GameScreen stage once the
 * attached action ends.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

import com.kf.wmaxc.tile.Tile;

final class ShowPanelListener implements OnActionCompleted {

    final GameScreen owner;
    private final Tile panel;

    ShowPanelListener(GameScreen owner, Tile panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public void completed() {
        GameScreen.stage.removeActor(panel);
    }
}
