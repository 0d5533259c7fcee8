package com.kf.wmaxc.logic;

import com.badlogic.gdx.h;
import com.badlogic.gdx.r;
import com.kf.wmaxc.game.GameScreen;
import com.kf.wmaxc.tile.Tile;

/**
 * All state is static and shared. Values hold for whichever mode and difficulty openGameDb last
 * selected.
 */
public final class GameSaveManager {
   public static int initialLevel = 1;
   public static int startScore = 0;
   /**
    * Ascending targets, 50 entries. A fresh or reset game starts from index 0 (999).
    */
   public static int[] targetScores = new int[]{999, 1999, 3999, 5999, 8999, 11999, 15999, 18999, 22999, 27999, 32999, 38999, 45999, 53999, 62999, 72999, 83999, 95999, 108999, 122999, 136999, 150999, 164999, 179999, 195999, 212999, 230999, 249999, 269999, 290999, 312999, 335999, 359999, 384999, 410999, 437999, 465999, 494999, 524999, 555999, 587999, 620999, 654999, 689999, 725999, 762999, 800999, 839999, 879999, 920999};
   public static int targetScore;
   private static boolean hasHistory = false;
   public static int level = 1;
   public static int bestScore = 0;
   public static int currScore = 0;
   public static boolean pendingReset = false;
   public static int mode = 0;
   public static float timeBarScale = 1.0F;
   public static int timeLimit = 60000;
   public static int stoneScoreBase = 10;
   public static int scoreMultiplier = 1;
   public static int difficulty = 10;

   // Picks the save file for the current mode and difficulty and sets the matching scoring and time values.
   public static r openGameDb() {
      r prefs = null;
      // Only mode 0 or 1 with difficulty 10, 7 or 5 selects a file. Any other combination returns
      // null, and every caller here uses the result directly.
      if (mode == 0) {
         if (difficulty == 10) {
            prefs = h.a.a("popstar.db");
            // stoneScoreBase doubles at each harder step: 10, 20, 40. Mode 0 leaves timeLimit at
            // its last value.
            stoneScoreBase = 10;
         } else if (difficulty == 7) {
            prefs = h.a.a("popstar.db2");
            stoneScoreBase = 20;
         } else if (difficulty == 5) {
            prefs = h.a.a("popstar.db3");
            stoneScoreBase = 40;
         }
      } else if (mode == 1) {
         if (difficulty == 10) {
            prefs = h.a.a("popstar.db4");
            // timeLimit halves at each harder step: 120000, 60000, 30000.
            timeLimit = 120000;
            stoneScoreBase = 10;
         } else if (difficulty == 7) {
            prefs = h.a.a("popstar.db5");
            timeLimit = 60000;
            stoneScoreBase = 20;
         } else if (difficulty == 5) {
            prefs = h.a.a("popstar.db6");
            timeLimit = 30000;
            stoneScoreBase = 40;
         }
      } else {
         prefs = null;
      }

      return prefs;
   }

   public static void playIfStopped(com.badlogic.gdx.b.a_2 music) {
      if (!music.e()) {
         music.f();
         music.a();
      }

   }

   public static void setSoundOn(boolean soundOn) {
      r prefs = h.a.a("setting.db");
      prefs.a("isSoundOn", soundOn);
      prefs.a();
   }

   public static void pauseIfPlaying(com.badlogic.gdx.b.a_2 music) {
      if (music.e()) {
         music.c();
      }

   }

   public static void setMusicOn(boolean musicOn) {
      r prefs = h.a.a("setting.db");
      prefs.a("isMusicOn", musicOn);
      prefs.a();
   }

   public static boolean hasSavedGame() {
      return openGameDb().b("hasHistory", false);
   }

   public static float loadTimeBarScale() {
      return openGameDb().a("timeBarScale");
   }

   public static void stopIfPlaying(com.badlogic.gdx.b.a_2 music) {
      if (music.e()) {
         music.b();
      }

   }

   public static void loadGame() {
      r prefs = openGameDb();
      // bestScore is read whether or not a game was saved, so a new game keeps the record.
      hasHistory = prefs.b("hasHistory", false);
      bestScore = prefs.b("bestScore", 0);
      if (hasHistory) {
         level = prefs.b("level", 1);
         currScore = prefs.b("currScore", 0);
         targetScore = prefs.b("targetScore", targetScores[0]);
         // score and displayedScore are set together so they start equal.
         GameScreen.displayedScore = GameScreen.score = currScore;
         if (mode == 1) {
            // Only mode 1 restores timeBarScale. With saved history in mode 0, the previous
            // in-memory value stays.
            timeBarScale = prefs.a("timeBarScale");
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
      return openGameDb().b("bestScore", 0);
   }

   public static void saveGame() {
      hasHistory = true;
      r prefs = openGameDb();
      // bestScore only ever rises here. It is written before currScore so the record includes this
      // score.
      bestScore = GameScreen.score > bestScore ? GameScreen.score : bestScore;
      currScore = GameScreen.score;
      prefs.a("level", level);
      prefs.a("bestScore", bestScore);
      prefs.a("currScore", currScore);
      prefs.a("targetScore", targetScore);
      prefs.a("hasHistory", true);
      if (mode == 1) {
         // The time bar is stored only in mode 1, matching loadGame.
         prefs.a("timeBarScale", GameScreen.timerBar.k);
      }

      // Nothing is written until this final call.
      prefs.a();
   }

   public static void resetGame() {
      hasHistory = false;
      r prefs = openGameDb();
      // bestScore is left out of the reset, so the record survives. loadGame then makes the
      // statics match the file.
      prefs.a("level", 1);
      prefs.a("currScore", 0);
      prefs.a("targetScore", targetScores[0]);
      prefs.a("hasHistory", false);
      prefs.a();
      loadGame();
   }

   // Stores the grid as comma-separated "row:col:type" entries.
   public static void saveStoneGrid() {
      r prefs = openGameDb();
      StringBuilder builder = new StringBuilder();

      for(int row = 0; row < GameScreen.gridRows; ++row) {
         for(int col = 0; col < GameScreen.gridCols; ++col) {
            Tile tile = GameScreen.stones[row][col];
            if (tile != null) {
               builder.append("" + row + ":" + col + ":" + tile.getType() + ",");
            }
         }
      }

      // Drops the trailing comma: two stones give "r:c:t,r:c:t". An empty grid stores an empty
      // string.
      if (builder.length() > 0) {
         builder.deleteCharAt(builder.length() - 1);
      }

      prefs.a("stoneGrid", builder.toString());
      prefs.a();
   }

   public static boolean isSoundOn() {
      // Both settings default to true when they were never saved.
      return h.a.a("setting.db").b("isSoundOn", true);
   }

   public static boolean isMusicOn() {
      return h.a.a("setting.db").b("isMusicOn", true);
   }
}
