package com.kf.wmaxc.game;

import com.badlogic.gdx.InputAdapter;

final class BackKeyListener extends InputAdapter {

    final GameScreen owner;

    BackKeyListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean keyDown(int keyCode) {
        // 4 is the Android back key
        if (keyCode == 4) {
            owner.showPauseDialog();
        }
        // Returns true for every key, not only the back key.
        return true;
    }
}
