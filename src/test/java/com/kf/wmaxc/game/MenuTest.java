/*
 * Drives the menu's two sliding button columns and its toggles by touch. It checks positions on
 * the 320-unit-wide stage, the mode set by each first-column button, and the flags stored in
 * setting.db.
 */
package com.kf.wmaxc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import org.junit.Test;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;

public class MenuTest extends GameTestBase {
	@Test
	public void topButtonPicksUnlimitedModeAndSlidesColumns() {
		startApp();
		MenuScreen menu = menu();
		// The mode is set to 1 first, so the assertion proves that the tap itself writes 0.
		GameSaveManager.mode = 1;
		tap(menu.startButton);
		run(1000);
		assertEquals(0, GameSaveManager.mode);
		// After the slide, the first column sits just off the left edge at -width, and the second
		// column is centred at (320 − width) / 2. For example, a 150-wide button sits at 85.
		assertEquals(-menu.startButton.width, menu.startButton.x, 1);
		assertEquals(-menu.startButton.width, menu.rankButton.x, 1);
		assertEquals((320 - menu.playButton.width) / 2, menu.playButton.x, 1);
		assertEquals((320 - menu.playButton.width) / 2, menu.aboutButton.x, 1);
		assertTrue(menu.backButton.visible);
		assertTrue(MenuScreen.stage.getRoot().children.contains(menu.leftSign));
		// The sign grows to 55 units wide, so its scale is 55 divided by its natural width.
		assertEquals(55f / menu.leftSign.width, menu.leftSign.scaleX, 0.001);
		// Only the sign for the chosen mode shows.
		assertFalse(menu.rightSign.visible);
	}

	@Test
	public void secondButtonPicksTimedMode() {
		startApp();
		MenuScreen menu = menu();
		tap(menu.settingsButton);
		run(1000);
		assertEquals(1, GameSaveManager.mode);
		assertEquals(-menu.startButton.width, menu.settingsButton.x, 1);
		assertEquals((320 - menu.playButton.width) / 2, menu.shareButton.x, 1);
		assertTrue(menu.rightSign.visible);
		assertEquals(55f / menu.rightSign.width, menu.rightSign.scaleX, 0.001);
	}

	@Test
	public void backArrowBringsFirstColumnBack() {
		startApp();
		MenuScreen menu = menu();
		// The home position is captured before the slide, so the test fixes no number for it.
		float home = menu.startButton.x;
		tap(menu.startButton);
		run(1000);
		tap(menu.backButton);
		run(1000);
		assertEquals(home, menu.startButton.x, 1);
		assertEquals(home, menu.rankButton.x, 1);
		// The second column returns to x 320, just past the stage's right edge.
		assertEquals(320, menu.playButton.x, 1);
		assertEquals(320, menu.aboutButton.x, 1);
		assertFalse(menu.backButton.visible);
		assertFalse(menu.leftSign.visible);
		// The sign shrinks to scale 0 and is taken off the stage, not merely hidden.
		assertEquals(0, menu.leftSign.scaleX, 0);
		assertFalse(MenuScreen.stage.getRoot().children.contains(menu.leftSign));
	}

	@Test
	public void soundAndMusicTogglesFlipSettings() {
		startApp();
		// Each read's default is the opposite of the expected value, so a missing key fails the
		// check.
		SharedPreferences settings = activity.getSharedPreferences("setting.db", Context.MODE_PRIVATE);
		Image sound = field(menu(), "soundToggle");
		Image music = field(menu(), "musicToggle");
		// The menu track plays from the start, so turning music off has something to stop.
		assertTrue(Assets.bgmMusic1.isPlaying());
		tap(sound);
		assertFalse(settings.getBoolean("isSoundOn", true));
		assertSame(Assets.soundOffIcon, sound.getRegion());
		tap(music);
		assertFalse(settings.getBoolean("isMusicOn", true));
		assertSame(Assets.musicOffIcon, music.getRegion());
		assertFalse(Assets.bgmMusic1.isPlaying());
		// Tapping again restores both flags, both icons and the menu track.
		tap(sound);
		tap(music);
		assertTrue(settings.getBoolean("isSoundOn", false));
		assertSame(Assets.soundOnIcon, sound.getRegion());
		assertTrue(settings.getBoolean("isMusicOn", false));
		assertSame(Assets.musicOnIcon, music.getRegion());
		assertTrue(Assets.bgmMusic1.isPlaying());
	}

	@Test
	public void exitButtonClosesApp() {
		startApp();
		// A single tap on rankButton finishes the activity.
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
