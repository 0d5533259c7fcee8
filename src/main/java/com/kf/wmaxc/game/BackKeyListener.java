/*
 * Input handler for a GameScreen that opens its pause dialog when the Android back key goes down.
 */
package com.kf.wmaxc.game;

import android.view.KeyEvent;

import com.badlogic.gdx.InputAdapter;

final class BackKeyListener extends InputAdapter {

    final GameScreen owner;

    BackKeyListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean keyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            owner.showPauseDialog();
        }
        // Returns true for every key, so every key-down is reported as handled.
        return true;
    }
}
