package com.kf.wmaxc.game;

import com.badlogic.gdx.d.a.b_2;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

/**
 * Menu sound toggle. The click plays before the setting flips.
 */
final class SoundToggleListener implements com.badlogic.gdx.d.a.c.a_2 {

    final MenuScreen owner;

    SoundToggleListener(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2 actor) {
        Assets.clickSound.a();
        // The icon always matches the new setting: turning sound off shows soundOffIcon.
        if (GameSaveManager.isSoundOn()) {
            ((com.badlogic.gdx.d.a.c.b) actor).a(Assets.soundOffIcon);
            GameSaveManager.setSoundOn(false);
        } else {
            ((com.badlogic.gdx.d.a.c.b) actor).a(Assets.soundOnIcon);
            GameSaveManager.setSoundOn(true);
        }
    }
}
