package com.kf.wmaxc.game;

final class ReleaseStageListener implements com.badlogic.gdx.scenes.scene2d.OnActionCompleted {

    final GameScreen owner;

    ReleaseStageListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void completed() {
        // Acts on gameOverImage alone. No game state changes here.
        owner.gameOverImage.remove();
    }
}
