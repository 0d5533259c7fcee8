/*
 * Plays timed mode and the pause overlay on saved or new boards. Each step is judged by what shows
 * on the stage, the time bar's scaleX, sound play counts and the save file. ONE_PAIR's only match
 * is the two 1s at the bottom-left, so a test can make exactly one move.
 */
package com.kf.wmaxc.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import org.junit.Test;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.tile.Tile;
import com.kf.wmaxc.tile.TouchButton;

import java.util.ArrayList;
import java.util.List;

public class TimedPauseTest extends GameTestBase {
	private static final String[] ONE_PAIR = {"23232", "32323", "23232", "32323", "11232"};

	private static GameScreen game() {
		return (GameScreen) screen();
	}

	/**
	 * Finds the overlay's two buttons among the root's direct children by their base texture, in
	 * child order. The tests treat index 0 as resume and index 1 as save and exit.
	 */
	private static List<TouchButton> pauseButtons() {
		List<TouchButton> buttons = new ArrayList<TouchButton>();
		for (Actor actor : GameScreen.stage.getRoot().children)
			if (actor instanceof TouchButton && (field(actor, "baseTexture") == Assets.resumeRegion
					|| field(actor, "baseTexture") == Assets.saveExitRegion))
				buttons.add((TouchButton) actor);
		return buttons;
	}

	@Test
	public void timedModeIntroThenTimeBarDrains() {
		startApp();
		// The count is read first because sounds played earlier in the run may already have added
		// to it.
		int ready = Assets.readySound.plays;
		openGame(1, 0);
		assertEquals(1, GameSaveManager.mode);
		assertTrue(runUntil(() -> shows(game().titleImage), 5000));
		assertEquals(ready + 1, Assets.readySound.plays);
		assertTrue(runUntil(() -> shows(game().subtitleImage), 2000));
		assertTrue(runUntil(() -> game().bonusReady, 2000));
		float before = GameScreen.timerBar.scaleX;
		run(3000);
		// 20 / 30000 of the bar per tick of over 20 ms, a tick every other 16 ms frame
		assertEquals(3000 / 32f * 20 / 30000, before - GameScreen.timerBar.scaleX, 0.01);
		assertFalse(shows(game().titleImage));
	}

	@Test
	public void emptyTimeBarEndsRound() {
		// The bar starts at 0.08, nearly empty. At 20/30000 per tick of about 32 ms, it drops to
		// 0.06 in about 30 ticks, close to one second.
		saveGame(1, 5, 0, 999, ONE_PAIR).edit().putFloat("timeBarScale", 0.08f).commit();
		startApp();
		int alarms = Assets.timeAlarmSound.plays;
		openGame(1, 0);
		assertEquals(0.08f, GameScreen.timerBar.scaleX, 0.0001);
		// Passing 0.06 is expected to play the alarm once and give the bar an action that runs it
		// out to 0.
		assertTrue(runUntil(() -> GameScreen.timerBar.scaleX <= 0.06f, 5000));
		run(100);
		assertEquals(alarms + 1, Assets.timeAlarmSound.plays);
		assertTrue(GameScreen.timerBar.actions.next() != null);
		assertTrue(runUntil(() -> shows(game().gameOverImage), 5000));
		assertEquals(0, GameScreen.timerBar.scaleX, 0);
		assertFalse(GameScreen.running);
		assertTrue(runUntil(() -> screen() instanceof MenuScreen, 20000));
		// After game over, hasHistory is false, and the default of true makes a missing key fail.
		assertFalse(activity.getSharedPreferences("popstar.db6", 0).getBoolean("hasHistory", true));
	}

	@Test
	public void backKeyPausesAndResumeGoesOn() {
		saveGame(0, 5, 0, 999, ONE_PAIR);
		startApp();
		openGame(0, 0);
		run(3000);
		activity.onBackPressed();
		run(1000);
		// Pausing dims the whole stage to alpha 0.4 and stops the game track.
		assertEquals(0.4f, GameScreen.stage.getRoot().alpha, 0.001);
		assertEquals(2, pauseButtons().size());
		assertFalse(Assets.bgmMusic2.isPlaying());
		// While paused, a tap on the pair selects nothing.
		tapCell(0, 0);
		assertEquals(0, GameScreen.matchedPoints.size());

		tap(pauseButtons().get(0));
		run(1000);
		assertEquals(0, pauseButtons().size());
		assertEquals(1, GameScreen.stage.getRoot().alpha, 0.001);
		assertTrue(GameScreen.timerEnabled);
		assertTrue(Assets.bgmMusic2.isPlaying());
		// The same tap after resume selects both stones of the pair.
		tapCell(0, 0);
		assertEquals(2, GameScreen.matchedPoints.size());
	}

	@Test
	public void saveAndExitThenReopenRestoresGame() {
		// This saves popstar.db6 (mode 1, difficulty 5) with score 300, target 5000, level 3 and
		// the bar at 0.9.
		saveGame(1, 5, 300, 5000, ONE_PAIR).edit().putFloat("timeBarScale", 0.9f).putInt("level", 3).commit();
		startApp();
		openGame(1, 0);
		assertTrue(runUntil(() -> game().bonusReady, 5000));
		tapCell(0, 0);
		tapCell(0, 0);
		run(2000);
		// The pair scores 2 × 10 per stone × 4 for difficulty 5, which is 80, so 300 becomes 380.
		assertEquals(380, GameScreen.score);
		activity.onBackPressed();
		run(1000);
		String[] board = board();
		// The bar is sampled after pausing and again 1000 ms later, and equal values show that the
		// pause stops the drain.
		float timeBar = GameScreen.timerBar.scaleX;
		run(1000);
		assertEquals(timeBar, GameScreen.timerBar.scaleX, 0);
		tap(pauseButtons().get(1));
		run(500);
		assertTrue(screen() instanceof MenuScreen);
		SharedPreferences save = activity.getSharedPreferences("popstar.db6", 0);
		assertTrue(save.getBoolean("hasHistory", false));
		assertEquals(timeBar, save.getFloat("timeBarScale", 0), 0);

		// Score and level are cleared in memory before reopening, so 380 and 3 can only come back
		// from the save.
		GameScreen.score = 0;
		GameSaveManager.level = 1;
		openGame(1, 0);
		assertArrayEquals(board, board());
		assertEquals(timeBar, GameScreen.timerBar.scaleX, 0);
		assertEquals(3, GameSaveManager.level);
		assertEquals(380, GameScreen.score);
	}

	@Test
	public void gameTogglesFlipSettingsAndGameMusic() {
		startApp();
		openGame(0, 0);
		run(3000);
		Image sound = field(game(), "soundButton");
		// On the game screen, the field named menuButton carries the music icons.
		Image music = field(game(), "menuButton");
		assertTrue(Assets.bgmMusic2.isPlaying());
		tap(sound);
		assertFalse(GameSaveManager.isSoundOn());
		assertSame(Assets.soundOffIcon, sound.getRegion());
		tap(music);
		assertFalse(GameSaveManager.isMusicOn());
		assertSame(Assets.musicOffIcon, music.getRegion());
		assertFalse(Assets.bgmMusic2.isPlaying());
		tap(music);
		assertTrue(GameSaveManager.isMusicOn());
		assertTrue(Assets.bgmMusic2.isPlaying());
	}

	@Test
	public void closingActivityDisposesGame() {
		startApp();
		// The activity goes through pause, stop and destroy in that order, as it does when it
		// closes.
		controller.pause().stop().destroy();
		assertTrue(runUntil(() -> {
			try {
				// AssetManager.get throws once the font is no longer loaded, so an exception here
				// means the game has disposed its assets.
				Assets.manager.get("font/font.fnt", BitmapFont.class);
				return false;
			} catch (RuntimeException released) {
				return true;
			}
		}, 5000));
	}
}
