/*
 * Menu click handler that swaps one set of MenuScreen buttons for another and animates one sign,
 * reading and changing only fields of the owning screen.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.kf.wmaxc.Assets;

final class AnimateLayersListener implements ClickListener {

    final MenuScreen owner;

    AnimateLayersListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void click(Actor actor) {
        Assets.clickSound.play();
        // The delays rise by 0.1 seconds per button, so play, share and about leave one after
        // another rather than together.
        MenuScreen.slideOutToRight(0f, owner.playButton);
        MenuScreen.slideOutToRight(0.1f, owner.shareButton);
        MenuScreen.slideOutToRight(0.2f, owner.aboutButton);
        // Incoming buttons start at 0.2 seconds, the moment the last outgoing one begins, and also
        // step by 0.1 seconds.
        MenuScreen.slideInFromLeft(owner, 0.2f, owner.startButton);
        MenuScreen.slideInFromLeft(owner, 0.3f, owner.settingsButton);
        MenuScreen.slideInFromLeft(owner, 0.4f, owner.rankButton);
        owner.backButton.visible = false;
        // Only one sign is animated per press. leftSign.visible picks it, otherwise rightSign.
        if (owner.leftSign.visible) {
            MenuScreen.animateSign(owner, owner.leftSign, false);
        } else {
            MenuScreen.animateSign(owner, owner.rightSign, false);
        }
    }
}
