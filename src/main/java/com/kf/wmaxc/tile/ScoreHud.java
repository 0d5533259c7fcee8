package com.kf.wmaxc.tile;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.graphics.g2d.s;
import com.badlogic.gdx.graphics.g2d.t;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.game.GameScreen;

public final class ScoreHud extends b_2 {
   private TextLabel bestLabel = new TextLabel("最高分");
   private s bestBadge = new s(Assets.bar2Region);
   private TextLabel levelLabel;
   private s levelBadge;
   private s targetBadge;
   private TextLabel targetLabel;
   private TextLabel currentLabel;
   private s currentBadge;

   public ScoreHud() {
      // Every label and badge is placed from top. In the first row, labels sit at top + 17 and
      // badges at top - 6, so changing top moves the whole HUD.
      int top = (int)(GameScreen.stage.f().k - GameScreen.bonusRound - this.bestBadge.d());
      this.bestLabel.e_3 = 0.0F;
      this.bestLabel.f = (float)(top + 22 - 5);
      this.bestBadge.a(this.bestLabel.g, (float)(top - 6));
      this.levelLabel = new TextLabel("关卡");
      this.levelBadge = new s(Assets.bar3Region);
      this.targetBadge = new s(Assets.bar2Region);
      this.levelLabel.e_3 = this.bestBadge.a() + this.bestBadge.i();
      this.levelLabel.f = (float)(top + 22 - 5);
      this.levelBadge.b(GameScreen.stage.f().j * 0.15F / this.levelBadge.i());
      this.levelBadge.a(this.levelLabel.e_3 + this.levelLabel.g, (float)(top - 6));
      this.targetLabel = new TextLabel("目标分");
      this.targetBadge = new s(Assets.bar2Region);
      this.targetBadge.c(0.0F, this.targetBadge.j() / 2.0F);
      this.targetLabel.e_3 = 0.0F;
      // The target row is placed below the first row by subtracting label heights plus small fixed
      // gaps from top.
      this.targetLabel.f = (float)top - this.targetLabel.h_2 - 7.0F + 22.0F - 6.0F;
      this.targetBadge.a(this.targetLabel.e_3 + this.targetLabel.g, (float)top - this.levelLabel.h_2 - 7.0F - 7.0F);
      this.currentLabel = new TextLabel("当前得分");
      this.currentBadge = new s(Assets.bar4Region);
      // Centres the label: half of what remains of stage.f().j after its width g.
      this.currentLabel.e_3 = (GameScreen.stage.f().j - this.currentLabel.g) / 2.0F;
      this.currentLabel.f = (float)top - this.levelLabel.h_2 - 6.0F - this.currentLabel.h_2 - 7.0F + 22.0F - 9.0F;
      // The current badge is centred the same way. ScoreSettler reads its position as the fly-to
      // target for score popups.
      this.currentBadge.a((GameScreen.stage.f().j - this.currentBadge.c()) / 2.0F, this.currentLabel.f - this.currentBadge.d() * 1.1F * this.currentBadge.g() - 10.0F);
   }

   @Override
   public final void a(t batch, float parentAlpha) {
      // The batch gets white with parentAlpha before any child draws, so every child uses the same
      // alpha.
      batch.a(1.0F, 1.0F, 1.0F, parentAlpha);
      this.bestLabel.a(batch, parentAlpha);
      this.bestBadge.a(batch, parentAlpha);
      this.levelLabel.a(batch, parentAlpha);
      this.levelBadge.a(batch, parentAlpha);
      this.targetLabel.a(batch, parentAlpha);
      this.targetBadge.a(batch, parentAlpha);
      this.currentLabel.a(batch, parentAlpha);
      this.currentBadge.a(batch, parentAlpha);
   }

   @Override
   public final b_2 b(float x, float y) {
      // Returns null for every x and y.
      return null;
   }

   public final s getBestBadge() {
      return this.bestBadge;
   }

   public final s getLevelBadge() {
      return this.levelBadge;
   }

   public final s getTargetBadge() {
      return this.targetBadge;
   }

   public final s getCurrentBadge() {
      return this.currentBadge;
   }
}
