package com.kf.wmaxc.game;

final class PlayBounceListener implements com.badlogic.gdx.scenes.scene2d.OnActionCompleted {

    final PlayEntranceListener owner;

    PlayBounceListener(PlayEntranceListener owner) {
        this.owner = owner;
    }

    @Override
    public void completed() {
        GameScreen.stage.addActor(owner.owner.subtitleImage);
        // Subtitle steps run in sequence: ShakeListener after 0.2, ReturnToStageListener 0.4
        // later, then ClearActorListener 0.4 after that.
        owner.owner.subtitleImage.action(com.badlogic.gdx.scenes.scene2d.actions.Sequence.$(
                com.badlogic.gdx.scenes.scene2d.actions.FadeIn.$(0.01f).setInterpolator(com.badlogic.gdx.scenes.scene2d.interpolators.OvershootInterpolator.$(1.5f)),
                com.badlogic.gdx.scenes.scene2d.actions.MoveBy.$(0.0f, 180.0f, 0.8f).setInterpolator(com.badlogic.gdx.scenes.scene2d.interpolators.OvershootInterpolator.$(1.5f)),
                com.badlogic.gdx.scenes.scene2d.actions.Delay.$(0.2f).setCompletionListener(new ShakeListener(this)),
                com.badlogic.gdx.scenes.scene2d.actions.FadeOut.$(0.4f).setCompletionListener(new ReturnToStageListener(this)),
                com.badlogic.gdx.scenes.scene2d.actions.Delay.$(0.4f).setCompletionListener(new ClearActorListener(this))
        ));
    }
}
