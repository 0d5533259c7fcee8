/*
 * Completion callback that starts the level's title animation. It plays the ready sound, adds the
 * title image, fades it in and raises it, then hands off to PlayBounceListener for the subtitle
 * and to ClearStageListener to remove the title. State is shared only through fields of the owning
 * GameScreen, which the nested listeners reach through this object's owner field.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.OvershootInterpolator;

import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

final class PlayEntranceListener implements OnActionCompleted {

    final GameScreen owner;

    PlayEntranceListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void completed() {
        // The ready sound plays at default volume when music is on and at volume 0.2 when it is
        // off.
        if (GameSaveManager.isMusicOn()) {
            Assets.readySound.play();
        } else {
            Assets.readySound.play(0.2f);
        }
        GameScreen.stage.addActor(owner.titleImage);
        // This 0.01 second FadeIn is a separate action that runs alongside the sequence below, so
        // the title shows at once.
        owner.titleImage.action(FadeIn.$(0.01f));
        // Steps run in order: a 0.8 step offset by height * scaleY + 30 (e.g. 100 * 1 + 30 =
        // 130), then 0.25 before PlayBounceListener, then 0.4 before ClearStageListener.
        owner.titleImage.action(Sequence.$(Parallel.$(MoveBy.$(0.0f,
                owner.titleImage.height * owner.titleImage.scaleY + 30.0f, 0.8f).setInterpolator(OvershootInterpolator.$(1.5f)),
                FadeIn.$(0.80f)),
                Delay.$(0.25f).setCompletionListener(new PlayBounceListener(this)),
                FadeOut.$(0.4f).setCompletionListener(new ClearStageListener(this))
        ));
    }
}
