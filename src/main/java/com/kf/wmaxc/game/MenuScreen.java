package com.kf.wmaxc.game;

import android.content.Context;

import com.badlogic.gdx.d.a.a.l;
import com.badlogic.gdx.d.a.a.n;
import com.badlogic.gdx.d.a.a.p;
import com.badlogic.gdx.d.a.a.v;
import com.badlogic.gdx.d.a.b.c;
import com.badlogic.gdx.d.a.b.e;
import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.d.a.c.b;
import com.badlogic.gdx.d.a.c_2;
import com.badlogic.gdx.d.a.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.h;
import com.badlogic.gdx.s;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.Point;
import com.kf.wmaxc.tile.TouchButton;
import com.kf.wmaxc.logic.FallingSpriteSpawner;
import com.kf.wmaxc.logic.GameSaveManager;

import java.util.ArrayList;
import java.util.List;

public final class MenuScreen implements s
{

	private j camera;
	/**
	 * Static and reassigned by each constructor; slideOutToRight, slideInFromLeft and
	 * RemoveActorAction always use the most recent menu's stage.
	 */
	public static i stage;
	private t batch;
	g game;
	Context context;
	private b backdrop;
	private b titleBanner;
	private b footer;
	TouchButton startButton;
	TouchButton settingsButton;
	TouchButton rankButton;
	TouchButton playButton;
	TouchButton shareButton;
	TouchButton aboutButton;
	private b soundToggle;
	private b musicToggle;
	b backButton;
	private TouchButton rateButton;
	private TouchButton feedbackButton;
	private TouchButton logoImage;
	TouchButton leftSign;
	TouchButton rightSign;
	private FallingSpriteSpawner spriteRenderer;
	private List spawnPoints;

    public MenuScreen(g game, Context context) {
        super();

        h.d.a(null);
        camera = new j((byte) 0);
        stage = new i(camera.j, camera.k);

        stage.a(camera);

        batch = new t();
        batch.a(camera.f);

        camera.a.a(160f, 240f, 0);
        this.game = game;
        this.context = context;

        backdrop = new b(Assets.menuBg);
        // Each axis gets its own scale so the backdrop covers stage.f() both ways; e.g. 320 over g
        // 480 gives 0.667.
        float targetScaleX = stage.f().j / backdrop.g;
        float targetScaleY = stage.f().k / backdrop.h_2;

        backdrop.k = targetScaleX;
        backdrop.l_2 = targetScaleY;
        backdrop.f=0;
        backdrop.e_3 = 0;
        stage.a(backdrop);

        titleBanner = new b(Assets.upBarRegion);
        targetScaleX = stage.f().j / titleBanner.g;
        // One scale for both axes keeps proportions; f then puts the banner's scaled top at
        // stage.f().k.
        targetScaleY = targetScaleX;
        titleBanner.l_2 = targetScaleY;
        titleBanner.k = targetScaleX;
        titleBanner.e_3 = 0;
        titleBanner.f = stage.f().k - targetScaleY * titleBanner.h_2;
        stage.a(titleBanner);

        footer = new b(Assets.logoRegion);
        // Scale so the scaled g is 95% of stage.f().j, e.g. 304 of 320.
        targetScaleX = stage.f().j * 0.95f / footer.g;
        targetScaleY = targetScaleX;
        footer.l_2 = targetScaleY;
        footer.k = targetScaleX;

        footer.e_3 = (stage.f().j - footer.g * footer.k) / 2;
        // The 400/350 factor puts the footer one seventh of its scaled height lower than flush
        // with the top.
        footer.f = stage.f().k - footer.h_2 * footer.l_2 * (400/350f);

        // start one width to the right of the centred spot, then slide back in with a small overshoot
        footer.e_3 += footer.g * footer.k;
        // Net horizontal move is -(w + 30) + 30 = -w, so the footer ends back at the centred e_3;
        // the 30 is the overshoot.
        c_2 slideInLeft = l.a(- footer.g * footer.k - 30, 0, 0.4f).a(e.b(1.5f));
        c_2 slideInRight = l.a(30, 0, 0.4f).a(e.b(1.5f));

        footer.a(v.a(com.badlogic.gdx.d.a.a.b.b(0.1f), slideInLeft, slideInRight));
        stage.a(footer);

        startButton = new TouchButton(Assets.unlimitModeIcon);
        startButton.k = Assets.stoneScale;
        startButton.l_2 = startButton.k;
		startButton.setListener(new StartCallback(this));
        startButton.e_3 = (stage.f().j - Assets.unlimitModeIcon.i()) / 2f;
        startButton.f = stage.f().k;

        // The three buttons start at f = stage.f().k; each first lands 20 below its row, then
        // l.a(0, 20) lifts it into place. This row is the vertical middle.
        c_2 slideToMiddle = n.a(startButton.e_3, (stage.f().k - Assets.unlimitModeIcon.j() * Assets.stoneScale) / 2f - 20, 0.2f).a(e.b(1.5f));
        c_2 slideDirectlyUp = l.a(0, 20, 0.2f).a(e.b(1.5f));
		startButton.a(v.a(slideToMiddle, slideDirectlyUp));

        stage.a(startButton);

        settingsButton = new TouchButton(Assets.limitModeIcon);
        settingsButton.k = Assets.stoneScale;
        settingsButton.l_2 = settingsButton.k;
        settingsButton.setListener(new ShowBoardCallback(this));
        settingsButton.e_3 = (stage.f().j - Assets.limitModeIcon.i()) / 2f;
        settingsButton.f = stage.f().k;

        // One row lower: the middle minus 1.25 scaled heights (one height plus a 0.25 gap), with
        // the same 20 lift.
        c_2 slideToMiddleY = n.a(settingsButton.e_3,
                (stage.f().k - Assets.limitModeIcon.j() * Assets.stoneScale) / 2f - Assets.limitModeIcon.j() * Assets.stoneScale - 0.25f * Assets.limitModeIcon.j() * Assets.stoneScale - 20, 0.3f).a(e.b(1.5f));
        c_2 moveDirectlyUp = l.a(0, 20, 0.2f).a(e.b(1.5f));
        settingsButton.a(v.a(slideToMiddleY, moveDirectlyUp));

        stage.a(settingsButton);

        rankButton = new TouchButton(Assets.exitGameRegion);
        rankButton.k = Assets.stoneScale;
        rankButton.l_2 = rankButton.k;
        rankButton.setListener(new ExitCallback(this));
        rankButton.e_3 = (stage.f().j - Assets.exitGameRegion.i()) / 2f;
        rankButton.f = stage.f().k;

        // Two rows down, the middle minus 2.5 scaled heights; durations 0.2, 0.3 and 0.4 let the
        // rows arrive top first.
        c_2 rankSlide = n.a(rankButton.e_3,
                (stage.f().k - Assets.exitGameRegion.j() * Assets.stoneScale) / 2f - ((Assets.exitGameRegion.j() + 0.25f * Assets.exitGameRegion.j()) * 2 * Assets.stoneScale) - 20, 0.4f)
				.a(e.b(1.5f));
        c_2 startAnimation = l.a(0, 20, 0.2f).a(e.b(1.5f));
		rankButton.a(v.a(rankSlide, startAnimation));

        stage.a(rankButton);

        playButton = new TouchButton(Assets.sssModeIcon);
        playButton.k = Assets.stoneScale;
        playButton.l_2 = playButton.k;
        playButton.setListener(new StartGameCallback(this));
        // The second column starts at e_3 = stage.f().j and reuses the three first-column rows, so
        // StartCallback can slide it into the spots it clears.
        playButton.e_3 = stage.f().j;
        playButton.f = (stage.f().k - Assets.unlimitModeIcon.j() * Assets.stoneScale) / 2f;
        stage.a(playButton);

        shareButton = new TouchButton(Assets.brainModeIcon);
        shareButton.k = Assets.stoneScale;
        shareButton.l_2 = shareButton.k;
        shareButton.setListener(new StartEndlessCallback(this));
        shareButton.e_3 = stage.f().j;
        shareButton.f = (stage.f().k - Assets.brainModeIcon.j() * Assets.stoneScale) / 2f - (Assets.brainModeIcon.j() + 0.25f * Assets.brainModeIcon.j()) * Assets.stoneScale;
        stage.a(shareButton);

        aboutButton = new TouchButton(Assets.examModeIcon);
        aboutButton.k = Assets.stoneScale;
        aboutButton.l_2 = aboutButton.k;
        aboutButton.setListener(new ResetGameListener(this));
        aboutButton.e_3 = stage.f().j;
        // Uses exitGameRegion heights, giving the same row as rankButton.
        aboutButton.f = (stage.f().k - Assets.exitGameRegion.j() * Assets.stoneScale) / 2f - (Assets.exitGameRegion.j() + 0.25f * Assets.exitGameRegion.j()) * 2 * Assets.stoneScale;
        stage.a(aboutButton);

        soundToggle = new b(Assets.soundOnIcon);
        soundToggle.l_2 = 0.6f;
        soundToggle.k = 0.6f;
        soundToggle.a(new SoundToggleListener(this));
        stage.a(soundToggle);

        musicToggle = new b(Assets.musicOnIcon);
        // Reads soundToggle.k, so it must follow the 0.6 set above; musicToggle sits just right of
        // soundToggle's scaled extent.
        musicToggle.e_3 = soundToggle.e_3 + soundToggle.g * soundToggle.k;
        musicToggle.l_2 = 0.6f;
        musicToggle.k = 0.6f;
        musicToggle.a(new MusicToggleListener(this));
        stage.a(musicToggle);

        // bgmMusic2 is paused before bgmMusic1 is started; with music off, neither call runs.
        if (GameSaveManager.isMusicOn())
        {
            GameSaveManager.pauseIfPlaying(Assets.bgmMusic2);
            GameSaveManager.playIfStopped(Assets.bgmMusic1);
        }
        else
        {
            // The music icon changes only when off, since it was built with musicOnIcon; the sound
            // icon is set either way.
            musicToggle.a(Assets.musicOffIcon);
        }

        if (GameSaveManager.isSoundOn())
        {
            soundToggle.a(Assets.soundOnIcon);
        }

        else
        {
            soundToggle.a(Assets.soundOffIcon);
        }

        backButton = new b(Assets.backArrow);
        backButton.a(new AnimateLayersListener(this));
        // d stays false until StartCallback or ShowBoardCallback sets it true.
        backButton.d = false;

        backButton.l_2 = 0.6f;
        backButton.k = 0.6f;
        // Keeps the scaled right edge at stage.f().j, so k must be set first.
        backButton.e_3 = stage.f().j - backButton.g *
                backButton.k;

        stage.a(backButton);


        rateButton = new TouchButton(Assets.messageIcon);

        rateButton.e_3 = (stage.f().j - rateButton.g) / 2f;
        rateButton.f = -30;

        float targetHeight = 32;
        // Scale makes the scaled g equal 32, e.g. g 64 gives 0.5; k copies it so both axes match.
        rateButton.l_2 = targetHeight / rateButton.g;
        rateButton.k = rateButton.l_2;
        rateButton.setListener(new RankCallback(this));

        stage.a(rateButton);

        feedbackButton = new TouchButton(Assets.shareIcon);

        // Placed past rateButton's scaled g plus a 5-unit gap.
        feedbackButton.e_3 = (stage.f().j - feedbackButton.g) / 2f + rateButton.g * rateButton.k + 5;
        feedbackButton.f = -17;

        targetHeight = 31;
        feedbackButton.l_2 = targetHeight / feedbackButton.g;
        feedbackButton.k = feedbackButton.l_2;
        feedbackButton.setListener(new FeedbackCallback(this));
        stage.a(feedbackButton);

        logoImage = new TouchButton(Assets.helpButton);
        targetHeight = 60;
        logoImage.l_2 = targetHeight / logoImage.g;
        logoImage.k = logoImage.l_2;
        logoImage.e_3 = feedbackButton.e_3 + 4;
        logoImage.f = 200;
        logoImage.setListener(new ScoreCallback(this));


        // Down 10 then up 10 nets zero, so each pass of the sequence ends back at f = 200.
        c_2 goDown = l.a(0, -10, 0.6f).a(com.badlogic.gdx.d.a.b.a_2.b(1.6f));
        c_2 goUp = l.a(0, 10, 0.6f).a(com.badlogic.gdx.d.a.b.a_2.b(1.6f));


        logoImage.a(
                com.badlogic.gdx.d.a.a.j.a(v.a(goDown, goUp))
        );

        stage.a(logoImage);

        leftSign = new TouchButton(Assets.xsPattern);

        leftSign.d = false;
        // Signs start at scale 0 with d false and are not added to stage here; animateSign adds
        // them and grows them.
        leftSign.k = 0;
        leftSign.l_2 = 0;
        // Both signs share the spot (-115, 193).
        leftSign.e_3 = -115;
        leftSign.f = 193;
        leftSign.setListener(new SoundToggleCallback(this));

        rightSign = new TouchButton(Assets.wxPattern);

        rightSign.d = false;
        rightSign.k = 0;
        rightSign.l_2 = 0;
        rightSign.e_3 = -115;
        rightSign.f = 193;
        rightSign.setListener(new MusicToggleCallback(this));

        h.d.a(stage);
        {
            stage.e().a(com.badlogic.gdx.d.a.a.d.c(2));
            h.d.a(false);
        }

        // Reset to 1 every time a menu is built.
        GameSaveManager.initialLevel = 1;
		spriteRenderer = new FallingSpriteSpawner();
        spawnPoints = new ArrayList();
        // The same list is handed to renderDropsFromList on every frame.
        spawnPoints.add(new Point(-23, 95));
        spawnPoints.add(new Point(60, 153));
    }

    /**
     * Moves the actor by stage.f().j minus its e_3, so it ends with e_3 at stage.f().j, where the
     * second column started.
     */
    static void slideOutToRight(float delay, b_2 actor) {
        actor.a(com.badlogic.gdx.d.a.a.b.a(l.a(stage.f().j - actor.e_3, 0, 0.25f)
                .a(c.b(1.5f)), delay));
    }

    /**
     * From e_3 = -g, moves by (j - g)/2 + g + 20 then back 20, ending at (j - g)/2; e.g. j 320, g
     * 100: -100 + 230 = 130, then 110. Every actor uses playButton.g.
     */
    static void slideInFromLeft(MenuScreen menu, float delay, b_2 actor) {
        actor.a(com.badlogic.gdx.d.a.a.b.a(v.a(l.a((stage.f().j - menu.playButton.g)
                / 2f + menu.playButton.g + 20, 0, 0.25f).a(e.b(1.5f)),
                l.a(-20, 0, 0.2f).a(e.b(1.5f))), delay));
    }

    /**
     * Show adds the sign to stage and grows it past its size (70 / g) before settling at 55 / g;
     * hide shrinks it to 0 and attaches RemoveActorAction.
     */
    static void animateSign(MenuScreen menu, TouchButton sign, boolean show) {
        if (show) {
            // grow past the final size, then settle at 55 units wide
            sign.a(v.a(p.a(com.badlogic.gdx.d.a.a.d.c(0.3f),
                    com.badlogic.gdx.d.a.a.t.a(70f / sign.g, 70f / sign.g, 0.4f).a(com.badlogic.gdx.d.a.b.a_2.b(1.5f))),
                    com.badlogic.gdx.d.a.a.t.a(55f / sign.g, 55f / sign.g, 0.4f).a(e.b(1.6f))));
            sign.d = true;
            stage.a(sign);
        } else {
            sign.a(v.a(new com.badlogic.gdx.d.a.a_2[]{p.a(com.badlogic.gdx.d.a.a.f.c(0.3f),
                    com.badlogic.gdx.d.a.a.t.a(0, 0, 0.4f).a(c.b(1.5f)))})
                    .a(new RemoveActorAction(menu, sign)));
        }
    }

    /**
     * StartGameCallback and StartEndlessCallback call this right after switching to GameScreen.
     */
    @Override
    public void a() {
        batch.d();

        stage.d();
    }

    @Override
    public void a(float delta) {
        h.f.glClear(16384); // GL_COLOR_BUFFER_BIT

        stage.c();
        // delta is passed uncapped here, unlike LoadingScreen's 1/30 s limit.
        stage.a(delta);

        spriteRenderer.renderDropsFromList(batch, Assets.meteorPool, spawnPoints);
    }
}
