/*
 * Completion callback that removes the GameScreen's subtitle image, reached through
 * PlayBounceListener and then PlayEntranceListener.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

final class ClearActorListener implements OnActionCompleted {

    final PlayBounceListener owner;

    ClearActorListener(PlayBounceListener owner) {
        this.owner = owner;
    }

    @Override
    public void completed() {
        owner.owner.owner.subtitleImage.remove();
    }
}
