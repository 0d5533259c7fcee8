package com.kf.wmaxc.game;

import com.kf.wmaxc.tile.NumberDisplay;

final class DismissThenRunListener implements com.badlogic.gdx.d.a.h {

    final GameScreen owner;
    private final NumberDisplay dialog;

    DismissThenRunListener(GameScreen owner, NumberDisplay dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        // dialog.a_() runs first, then the round is finished.
        dialog.a_();
        owner.finishRound();
    }

}
