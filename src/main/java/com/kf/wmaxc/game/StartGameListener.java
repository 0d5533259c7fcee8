/*
 * Completion callback that readies a round: it clears the pending score, resets the bonus flag,
 * bonus text and combo text, removes the input processor, and sets the phase to PLAYING with the
 * timer on.
 */
package com.kf.wmaxc.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

import com.kf.wmaxc.logic.GameSaveManager;

final class StartGameListener implements OnActionCompleted {

    final GameScreen owner;

    StartGameListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void completed() {
        owner.clearScorePending();
        GameScreen.bonusStarted = false;
        GameScreen.bonusText.reset();
        owner.comboText.reset();
        // Passing null leaves no input processor, so a handler set earlier, such as a back-key
        // handler, receives nothing until a new one is set.
        Gdx.input.setInputProcessor(null);
        // Phase and timer are set before showIntroNow, which runs only when mode is 1.
        GameScreen.state = GamePhase.PLAYING;
        GameScreen.timerEnabled = true;
        if (GameSaveManager.mode == 1) {
            owner.showIntroNow();
        }
    }
}
