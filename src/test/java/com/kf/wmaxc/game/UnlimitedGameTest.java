/*
 * Plays unlimited mode (mode 0) from new and saved boards: dealing at each size, restoring a save,
 * selecting and popping groups, then the two round endings. Passing the target leads into the next
 * level, and falling short leads to game over. Saved boards are 5-by-5 at difficulty 5, where each
 * stone scores four times its value in RulesTest's table.
 */
package com.kf.wmaxc.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import org.junit.Test;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.logic.ScoreSettler;
import com.kf.wmaxc.tile.Tile;

public class UnlimitedGameTest extends GameTestBase {
	/** Six stones of colour 1 make the only group: all of column 0 and the bottom of column 1. */
	private static final String[] GROUP_OF_SIX = {"12323", "13232", "12323", "13232", "11323"};
	/** The whole bottom row is the only group; without it no two touching stones match. */
	private static final String[] BOTTOM_ROW = {"23232", "32323", "23232", "32323", "11111"};

	@Test
	public void eachDifficultyDealsANewBoardThenOpensInput() {
		int[] sizes = {5, 7, 10};
		// startApp runs again on each pass, building a fresh activity on the same statics.
		for (int row = 0; row < 3; row++) {
			startApp();
			openGame(0, row);
			assertTrue(screen() instanceof GameScreen);
			assertEquals(sizes[row], GameScreen.gridRows);
			assertEquals(sizes[row], GameScreen.gridCols);
			// Input stays off, with a null processor, while the board is dealt.
			assertNull(Gdx.input.getInputProcessor());
			run(5000);
			for (String line : board())
				assertFalse(line.contains("."));
			Tile corner = GameScreen.stones[sizes[row] - 1][sizes[row] - 1];
			// The top-right tile sits one cell in from 320. On the 10-by-10 board stoneSize is
			// 0.5, giving 320 − 32 = 288.
			assertEquals(320 - 64 * GameScreen.stoneSize, corner.x, 0.01);
			assertEquals(320 - 64 * GameScreen.stoneSize, corner.y, 0.01);
			assertSame(GameScreen.inputMultiplexer, Gdx.input.getInputProcessor());
		}
	}

	private void openSaved(int score, int target, String... rows) {
		// This writes popstar.db3, the save that openGame(0, 0) loads.
		saveGame(0, 5, score, target, rows);
		startApp();
		openGame(0, 0);
		run(3000);
	}

	@Test
	public void savedBoardIsRestored() {
		openSaved(120, 999, GROUP_OF_SIX);
		assertArrayEquals(GROUP_OF_SIX, board());
		assertEquals(120, GameScreen.score);
		assertSame(GameScreen.inputMultiplexer, Gdx.input.getInputProcessor());
	}

	@Test
	public void tapsSelectGroups() {
		openSaved(0, 999, GROUP_OF_SIX);
		// Row 4 is the top row, and tapping its column 0 selects the whole group of six.
		tapCell(4, 0);
		assertEquals(6, GameScreen.matchedPoints.size());
		assertTrue(GameScreen.selectionActive);
		// Selected stones switch to the highlighted region, while stones outside the group keep
		// theirs.
		assertSame(Assets.stone11Region, GameScreen.stones[0][1].getRegion());
		assertSame(Assets.stone3Region, GameScreen.stones[0][2].getRegion());
		// Six stones at 20 per stone × 4 score 80 each, 480 in all.
		assertEquals(6 * 80, ScoreSettler.calculateScore());
		assertEquals("6个星星得480分", field(stage().findActor("willGetScoreActor"), "text"));

		// A tap outside the group clears the selection and removes the score preview.
		tapCell(0, 2);
		assertEquals(0, GameScreen.matchedPoints.size());
		assertFalse(GameScreen.selectionActive);
		assertSame(Assets.stone1Region, GameScreen.stones[0][1].getRegion());
		assertNull(stage().findActor("willGetScoreActor"));

		// Selecting the group and then tapping a lone 3 with no matching neighbour leaves nothing
		// selected.
		tapCell(1, 0);
		tapCell(2, 2);
		assertEquals(0, GameScreen.matchedPoints.size());
		assertSame(Assets.stone1Region, GameScreen.stones[1][0].getRegion());
	}

	@Test
	public void tapInsideSelectionPopsIt() {
		openSaved(100, 999, GROUP_OF_SIX);
		tapCell(0, 0);
		tapCell(2, 0);
		// The score rises by 480 at once, before the stones fall.
		assertEquals(100 + 480, GameScreen.score);
		run(2000);
		// Column 0 empties and column 1 loses its bottom stone. Its stones drop one row, then
		// every column shifts left, leaving the last column and the top of the new column 0 blank.
		assertArrayEquals(new String[] {".323.", "2232.", "3323.", "2232.", "3323."}, board());
		for (int row = 0; row < 5; row++)
			for (int col = 0; col < 5; col++)
				if (GameScreen.stones[row][col] != null) {
					// Once settled, each tile sits within half a unit of col × 64 and row × 64.
					assertEquals(col * 64, GameScreen.stones[row][col].x, 0.5);
					assertEquals(row * 64, GameScreen.stones[row][col].y, 0.5);
				}
		// The shown score catches up to 100 + 480 = 580.
		assertEquals(580, GameScreen.displayedScore);
		assertTrue(GameScreen.running);
		assertSame(GameScreen.inputMultiplexer, Gdx.input.getInputProcessor());
	}

	@Test
	public void reachingTargetClearsStageThenNextLevelStarts() {
		// The five-stone bottom row scores 5 × 20 × 4 = 400, so 600 becomes 1000, past the target
		// of 999.
		openSaved(600, 999, BOTTOM_ROW);
		tapCell(0, 0);
		tapCell(0, 4);
		assertEquals(1000, GameScreen.score);
		assertTrue(GameScreen.levelCleared);
		assertTrue(shows(GameScreen.goalImage));
		run(15000);
		// Twenty stones remain with no pair, and bonusForRank(20) adds 600, giving 1600.
		assertEquals(1600, GameScreen.score);
		assertEquals(2, GameSaveManager.level);
		// The new target is 1999, 1000 above the first.
		assertEquals(1999, GameSaveManager.targetScore);
		for (String line : board())
			assertFalse(line.contains("."));
		SharedPreferences save = activity.getSharedPreferences("popstar.db3", 0);
		assertTrue(save.getBoolean("hasHistory", false));
		assertEquals(2, save.getInt("level", 0));
		assertEquals(1600, save.getInt("currScore", 0));
		assertSame(GameScreen.inputMultiplexer, Gdx.input.getInputProcessor());
	}

	/**
	 * Matches the region by identity, and only among the root's direct children.
	 */
	private static boolean shows(TextureRegion picture) {
		for (Actor actor : GameScreen.stage.getRoot().children)
			if (actor instanceof Image && ((Image) actor).getRegion() == picture)
				return true;
		return false;
	}

	@Test
	public void belowTargetGameOverResetsSaveAndReturnsToMenu() {
		openSaved(0, 5000, BOTTOM_ROW);
		tapCell(0, 2);
		// Popping the row reaches only 1000 of 5000, so the round ends in game over.
		tapCell(0, 2);
		assertTrue(runUntil(() -> shows(Assets.gameOverRegion), 15000));
		assertEquals(1000, GameScreen.score);
		assertTrue(runUntil(() -> screen() instanceof MenuScreen, 5000));
		SharedPreferences save = activity.getSharedPreferences("popstar.db3", 0);
		// Game over resets the save, so hasHistory is false and level is back to 1.
		assertFalse(save.getBoolean("hasHistory", true));
		assertEquals(1, save.getInt("level", 0));
	}
}
