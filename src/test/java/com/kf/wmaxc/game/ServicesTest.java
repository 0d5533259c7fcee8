/*
 * Reaches sharing, the feedback mail and the ad after a cleared level only through on-screen
 * buttons and a real level clear. It then inspects the Intents Robolectric recorded as started and
 * AppConnect's request counter. Each test begins with the ad config entry cleared and the counter
 * at zero, so ad state does not carry between tests.
 */
package com.kf.wmaxc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.kf.wmaxc.logic.GameSaveManager;
import com.kfwl.AppConnect;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sharing, feedback and the pop ad after a cleared level, reached through the game's own buttons. */
public class ServicesTest extends GameTestBase {
	@Before
	public void resetAds() {
		// The "yes" entry starts as null, and only the ad-positive test sets it to "true".
		AppConnect.getInstance(RuntimeEnvironment.getApplication()).setConfig("yes", null);
		AppConnect.popAdRequests = 0;
	}

	/** The text shared through the chooser that the last tap started. */
	private String sharedText() {
		// getNextStartedActivity removes the intent it returns, so a second call sees the start
		// after it.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertNotNull("nothing was started", chooser);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real intent under EXTRA_INTENT, and the shared text sits on that
		// inner SEND intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void menuShareButtonOpensShareSheetWithGameText() {
		startApp();
		tap(field(menu(), "feedbackButton"));
		assertTrue(sharedText().contains("一起来玩吧"));
	}

	@Test
	public void gameShareButtonSharesModeDifficultyAndBestScore() {
		// The best score goes into popstar.db3, the file that openGame(0, 0) uses, before the app
		// starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("popstar.db3", Context.MODE_PRIVATE)
				.edit().putInt("bestScore", 4321).commit();
		startApp();
		openGame(0, 0);
		// The pause lets the board be dealt and the game screen settle before its buttons are
		// touched.
		run(4000);
		assertTrue(screen() instanceof GameScreen);
		// The game screen's field named helpButton is the one that starts the share here.
		tap(field(screen(), "helpButton"));
		String text = sharedText();
		assertTrue(text, text.contains("【无限模式】"));
		assertTrue(text, text.contains("【轻松无比】"));
		assertTrue(text, text.contains("4321"));
	}

	@Test
	public void menuRateButtonOpensFeedbackMail() {
		startApp();
		tap(field(menu(), "rateButton"));
		Intent feedback = shadowOf(activity).getNextStartedActivity();
		assertNotNull("nothing was started", feedback);
		assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
	}

	/**
	 * Opens a saved 5x5 game already past its target whose only pair is the top of column 0;
	 * popping it leaves no pair, so the round ends and the level is cleared.
	 */
	private void clearLevel() {
		saveGame(0, 5, 2000, 999, "52121", "51212", "12121", "21212", "12121");
		startApp();
		openGame(0, 0);
		run(4000);
		// Row 4 is the top row. The first tap selects the pair there, and the second tap pops it.
		tapCell(4, 0);
		tapCell(4, 0);
		// Level 2 shows that the level was cleared. Up to 20 s of frames are allowed for the
		// end-of-round sequence.
		assertTrue("the level was not cleared", runUntil(() -> GameSaveManager.level == 2, 20000));
	}

	/** Lets ConfigCheckThread run and the main looper handle what it sends. */
	private static void awaitPopAd() throws InterruptedException {
		// Each of up to 50 rounds sleeps 20 ms of real time, giving the background thread
		// wall-clock time, then runs 20 ms of looper time to deliver what it sent. The loop stops
		// as soon as one request is counted, so it takes about one second at most.
		for (int i = 0; i < 50 && AppConnect.popAdRequests == 0; i++) {
			Thread.sleep(20);
			run(20);
		}
	}

	@Test
	public void clearedLevelAsksForPopAdWhenConfigSaysYes() throws InterruptedException {
		AppConnect.getInstance(RuntimeEnvironment.getApplication()).setConfig("yes", "true");
		clearLevel();
		awaitPopAd();
		assertEquals(1, AppConnect.popAdRequests);
	}

	@Test
	public void clearedLevelAsksForNoPopAdWithoutConfig() throws InterruptedException {
		clearLevel();
		awaitPopAd();
		// With the entry left null, the level is still cleared but no request is made.
		assertEquals(0, AppConnect.popAdRequests);
	}
}
