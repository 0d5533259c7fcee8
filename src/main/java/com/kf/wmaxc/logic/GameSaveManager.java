/*
 * Keeps game progress in static fields and persists it through libGDX Preferences. openGameDb
 * picks one of six stores from mode (0 or 1) and difficulty (10, 7 or 5). As a side effect it sets
 * stoneScoreBase, and timeLimit in mode 1, so every load or save refreshes those too. loadGame
 * copies a store into these fields and GameScreen's score, saveGame writes them back from
 * GameScreen, and resetGame clears progress keys and reloads. Sound and music switches live in a
 * separate settings store.
 */
package com.kf.wmaxc.logic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.kf.wmaxc.game.GameScreen;
import com.kf.wmaxc.tile.Tile;

public final class GameSaveManager {
   public static int initialLevel = 1;
   public static int startScore = 0;
   /**
    * Fifty ascending score thresholds. Only index 0 is read here, as the target of a fresh game.
    */
   public static int[] targetScores = new int[]{999, 1999, 3999, 5999, 8999, 11999, 15999, 18999, 22999, 27999, 32999, 38999, 45999, 53999, 62999, 72999, 83999, 95999, 108999, 122999, 136999, 150999, 164999, 179999, 195999, 212999, 230999, 249999, 269999, 290999, 312999, 335999, 359999, 384999, 410999, 437999, 465999, 494999, 524999, 555999, 587999, 620999, 654999, 689999, 725999, 762999, 800999, 839999, 879999, 920999};
   /**
    * ScoreSettler compares GameScreen.score against this to mark the level cleared.
    */
   public static int targetScore;
   /**
    * Mirrors the store's hasHistory key after a load, save or reset.
    */
   private static boolean hasHistory = false;
   public static int level = 1;
   public static int bestScore = 0;
   public static int currScore = 0;
   public static boolean pendingReset = false;
   public static int mode = 0;
   /**
    * Restored from the store only in mode 1. A fresh game sets it to 1.
    */
   public static float timeBarScale = 1.0F;
   /**
    * Round length in ms. In mode 1, openGameDb sets it to 120000, 60000 or 30000 for difficulty
    * 10, 7 or 5, and it is left untouched in mode 0.
    */
   public static int timeLimit = 60000;
   /**
    * Set by openGameDb to 10, 20 or 40 for difficulty 10, 7 or 5.
    */
   public static int stoneScoreBase = 10;
   /**
    * Factor applied to every match score in ScoreSettler.calculateScore.
    */
   public static int scoreMultiplier = 1;
   /**
    * Only 10, 7 and 5 have branches here and in ScoreSettler.
    */
   public static int difficulty = 10;

   // Picks the save file for the current mode and difficulty and sets the matching scoring and time values.
   public static Preferences openGameDb() {
      // Stays null outside the supported mode and difficulty pairs. Callers in this class use the
      // result without a check, so they need a supported pair.
      Preferences prefs = null;
      if (mode == 0) {
         if (difficulty == 10) {
            prefs = Gdx.app.getPreferences("popstar.db");
            stoneScoreBase = 10;
         } else if (difficulty == 7) {
            prefs = Gdx.app.getPreferences("popstar.db2");
            stoneScoreBase = 20;
         } else if (difficulty == 5) {
            prefs = Gdx.app.getPreferences("popstar.db3");
            stoneScoreBase = 40;
         }
      } else if (mode == 1) {
         if (difficulty == 10) {
            prefs = Gdx.app.getPreferences("popstar.db4");
            timeLimit = 120000;
            stoneScoreBase = 10;
         } else if (difficulty == 7) {
            prefs = Gdx.app.getPreferences("popstar.db5");
            timeLimit = 60000;
            stoneScoreBase = 20;
         } else if (difficulty == 5) {
            prefs = Gdx.app.getPreferences("popstar.db6");
            timeLimit = 30000;
            stoneScoreBase = 40;
         }
      } else {
         prefs = null;
      }

      return prefs;
   }

   /**
    * Calls f() and then play() only for stopped music; a playing track is left as is.
    */
   public static void playIfStopped(Music music) {
      if (!music.isPlaying()) {
         music.f();
         music.play();
      }

   }

   public static void setSoundOn(boolean soundOn) {
      Preferences prefs = Gdx.app.getPreferences("setting.db");
      prefs.putBoolean("isSoundOn", soundOn);
      // flush() writes the value to storage now rather than leaving it only in memory.
      prefs.flush();
   }

   public static void pauseIfPlaying(Music music) {
      if (music.isPlaying()) {
         music.pause();
      }

   }

   public static void setMusicOn(boolean musicOn) {
      Preferences prefs = Gdx.app.getPreferences("setting.db");
      prefs.putBoolean("isMusicOn", musicOn);
      prefs.flush();
   }

   public static boolean hasSavedGame() {
      return openGameDb().getBoolean("hasHistory", false);
   }

   /**
    * Preferences.getFloat without a default yields 0 when the key is absent, as in mode 0 stores,
    * which never write it.
    */
   public static float loadTimeBarScale() {
      return openGameDb().getFloat("timeBarScale");
   }

   public static void stopIfPlaying(Music music) {
      if (music.isPlaying()) {
         music.stop();
      }

   }

   /**
    * bestScore is read whether or not there is history, so the record outlives a finished game.
    * Without history, level, score, target and time bar revert to a fresh game. In mode 0 a stored
    * timeBarScale is ignored.
    */
   public static void loadGame() {
      Preferences prefs = openGameDb();
      hasHistory = prefs.getBoolean("hasHistory", false);
      bestScore = prefs.getInteger("bestScore", 0);
      if (hasHistory) {
         level = prefs.getInteger("level", 1);
         currScore = prefs.getInteger("currScore", 0);
         targetScore = prefs.getInteger("targetScore", targetScores[0]);
         GameScreen.displayedScore = GameScreen.score = currScore;
         if (mode == 1) {
            timeBarScale = prefs.getFloat("timeBarScale");
         }
      } else {
         level = 1;
         currScore = 0;
         targetScore = targetScores[0];
         GameScreen.displayedScore = GameScreen.score = 0;
         timeBarScale = 1.0F;
      }

   }

   public static int loadBestScore() {
      return openGameDb().getInteger("bestScore", 0);
   }

   /**
    * Raises bestScore when GameScreen.score exceeds it; score 1500 with best 1200 stores 1500 in
    * both. In mode 1 the timer bar's current scaleX is also saved.
    */
   public static void saveGame() {
      hasHistory = true;
      Preferences prefs = openGameDb();
      bestScore = GameScreen.score > bestScore ? GameScreen.score : bestScore;
      currScore = GameScreen.score;
      prefs.putInteger("level", level);
      prefs.putInteger("bestScore", bestScore);
      prefs.putInteger("currScore", currScore);
      prefs.putInteger("targetScore", targetScore);
      prefs.putBoolean("hasHistory", true);
      if (mode == 1) {
         prefs.putFloat("timeBarScale", GameScreen.timerBar.scaleX);
      }

      prefs.flush();
   }

   /**
    * bestScore is left in the store, so the record survives. The reload then restores defaults
    * because hasHistory is now false.
    */
   public static void resetGame() {
      hasHistory = false;
      Preferences prefs = openGameDb();
      prefs.putInteger("level", 1);
      prefs.putInteger("currScore", 0);
      prefs.putInteger("targetScore", targetScores[0]);
      prefs.putBoolean("hasHistory", false);
      prefs.flush();
      loadGame();
   }

   // Stores the grid as comma-separated "row:col:type" entries.
   public static void saveStoneGrid() {
      Preferences prefs = openGameDb();
      StringBuilder builder = new StringBuilder();

      for(int row = 0; row < GameScreen.gridRows; ++row) {
         for(int col = 0; col < GameScreen.gridCols; ++col) {
            Tile tile = GameScreen.stones[row][col];
            if (tile != null) {
               builder.append("" + row + ":" + col + ":" + tile.getType() + ",");
            }
         }
      }

      if (builder.length() > 0) {
         builder.deleteCharAt(builder.length() - 1);
      }

      prefs.putString("stoneGrid", builder.toString());
      prefs.flush();
   }

   /**
    * Both switches default to true when nothing has been saved.
    */
   public static boolean isSoundOn() {
      return Gdx.app.getPreferences("setting.db").getBoolean("isSoundOn", true);
   }

   public static boolean isMusicOn() {
      return Gdx.app.getPreferences("setting.db").getBoolean("isMusicOn", true);
   }
}
