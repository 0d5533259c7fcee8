package com.kf.wmaxc.game;

import com.badlogic.gdx.d.a.b_2;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

/**
 * Game-screen copy of the menu sound toggle. Both use the same GameSaveManager setting, so changes
 * carry across screens.
 */
final class SoundToggleListener2 implements com.badlogic.gdx.d.a.c.a_2 {

    final GameScreen owner;

    SoundToggleListener2(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2 actor) {
        Assets.clickSound.a();
        if (GameSaveManager.isSoundOn()) {
            ((com.badlogic.gdx.d.a.c.b) actor).a(Assets.soundOffIcon);
            GameSaveManager.setSoundOn(false);
        } else {
            ((com.badlogic.gdx.d.a.c.b) actor).a(Assets.soundOnIcon);
            GameSaveManager.setSoundOn(true);
        }
    }
}
