/*
 * Touch handler that closes a pair of dialog buttons: it fades the stage root to full opacity over
 * 0.8 seconds and slides both dialogs up, centred horizontally. The first dialog's slide ends in
 * FinishFadeListener, which restores play. The second starts 0.15 seconds later and only has
 * itself removed by DismissDialogListener.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeTo;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.AnticipateInterpolator;

import com.kf.wmaxc.tile.TouchButton;
import com.kf.wmaxc.tile.TouchListener;

final class FadeInDialogsListener implements TouchListener {

    final GameScreen owner;
    private final TouchButton firstDialog;
    private final TouchButton secondDialog;

    FadeInDialogsListener(GameScreen owner, TouchButton firstDialog, TouchButton secondDialog) {
        this.owner = owner;
        this.firstDialog = firstDialog;
        this.secondDialog = secondDialog;
    }

    @Override
    public void onPress() {
        GameScreen.stage.getRoot().action(FadeTo.$(1f, 0.8f));
        // Target x centres the dialog: a viewport 480 wide and a dialog 200 wide give (480 - 200)
        // / 2 = 140. The y value equals viewportHeight, so the dialog ends just above the visible
        // area. AnticipateInterpolator makes it dip before rising.
        firstDialog.action(MoveTo.$((GameScreen.stage.getCamera().viewportWidth - firstDialog.width) / 2.0f,
                GameScreen.stage.getCamera().viewportHeight, 0.2f).setInterpolator(AnticipateInterpolator.$(1.5f)
                ).setCompletionListener(new FinishFadeListener(this, firstDialog)));
        // The completion listener sits on the Sequence, so it fires only after both the 0.15
        // second Delay and the move end.
        secondDialog.action(Sequence.$(Delay.$(0.15f),
                MoveTo.$((GameScreen.stage.getCamera().viewportWidth - secondDialog.width) / 2.0f,
                GameScreen.stage.getCamera().viewportHeight, 0.2f).setInterpolator(AnticipateInterpolator.$(1.5f)
        )).setCompletionListener(new DismissDialogListener(this, secondDialog)));
    }
}
