/*
 * Turns a cleared match into score, per-stone popups and, once the target is reached, a
 * level-clear banner. settleRound reads the match size from GameScreen.matchedPoints, picks a
 * per-stone value and adds calculateScore's result to GameScreen.score. It then sends one popup
 * per matched stone flying to the current-score badge. bonusForRank maps a rank to a fixed bonus.
 */
package com.kf.wmaxc.logic;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeTo;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.OvershootInterpolator;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.game.GameScreen;
import com.kf.wmaxc.tile.NumberDisplay;
import com.kf.wmaxc.tile.Operator;

public final class ScoreSettler {
   /**
    * Shared by settleRound and calculateScore; whichever runs last decides the value the popups
    * show.
    */
   public static int bonusPerStone;

   /**
    * Tiers by match size: up to 2, 3–4, 5–6, 7–9, 10–12, 13–14, 15–16, 17–18, then 19 or more.
    * Difficulty 7 doubles and difficulty 5 quadruples the difficulty 10 values. For example, 8
    * stones at difficulty 7 score 8 × 50 × scoreMultiplier, which is 400 at multiplier 1. For any
    * other difficulty bonusPerStone keeps its earlier value.
    */
   public static int calculateScore() {
      int size = GameScreen.matchedPoints.size();
      if (GameSaveManager.difficulty == 10) {
         if (size <= 2) {
            bonusPerStone = 10;
         } else if (size > 2 && size < 5) {
            bonusPerStone = 15;
         } else if (size >= 5 && size < 7) {
            bonusPerStone = 20;
         } else if (size >= 7 && size < 10) {
            bonusPerStone = 25;
         } else if (size >= 10 && size < 13) {
            bonusPerStone = 30;
         } else if (size >= 13 && size < 15) {
            bonusPerStone = 35;
         } else if (size >= 15 && size < 17) {
            bonusPerStone = 40;
         } else if (size >= 17 && size < 19) {
            bonusPerStone = 45;
         } else {
            bonusPerStone = 50;
         }
      } else if (GameSaveManager.difficulty == 7) {
         if (size <= 2) {
            bonusPerStone = 20;
         } else if (size > 2 && size < 5) {
            bonusPerStone = 30;
         } else if (size >= 5 && size < 7) {
            bonusPerStone = 40;
         } else if (size >= 7 && size < 10) {
            bonusPerStone = 50;
         } else if (size >= 10 && size < 13) {
            bonusPerStone = 60;
         } else if (size >= 13 && size < 15) {
            bonusPerStone = 70;
         } else if (size >= 15 && size < 17) {
            bonusPerStone = 80;
         } else if (size >= 17 && size < 19) {
            bonusPerStone = 90;
         } else {
            bonusPerStone = 100;
         }
      } else if (GameSaveManager.difficulty == 5) {
         if (size <= 2) {
            bonusPerStone = 40;
         } else if (size > 2 && size < 5) {
            bonusPerStone = 60;
         } else if (size >= 5 && size < 7) {
            bonusPerStone = 80;
         } else if (size >= 7 && size < 10) {
            bonusPerStone = 100;
         } else if (size >= 10 && size < 13) {
            bonusPerStone = 120;
         } else if (size >= 13 && size < 15) {
            bonusPerStone = 140;
         } else if (size >= 15 && size < 17) {
            bonusPerStone = 160;
         } else if (size >= 17 && size < 19) {
            bonusPerStone = 180;
         } else {
            bonusPerStone = 200;
         }
      }

      return size * bonusPerStone * GameSaveManager.scoreMultiplier;
   }

   /**
    * A negative rank gives -1, rank 0 gives 10000 and rank 1 gives 6000. Ranks 2–3 give 4000, 4–5
    * give 2000, 6–7 give 1000, 8–20 give 600, and anything above 20 gives 0.
    */
   public static int bonusForRank(int rank) {
      int bonus = 0;
      if (rank < 0) {
         bonus = -1;
      } else if (rank == 0) {
         bonus = 10000;
      } else if (rank > 0 && rank < 2) {
         bonus = 6000;
      } else if (rank >= 2 && rank < 4) {
         bonus = 4000;
      } else if (rank >= 4 && rank < 6) {
         bonus = 2000;
      } else if (rank >= 6 && rank < 8) {
         bonus = 1000;
      } else if (rank >= 8 && rank <= 20) {
         bonus = 600;
      }

      return bonus;
   }

   /**
    * Expects matchedPoints to hold the cleared stones as points with x the row and y the column.
    */
   public static void settleRound() {
      int size = GameScreen.matchedPoints.size();
      if (size <= 2) {
         bonusPerStone = 10;
      } else if (size > 2 && size < 5) {
         bonusPerStone = 20;
      } else if (size >= 5 && size < 7) {
         bonusPerStone = 40;
      } else if (size >= 7 && size < 10) {
         bonusPerStone = 70;
         // Matches of seven or more stones also play cheersSound.
         Assets.cheersSound.play();
      } else if (size >= 10 && size < 13) {
         bonusPerStone = 120;
         Assets.cheersSound.play();
      } else if (size >= 13 && size < 15) {
         bonusPerStone = 250;
         Assets.cheersSound.play();
      } else if (size >= 15 && size < 17) {
         bonusPerStone = 450;
         Assets.cheersSound.play();
      } else if (size >= 17 && size < 19) {
         bonusPerStone = 650;
         Assets.cheersSound.play();
      } else {
         bonusPerStone = 1000;
         Assets.cheersSound.play();
      }

      // For difficulty 10, 7 or 5, calculateScore replaces the bonusPerStone chosen above, so the
      // popups show its value. The tiers above then only decide whether cheersSound plays.
      GameScreen.score += calculateScore();
      int index = 0;

      // Each popped stone shows its bonus, which flies to the current-score badge.
      for(int count = size; index < count; ++index) {
         NumberDisplay display = new NumberDisplay(bonusPerStone, Operator.ADD);
         display.scaleY = 0.2F;
         display.scaleX = 0.2F;
         // Starts at the stone's cell: column (Point.y) times the scaled cell width for x, and row
         // (Point.x) times the scaled cell height for y, offset by the popup's scaled size.
         display.x = (float)GameScreen.matchedPoints.get(index).y * Assets.stone1Region.getRegionWidth() * GameScreen.stoneSize + display.width * display.scaleX;
         display.y = (float)GameScreen.matchedPoints.get(index).x * Assets.stone1Region.getRegionHeight() * GameScreen.stoneSize + display.height * display.scaleY;
         // The target is horizontally centred, with the popup's top 6 units under the badge's top
         // edge.
         float targetX = (GameScreen.stage.getCamera().viewportWidth - display.width * display.scaleX) / 2.0F;
         float targetY = GameScreen.scoreBoard.getCurrentBadge().getY() + GameScreen.scoreBoard.getCurrentBadge().getHeight() - display.height * display.scaleY - 6.0F;
         double distance = Math.sqrt(Math.pow((double)(display.x - targetX), 2.0D) + Math.pow((double)(display.y - targetY), 2.0D));
         // Duration is distance / 150, so a 300-unit flight moves and shrinks over 2 s. The fade
         // uses distance / 200 and ends at 1.5 s.
         Action moveAction = MoveTo.$(targetX, targetY, (float)(distance / 150.0D)).setInterpolator(OvershootInterpolator.$(1.6F));
         // When the move ends, ParticleStepTask calls the popup's remove().
         moveAction.setCompletionListener(new ParticleStepTask(display));
         // Move, a 0.04 shrink and the fade run in parallel inside a one-step Sequence.
         display.action(Sequence.$(new Action[]{Parallel.$(moveAction, ScaleTo.$(display.scaleX - 0.04F, display.scaleY - 0.04F, (float)(distance / 150.0D)).setInterpolator(OvershootInterpolator.$(1.6F)), FadeTo.$(0.01F, (float)(distance / 200.0D)).setInterpolator(OvershootInterpolator.$(1.6F)))}));
         GameScreen.stage.addActor(display);
      }

      // levelCleared limits the banner and sound to the first match that reaches the target; later
      // matches skip this block.
      if (GameScreen.score >= GameSaveManager.targetScore && !GameScreen.levelCleared) {
         // The banner Image is created once and reused.
         if (GameScreen.goalImage == null) {
            GameScreen.goalImage = new Image(Assets.stageClearRegion);
         }

         GameScreen.goalImage.scaleX = 0.1F;
         GameScreen.goalImage.scaleY = 0.1F;
         GameScreen.goalImage.originX = GameScreen.goalImage.width / 2.0F;
         GameScreen.goalImage.originY = GameScreen.goalImage.height / 2.0F;
         // The banner scales to 1.3 by 1.0, settles at 0.65, holds 0.5 s, then shrinks to 0.4
         // while moving level with the current-score badge.
         GameScreen.goalImage.action(Sequence.$(new Action[]{ScaleTo.$(1.3F, 1.0F, 0.6F).setInterpolator(OvershootInterpolator.$(1.5F)), ScaleTo.$(0.65F, 0.65F, 0.4F).setInterpolator(OvershootInterpolator.$(1.5F)), Delay.$(0.5F), Parallel.$(ScaleTo.$(0.39999998F, 0.39999998F, 1.0F), MoveTo.$(-0.3F * GameScreen.goalImage.width, GameScreen.scoreBoard.getCurrentBadge().getY() - GameScreen.goalImage.height * 0.34F, 1.0F).setInterpolator(OvershootInterpolator.$(1.5F)))}).setCompletionListener(new NoOpTask()));
         // pack() comes first so that width and height are set before centring on the viewport.
         GameScreen.goalImage.pack();
         GameScreen.goalImage.x = (GameScreen.stage.getCamera().viewportWidth - GameScreen.goalImage.width) / 2.0F;
         GameScreen.goalImage.y = (GameScreen.stage.getCamera().viewportHeight - GameScreen.goalImage.height) / 2.0F;
         GameScreen.stage.addActor(GameScreen.goalImage);
         GameScreen.levelCleared = true;
         Assets.stageClearSound.play();
      }

   }
}
