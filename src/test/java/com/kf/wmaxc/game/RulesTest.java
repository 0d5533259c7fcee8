/*
 * Tests the game's rules through its statics: the score for a popped group, the bonus for stones
 * left, the save file chosen per mode and difficulty, best-score keeping, and how NumberDisplay
 * turns a value into glyphs. The two scoring tests call ScoreSettler without starting the app. The
 * save and display tests need startApp for files and assets.
 */
package com.kf.wmaxc.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import org.junit.Test;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.Point;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.logic.ScoreSettler;
import com.kf.wmaxc.tile.NumberDisplay;
import com.kf.wmaxc.tile.Operator;

import java.util.ArrayList;

/** The scoring, saving and number rules that the game's jobs rest on. */
public class RulesTest extends GameTestBase {
	/**
	 * Fills matchedPoints with that many points down column 0 and returns what ScoreSettler scores
	 * for the group at that difficulty.
	 */
	private static int scoreFor(int difficulty, int stones) {
		GameSaveManager.difficulty = difficulty;
		GameScreen.matchedPoints = new ArrayList<Point>();
		for (int n = 0; n < stones; n++)
			GameScreen.matchedPoints.add(new Point(0, n));
		return ScoreSettler.calculateScore();
	}

	@Test
	public void perStoneScoreRisesByGroupSizeAndDifficulty() {
		int[] sizes = {2, 3, 4, 5, 6, 7, 9, 10, 12, 13, 14, 15, 16, 17, 18, 19, 30};
		// For example, 7 stones score 7 × 25 = 175 at difficulty 10, 350 at 7 and 700 at 5.
		int[] perStone = {10, 15, 15, 20, 20, 25, 25, 30, 30, 35, 35, 40, 40, 45, 45, 50, 50};
		// scoreMultiplier 1 leaves only the difficulty factor: ×1 at 10, ×2 at 7 and ×4 at 5.
		GameSaveManager.scoreMultiplier = 1;
		for (int n = 0; n < sizes.length; n++) {
			assertEquals(sizes[n] * perStone[n], scoreFor(10, sizes[n]));
			assertEquals(sizes[n] * perStone[n] * 2, scoreFor(7, sizes[n]));
			assertEquals(sizes[n] * perStone[n] * 4, scoreFor(5, sizes[n]));
		}
	}

	@Test
	public void fewerStonesLeftGiveBiggerBonus() {
		int[] left = {-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 20, 21};
		// -1 maps back to -1, and 21 or more stones left earn nothing. For example, 3 stones left
		// earn 4000.
		int[] bonus = {-1, 10000, 6000, 4000, 4000, 2000, 2000, 1000, 1000, 600, 600, 0};
		for (int n = 0; n < left.length; n++)
			assertEquals(bonus[n], ScoreSettler.bonusForRank(left[n]));
	}

	@Test
	public void eachModeAndDifficultyHasItsOwnSave() {
		startApp();
		String[][] files = {{"popstar.db", "popstar.db2", "popstar.db3"}, {"popstar.db4", "popstar.db5", "popstar.db6"}};
		int[] difficulties = {10, 7, 5};
		int[] bases = {10, 20, 40};
		int[] limits = {120000, 60000, 30000};
		for (int mode = 0; mode < 2; mode++)
			for (int n = 0; n < 3; n++) {
				GameSaveManager.mode = mode;
				GameSaveManager.difficulty = difficulties[n];
				// timeLimit is set to 1 on each pass so the check below shows whether opening the
				// file overwrote it. Only mode 1 sets 120000, 60000 or 30000.
				GameSaveManager.timeLimit = 1;
				Preferences save = GameSaveManager.openGameDb();
				// A marker written through the returned Preferences and read back under the
				// expected Android file name proves which file was chosen.
				save.putString("marker", files[mode][n]);
				save.flush();
				assertEquals(files[mode][n], activity.getSharedPreferences(files[mode][n], 0).getString("marker", null));
				// Opening the file also sets the base to 10, 20 or 40 for difficulty 10, 7 or 5.
				assertEquals(bases[n], GameSaveManager.stoneScoreBase);
				assertEquals(mode == 1 ? limits[n] : 1, GameSaveManager.timeLimit);
			}
		// A difficulty other than 10, 7 or 5, or a mode other than 0 or 1, yields null.
		GameSaveManager.difficulty = 6;
		assertNull(GameSaveManager.openGameDb());
		GameSaveManager.mode = 2;
		GameSaveManager.difficulty = 5;
		assertNull(GameSaveManager.openGameDb());
	}

	@Test
	public void bestScoreOnlyRisesAndSurvivesReset() {
		startApp();
		GameSaveManager.mode = 0;
		GameSaveManager.difficulty = 7;
		// This writes popstar.db2 with target 999 and a one-row board. The stored best of 5000 is
		// added just after.
		SharedPreferences save = saveGame(0, 7, 0, 999, "11");
		save.edit().putInt("bestScore", 5000).commit();
		GameSaveManager.loadGame();
		GameScreen.score = 3000;
		GameSaveManager.saveGame();
		// 3000 is below the stored best, so bestScore stays at 5000 while currScore takes 3000.
		assertEquals(5000, save.getInt("bestScore", 0));
		assertEquals(3000, save.getInt("currScore", 0));
		GameScreen.score = 7000;
		GameSaveManager.saveGame();
		assertEquals(7000, save.getInt("bestScore", 0));
		// The test expects reset to clear the score but keep bestScore and the loaded target of
		// 999.
		GameSaveManager.resetGame();
		assertEquals(7000, GameSaveManager.loadBestScore());
		assertEquals(0, GameScreen.score);
		assertEquals(999, GameSaveManager.targetScore);
	}

	@Test
	public void numberDisplayShowsSignThenDigits() {
		startApp();
		TextureRegion[] glyphs = Assets.numberRegions;
		// The sign glyph comes first, then the digits, with digit n at index n + 2. So 305 with
		// ADD gives indexes 0, 5, 2 and 7.
		assertArrayEquals(new TextureRegion[] {glyphs[0], glyphs[5], glyphs[2], glyphs[7]},
				field(new NumberDisplay(305, Operator.ADD), "digitRegions"));
		// Zero with no operator gives a single glyph, index 2, not an empty array.
		assertArrayEquals(new TextureRegion[] {glyphs[2]}, field(new NumberDisplay(0, Operator.NON), "digitRegions"));
		NumberDisplay counter = new NumberDisplay(7, Operator.NON);
		counter.setValue(1200, Operator.NON);
		// setValue reuses the same display. 1200 needs four digits, and the width is checked as
		// four times glyph 0's width.
		assertEquals(4, counter.digitCount);
		assertEquals(4 * glyphs[0].getRegionWidth(), counter.width, 0);
		counter.setValue(9, Operator.SUB);
		// SUB puts glyph 1 first, and 9 maps to index 11.
		assertArrayEquals(new TextureRegion[] {glyphs[1], glyphs[11]}, field(counter, "digitRegions"));
	}
}
