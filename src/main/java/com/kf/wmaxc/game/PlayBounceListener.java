/*
 * Completion callback fired when the title's 0.25 second Delay ends. It adds the subtitle to the
 * stage and runs a sequence on it: a near-instant fade in, a 180 unit rise over 0.8 seconds with
 * overshoot, a 0.2 second pause, a 0.4 second fade out and a closing 0.4 second wait.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.OvershootInterpolator;

final class PlayBounceListener implements OnActionCompleted {

    final PlayEntranceListener owner;

    PlayBounceListener(PlayEntranceListener owner) {
        this.owner = owner;
    }

    @Override
    public void completed() {
        GameScreen.stage.addActor(owner.owner.subtitleImage);
        // Step listeners fire in order: ShakeListener after the pause, ReturnToStageListener after
        // the fade out, and ClearActorListener last, which removes the subtitle.
        owner.owner.subtitleImage.action(Sequence.$(
                FadeIn.$(0.01f).setInterpolator(OvershootInterpolator.$(1.5f)),
                MoveBy.$(0.0f, 180.0f, 0.8f).setInterpolator(OvershootInterpolator.$(1.5f)),
                Delay.$(0.2f).setCompletionListener(new ShakeListener(this)),
                FadeOut.$(0.4f).setCompletionListener(new ReturnToStageListener(this)),
                Delay.$(0.4f).setCompletionListener(new ClearActorListener(this))
        ));
    }
}
