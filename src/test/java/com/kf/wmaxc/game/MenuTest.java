package com.kf.wmaxc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.d.a.c.b;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

import org.junit.Test;

public class MenuTest extends GameTestBase {
	@Test
	public void topButtonPicksUnlimitedModeAndSlidesColumns() {
		startApp();
		MenuScreen menu = menu();
		GameSaveManager.mode = 1;
		tap(menu.startButton);
		run(1000);
		assertEquals(0, GameSaveManager.mode);
		assertEquals(-menu.startButton.g, menu.startButton.e_3, 1);
		assertEquals(-menu.startButton.g, menu.rankButton.e_3, 1);
		assertEquals((320 - menu.playButton.g) / 2, menu.playButton.e_3, 1);
		assertEquals((320 - menu.playButton.g) / 2, menu.aboutButton.e_3, 1);
		assertTrue(menu.backButton.d);
		assertTrue(MenuScreen.stage.e().children.contains(menu.leftSign));
		assertEquals(55f / menu.leftSign.g, menu.leftSign.k, 0.001);
		assertFalse(menu.rightSign.d);
	}

	@Test
	public void secondButtonPicksTimedMode() {
		startApp();
		MenuScreen menu = menu();
		tap(menu.settingsButton);
		run(1000);
		assertEquals(1, GameSaveManager.mode);
		assertEquals(-menu.startButton.g, menu.settingsButton.e_3, 1);
		assertEquals((320 - menu.playButton.g) / 2, menu.shareButton.e_3, 1);
		assertTrue(menu.rightSign.d);
		assertEquals(55f / menu.rightSign.g, menu.rightSign.k, 0.001);
	}

	@Test
	public void backArrowBringsFirstColumnBack() {
		startApp();
		MenuScreen menu = menu();
		float home = menu.startButton.e_3;
		tap(menu.startButton);
		run(1000);
		tap(menu.backButton);
		run(1000);
		assertEquals(home, menu.startButton.e_3, 1);
		assertEquals(home, menu.rankButton.e_3, 1);
		assertEquals(320, menu.playButton.e_3, 1);
		assertEquals(320, menu.aboutButton.e_3, 1);
		assertFalse(menu.backButton.d);
		assertFalse(menu.leftSign.d);
		assertEquals(0, menu.leftSign.k, 0);
		assertFalse(MenuScreen.stage.e().children.contains(menu.leftSign));
	}

	@Test
	public void soundAndMusicTogglesFlipSettings() {
		startApp();
		SharedPreferences settings = activity.getSharedPreferences("setting.db", Context.MODE_PRIVATE);
		b sound = field(menu(), "soundToggle");
		b music = field(menu(), "musicToggle");
		assertTrue(Assets.bgmMusic1.e());
		tap(sound);
		assertFalse(settings.getBoolean("isSoundOn", true));
		assertSame(Assets.soundOffIcon, sound.getRegion());
		tap(music);
		assertFalse(settings.getBoolean("isMusicOn", true));
		assertSame(Assets.musicOffIcon, music.getRegion());
		assertFalse(Assets.bgmMusic1.e());
		tap(sound);
		tap(music);
		assertTrue(settings.getBoolean("isSoundOn", false));
		assertSame(Assets.soundOnIcon, sound.getRegion());
		assertTrue(settings.getBoolean("isMusicOn", false));
		assertSame(Assets.musicOnIcon, music.getRegion());
		assertTrue(Assets.bgmMusic1.e());
	}

	@Test
	public void exitButtonClosesApp() {
		startApp();
		tap(menu().rankButton);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyOnMenuClosesApp() {
		startApp();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
