/*
 * Completion callback that removes the given Tile panel from the static GameScreen stage with
 * removeActor when its action completes.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

import com.kf.wmaxc.tile.Tile;

final class ShowPanelAltListener implements OnActionCompleted {

    final GameScreen owner;
    private final Tile panel;

    ShowPanelAltListener(GameScreen owner, Tile panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public void completed() {
        GameScreen.stage.removeActor(panel);
    }
}
