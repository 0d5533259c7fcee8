/*
 * Scene2d actor laying out labelled badges at the top of the stage. Best score and level sit on
 * one row, target score below them, and a centred current-score badge beneath. All positions are
 * computed once in the constructor from the stage camera's viewport. draw renders the parts in a
 * fixed order, hit returns null so the HUD takes no input, and the getters expose the badge
 * sprites, which ScoreSettler uses as a flight target.
 */
package com.kf.wmaxc.tile;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.game.GameScreen;

public final class ScoreHud extends Actor {
   private TextLabel bestLabel = new TextLabel("最高分");
   private Sprite bestBadge = new Sprite(Assets.bar2Region);
   private TextLabel levelLabel;
   private Sprite levelBadge;
   private Sprite targetBadge;
   private TextLabel targetLabel;
   private TextLabel currentLabel;
   private Sprite currentBadge;

   public ScoreHud() {
      // top is the base for every row: viewport height minus GameScreen.bonusRound minus the badge
      // height.
      int top = (int)(GameScreen.stage.getCamera().viewportHeight - GameScreen.bonusRound - this.bestBadge.getHeight());
      this.bestLabel.x = 0.0F;
      this.bestLabel.y = (float)(top + 22 - 5);
      this.bestBadge.setPosition(this.bestLabel.width, (float)(top - 6));
      this.levelLabel = new TextLabel("关卡");
      this.levelBadge = new Sprite(Assets.bar3Region);
      this.targetBadge = new Sprite(Assets.bar2Region);
      this.levelLabel.x = this.bestBadge.getX() + this.bestBadge.getRegionWidth();
      this.levelLabel.y = (float)(top + 22 - 5);
      // Scales the level badge to 15% of the viewport width; at 480 wide it spans 72 units
      // whatever the region width.
      this.levelBadge.setScale(GameScreen.stage.getCamera().viewportWidth * 0.15F / this.levelBadge.getRegionWidth());
      this.levelBadge.setPosition(this.levelLabel.x + this.levelLabel.width, (float)(top - 6));
      this.targetLabel = new TextLabel("目标分");
      this.targetBadge = new Sprite(Assets.bar2Region);
      // Origin at the left edge and vertical middle, so scaling leaves the left edge in place.
      this.targetBadge.setOrigin(0.0F, this.targetBadge.getRegionHeight() / 2.0F);
      this.targetLabel.x = 0.0F;
      this.targetLabel.y = (float)top - this.targetLabel.height - 7.0F + 22.0F - 6.0F;
      this.targetBadge.setPosition(this.targetLabel.x + this.targetLabel.width, (float)top - this.levelLabel.height - 7.0F - 7.0F);
      this.currentLabel = new TextLabel("当前得分");
      this.currentBadge = new Sprite(Assets.bar4Region);
      // Centres the label: half of what remains of viewportWidth after its width.
      this.currentLabel.x = (GameScreen.stage.getCamera().viewportWidth - this.currentLabel.width) / 2.0F;
      this.currentLabel.y = (float)top - this.levelLabel.height - 6.0F - this.currentLabel.height - 7.0F + 22.0F - 9.0F;
      // Centred horizontally, below its label by 1.1 times its scaled height plus 10.
      this.currentBadge.setPosition((GameScreen.stage.getCamera().viewportWidth - this.currentBadge.getWidth()) / 2.0F, this.currentLabel.y - this.currentBadge.getHeight() * 1.1F * this.currentBadge.getScaleX() - 10.0F);
   }

   @Override
   public final void draw(SpriteBatch batch, float parentAlpha) {
      batch.setColor(1.0F, 1.0F, 1.0F, parentAlpha);
      this.bestLabel.draw(batch, parentAlpha);
      this.bestBadge.draw(batch, parentAlpha);
      this.levelLabel.draw(batch, parentAlpha);
      this.levelBadge.draw(batch, parentAlpha);
      this.targetLabel.draw(batch, parentAlpha);
      this.targetBadge.draw(batch, parentAlpha);
      this.currentLabel.draw(batch, parentAlpha);
      this.currentBadge.draw(batch, parentAlpha);
   }

   @Override
   public final Actor hit(float x, float y) {
      return null;
   }

   public final Sprite getBestBadge() {
      return this.bestBadge;
   }

   public final Sprite getLevelBadge() {
      return this.levelBadge;
   }

   public final Sprite getTargetBadge() {
      return this.targetBadge;
   }

   public final Sprite getCurrentBadge() {
      return this.currentBadge;
   }
}
