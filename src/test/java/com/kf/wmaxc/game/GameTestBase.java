/*
 * Subclasses call startApp first, then move through the app with openGame, tap and tapCell. They
 * check results through board, field and the static state of GameScreen and MenuScreen. Time and
 * frames advance only through run and runUntil, which idle the main looper, so every wait in a
 * test is an explicit step. Touches enter as MotionEvents on the game view, converted from stage
 * units through the current stage's camera. Saved games are committed to the application's
 * SharedPreferences before the app starts, so the game's own loading code reads them.
 */
package com.kf.wmaxc.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.kf.wmaxc.StartActivity;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.tile.Tile;

import java.util.function.BooleanSupplier;

import java.lang.reflect.Field;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** Starts the app from StartActivity and drives it by frames, touches and keys. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.kf.wmaxc"})
public abstract class GameTestBase {
	protected StartActivity activity;
	protected ActivityController<StartActivity> controller;

	// This count is static, so it carries across test instances. The nth test moves the clock
	// forward by n more hours.
	private static int tests;

	/**
	 * Each test runs the app as a new process would: its statics as they start, and the clock past
	 * every earlier test's, as time moves on between runs of the app.
	 */
	@Before
	public void freshProcess() {
		ShadowSystemClock.advanceBy(Duration.ofHours(++tests));
		// These reset statics that the app or an earlier test may have changed: mode 0, difficulty
		// 10, no cleared level, and tile input enabled. Without the reset, a test would inherit
		// the previous test's state.
		GameSaveManager.mode = 0;
		GameSaveManager.difficulty = 10;
		GameScreen.levelCleared = false;
		Tile.inputEnabled = true;
	}

	protected void startApp() {
		// setup() takes the activity through create, start, resume and visible, so the game view
		// exists before the looper is idled.
		controller = Robolectric.buildActivity(StartActivity.class).setup();
		activity = controller.get();
		// StartupTest shows that 1500 ms is long enough for the loading screen to hand over to the
		// menu.
		run(1500);
	}

	/** Lets the frame loop and the main looper run for that long. */
	protected static void run(long millis) {
		// idleFor advances the looper clock and runs every message and frame callback that falls
		// due in that span, in time order.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs frames until the condition holds, for at most that long; true if it came to hold. */
	protected static boolean runUntil(BooleanSupplier condition, long millis) {
		// The condition is checked before each step, so one that already holds returns true with
		// no run at all. For example, millis 120 runs three 50 ms steps, checks at 0, 50, 100 and
		// 150, then returns false.
		for (long waited = 0; !condition.getAsBoolean(); waited += 50) {
			if (waited >= millis)
				return false;
			run(50);
		}
		return true;
	}

	protected static Screen screen() {
		return Gdx.app.listener.getScreen();
	}

	protected static MenuScreen menu() {
		// This throws ClassCastException when the menu is not the current screen.
		return (MenuScreen) screen();
	}

	protected static Stage stage() {
		// Both stages are static, so the choice goes by the current screen's type. Any screen
		// other than GameScreen falls to the menu stage.
		return screen() instanceof GameScreen ? GameScreen.stage : MenuScreen.stage;
	}

	/** Touches the game view where the stage point (x, y) shows, then lifts. */
	protected static void tapStage(float x, float y) {
		OrthographicCamera camera = stage().getCamera();
		// Stage x becomes a pixel by taking its offset from the camera centre, dividing by the
		// visible width (viewportWidth × zoom), scaling to the view width and shifting to the view
		// centre. For example, with the camera at 160, viewport 320, zoom 1 and a 480-pixel view,
		// x 240 gives 80/320 × 480 + 240 = 360.
		float screenX = (x - camera.position.x) / (camera.viewportWidth * camera.zoom) * Gdx.graphics.width() + Gdx.graphics.width() / 2f;
		// Y is taken as camera y minus stage y because the view's pixel rows grow downward while
		// stage y grows upward.
		float screenY = (camera.position.y - y) / (camera.viewportHeight * camera.zoom) * Gdx.graphics.height() + Gdx.graphics.height() / 2f;
		long now = SystemClock.uptimeMillis();
		// Down and up share one point, with up 50 ms later in event time, so the pair is a touch
		// and release at one spot.
		Gdx.graphics.view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screenX, screenY, 0));
		Gdx.graphics.view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, screenX, screenY, 0));
		// 100 ms of frames lets the game handle the touch before the caller checks its effects.
		run(100);
	}

	/** Taps the middle of the actor as it shows. */
	protected static void tap(Actor actor) {
		// The middle is taken about the origin so that scaling counts. With width 100, origin 0
		// and scale 0.5, this gives x + 25, the centre of the shrunk image.
		tapStage(actor.x + actor.originX + (actor.width / 2 - actor.originX) * actor.scaleX,
				actor.y + actor.originY + (actor.height / 2 - actor.originY) * actor.scaleY);
	}

	/** From the menu, the mode button at modeRow (0 or 1), then the difficulty button at row (0 to 2). */
	protected static void openGame(int modeRow, int row) {
		MenuScreen menu = menu();
		// MenuTest shows that startButton sets mode 0 and settingsButton sets mode 1.
		tap(modeRow == 0 ? menu.startButton : menu.settingsButton);
		// The pause lets the first column slide out and the second slide in before the second tap.
		run(1000);
		// UnlimitedGameTest shows that rows 0, 1 and 2 open 5-by-5, 7-by-7 and 10-by-10 boards.
		tap(row == 0 ? menu.playButton : row == 1 ? menu.shareButton : menu.aboutButton);
	}

	protected static boolean shows(Actor actor) {
		// Only direct children of the root count, so an actor nested in a group is not found.
		return GameScreen.stage.getRoot().children.contains(actor);
	}

	protected static void tapCell(int row, int col) {
		// A cell is 64 units scaled by stoneSize, and row 0 is the bottom. With stoneSize 1,
		// tapCell(0, 0) hits (32, 32), the centre of the lower-left stone.
		float cell = 64 * GameScreen.stoneSize;
		tapStage((col + 0.5f) * cell, (row + 0.5f) * cell);
	}

	/** A saved game of that mode and difficulty, with the board given as rows of types, top row first. */
	protected static SharedPreferences saveGame(int mode, int difficulty, int score, int target, String... rows) {
		// The mode picks the array row, and difficulty 10, 7 or any other value picks column 0, 1
		// or 2. So saveGame(1, 5, ...) writes popstar.db6.
		String name = new String[][] {{"popstar.db", "popstar.db2", "popstar.db3"}, {"popstar.db4", "popstar.db5", "popstar.db6"}}
				[mode][difficulty == 10 ? 0 : difficulty == 7 ? 1 : 2];
		StringBuilder grid = new StringBuilder();
		// Rows are walked bottom first, so saved row 0 is the last string given. For example, rows
		// {"12", ".3"} write "0:1:3," then "1:0:1,1:1:2,".
		for (int row = 0; row < rows.length; row++)
			for (int col = 0; col < rows[row].length(); col++)
				if (rows[rows.length - 1 - row].charAt(col) != '.')
					grid.append(row).append(':').append(col).append(':').append(rows[rows.length - 1 - row].charAt(col)).append(',');
		// The application's own preferences are used, so a save made before startApp is what the
		// app reads later.
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
		// hasHistory true and level 1 mark a game in progress, and commit writes them
		// synchronously.
		prefs.edit().putBoolean("hasHistory", true).putInt("level", 1).putInt("currScore", score)
				.putInt("targetScore", target).putString("stoneGrid", grid.toString()).commit();
		return prefs;
	}

	/** A private field of the game's code, read as a user sees its effect. */
	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		try {
			// getDeclaredField searches only the runtime class, not its superclasses, so an
			// inherited field fails here as an AssertionError.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The board's types, top row first, "." for an empty cell. */
	protected static String[] board() {
		String[] rows = new String[GameScreen.gridRows];
		for (int row = 0; row < GameScreen.gridRows; row++) {
			StringBuilder line = new StringBuilder();
			for (int col = 0; col < GameScreen.gridCols; col++) {
				// stones is indexed [row][col], with row 0 at the bottom.
				Tile tile = GameScreen.stones[row][col];
				line.append(tile == null ? "." : String.valueOf(tile.getType()));
			}
			// Each row is stored at the mirrored index so the bottom row comes last, the same
			// order that saveGame takes.
			rows[GameScreen.gridRows - 1 - row] = line.toString();
		}
		return rows;
	}
}
