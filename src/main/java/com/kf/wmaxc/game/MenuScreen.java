/*
 * Builds and animates the main menu: a stretched backdrop, title banner and logo, a first column
 * of three buttons that drops in from the top, a second column of three waiting just past the
 * right edge, sound and music toggles, a hidden back arrow, small rate and share buttons, a
 * bobbing help button and two pop-up signs. Each button gets a callback holding this menu, and the
 * callbacks move actors through the package-visible fields. The static helpers act on the static
 * stage, so they always affect the newest menu. The constructor clears the input processor first
 * and gives input to the stage only after every actor exists.
 */
package com.kf.wmaxc.game;

import android.content.Context;
import android.opengl.GLES20;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.AnimationAction;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.AnticipateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.OvershootInterpolator;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.kf.wmaxc.Assets;
import com.kf.wmaxc.Point;
import com.kf.wmaxc.logic.FallingSpriteSpawner;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.tile.TouchButton;

import java.util.ArrayList;
import java.util.List;

public final class MenuScreen implements Screen
{

	private OrthographicCamera camera;
	/**
	 * Static and reassigned by each constructor; slideOutToRight, slideInFromLeft and
	 * RemoveButtonListener always use the most recent menu's stage.
	 */
	public static Stage stage;
	/**
	 * In this class the batch is used only to draw the falling sprites in render; the stage draws
	 * itself.
	 */
	private SpriteBatch batch;
	Game game;
	Context context;
	private Image backdrop;
	private Image titleBanner;
	private Image footer;
	/**
	 * Package-visible so the callbacks in this package can move them; startButton, settingsButton
	 * and rankButton form the first column, and playButton, shareButton and aboutButton the
	 * second.
	 */
	TouchButton startButton;
	TouchButton settingsButton;
	TouchButton rankButton;
	TouchButton playButton;
	TouchButton shareButton;
	TouchButton aboutButton;
	private Image soundToggle;
	private Image musicToggle;
	/**
	 * Package-visible so the callbacks can set visible to true.
	 */
	Image backButton;
	private TouchButton rateButton;
	private TouchButton feedbackButton;
	private TouchButton logoImage;
	/**
	 * Hidden and unattached until animateSign shows one; StartCallback shows leftSign and
	 * ShowBoardCallback shows rightSign.
	 */
	TouchButton leftSign;
	TouchButton rightSign;
	/**
	 * Draws from Assets.meteorPool at spawnPoints on every render, after the stage.
	 */
	private FallingSpriteSpawner spriteRenderer;
	/**
	 * Raw list of two Point objects, handed unchanged to spriteRenderer each frame.
	 */
	private List spawnPoints;

    public MenuScreen(Game game, Context context) {
        super();

        // Clears the previous screen's input processor; this stage takes over only near the end of
        // the constructor.
        Gdx.input.setInputProcessor(null);
        camera = new OrthographicCamera();
        stage = new Stage(camera.viewportWidth, camera.viewportHeight);

        stage.setCamera(camera);

        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);

        camera.position.set(160f, 240f, 0);
        this.game = game;
        this.context = context;

        backdrop = new Image(Assets.menuBg);
        // Separate x and y scales stretch the backdrop to fill the whole viewport, so its
        // proportions are not kept.
        float targetScaleX = stage.getCamera().viewportWidth / backdrop.width;
        float targetScaleY = stage.getCamera().viewportHeight / backdrop.height;

        backdrop.scaleX = targetScaleX;
        backdrop.scaleY = targetScaleY;
        backdrop.y=0;
        backdrop.x = 0;
        stage.addActor(backdrop);

        titleBanner = new Image(Assets.upBarRegion);
        targetScaleX = stage.getCamera().viewportWidth / titleBanner.width;
        // One scale for both axes keeps proportions; y then puts the banner's scaled top at
        // viewportHeight.
        targetScaleY = targetScaleX;
        titleBanner.scaleY = targetScaleY;
        titleBanner.scaleX = targetScaleX;
        titleBanner.x = 0;
        titleBanner.y = stage.getCamera().viewportHeight - targetScaleY * titleBanner.height;
        stage.addActor(titleBanner);

        footer = new Image(Assets.logoRegion);
        // The logo is scaled to 95% of the viewport width, keeping proportions.
        targetScaleX = stage.getCamera().viewportWidth * 0.95f / footer.width;
        targetScaleY = targetScaleX;
        footer.scaleY = targetScaleY;
        footer.scaleX = targetScaleX;

        footer.x = (stage.getCamera().viewportWidth - footer.width * footer.scaleX) / 2;
        // Puts the logo's top below the viewport top by one seventh of its scaled height, since
        // 400/350 - 1 = 1/7; e.g. a scaled height of 140 gives y = viewportHeight - 160 and a top
        // at viewportHeight - 20.
        footer.y = stage.getCamera().viewportHeight - footer.height * footer.scaleY * (400/350f);

        // start one width to the right of the centred spot, then slide back in with a small overshoot
        footer.x += footer.width * footer.scaleX;
        // Net horizontal move is -(w + 30) + 30 = -w, so the footer ends back at the centred x;
        // the 30 is the overshoot.
        AnimationAction slideInLeft = MoveBy.$(- footer.width * footer.scaleX - 30, 0, 0.4f).setInterpolator(OvershootInterpolator.$(1.5f));
        AnimationAction slideInRight = MoveBy.$(30, 0, 0.4f).setInterpolator(OvershootInterpolator.$(1.5f));

        // After a 0.1 s delay the two moves run one after the other, 0.8 s in total.
        footer.action(Sequence.$(Delay.$(0.1f), slideInLeft, slideInRight));
        stage.addActor(footer);

        startButton = new TouchButton(Assets.unlimitModeIcon);
        // Every column button uses Assets.stoneScale on both axes, and the row positions below are
        // computed from the same scaled heights.
        startButton.scaleX = Assets.stoneScale;
        startButton.scaleY = startButton.scaleX;
		startButton.setListener(new StartCallback(this));
        startButton.x = (stage.getCamera().viewportWidth - Assets.unlimitModeIcon.getRegionWidth()) / 2f;
        startButton.y = stage.getCamera().viewportHeight;

        // The three buttons start at y = viewportHeight; each first lands 20 below its row, then
        // MoveBy.$(0, 20) lifts it into place. This row is the vertical middle.
        AnimationAction slideToMiddle = MoveTo.$(startButton.x, (stage.getCamera().viewportHeight - Assets.unlimitModeIcon.getRegionHeight() * Assets.stoneScale) / 2f - 20, 0.2f).setInterpolator(OvershootInterpolator.$(1.5f));
        AnimationAction slideDirectlyUp = MoveBy.$(0, 20, 0.2f).setInterpolator(OvershootInterpolator.$(1.5f));
		startButton.action(Sequence.$(slideToMiddle, slideDirectlyUp));

        stage.addActor(startButton);

        settingsButton = new TouchButton(Assets.limitModeIcon);
        settingsButton.scaleX = Assets.stoneScale;
        settingsButton.scaleY = settingsButton.scaleX;
        settingsButton.setListener(new ShowBoardCallback(this));
        settingsButton.x = (stage.getCamera().viewportWidth - Assets.limitModeIcon.getRegionWidth()) / 2f;
        settingsButton.y = stage.getCamera().viewportHeight;

        // Second row: 1.25 scaled heights (one height plus a quarter-height gap) below the middle
        // row, again 20 lower before the lift; e.g. a scaled height of 80 puts it 100 below.
        AnimationAction slideToMiddleY = MoveTo.$(settingsButton.x,
                (stage.getCamera().viewportHeight - Assets.limitModeIcon.getRegionHeight() * Assets.stoneScale) / 2f - Assets.limitModeIcon.getRegionHeight() * Assets.stoneScale - 0.25f * Assets.limitModeIcon.getRegionHeight() * Assets.stoneScale - 20, 0.3f).setInterpolator(OvershootInterpolator.$(1.5f));
        AnimationAction moveDirectlyUp = MoveBy.$(0, 20, 0.2f).setInterpolator(OvershootInterpolator.$(1.5f));
        settingsButton.action(Sequence.$(slideToMiddleY, moveDirectlyUp));

        stage.addActor(settingsButton);

        rankButton = new TouchButton(Assets.exitGameRegion);
        rankButton.scaleX = Assets.stoneScale;
        rankButton.scaleY = rankButton.scaleX;
        // This button shows Assets.exitGameRegion, and pressing it exits the app through
        // ExitCallback.
        rankButton.setListener(new ExitCallback(this));
        rankButton.x = (stage.getCamera().viewportWidth - Assets.exitGameRegion.getRegionWidth()) / 2f;
        rankButton.y = stage.getCamera().viewportHeight;

        // Third row: (1 + 0.25) × 2 = 2.5 scaled heights below the middle row; its 0.4 s move,
        // against 0.3 s and 0.2 s above, makes lower buttons land later.
        AnimationAction rankSlide = MoveTo.$(rankButton.x,
                (stage.getCamera().viewportHeight - Assets.exitGameRegion.getRegionHeight() * Assets.stoneScale) / 2f - ((Assets.exitGameRegion.getRegionHeight() + 0.25f * Assets.exitGameRegion.getRegionHeight()) * 2 * Assets.stoneScale) - 20, 0.4f)
				.setInterpolator(OvershootInterpolator.$(1.5f));
        AnimationAction startAnimation = MoveBy.$(0, 20, 0.2f).setInterpolator(OvershootInterpolator.$(1.5f));
		rankButton.action(Sequence.$(rankSlide, startAnimation));

        stage.addActor(rankButton);

        playButton = new TouchButton(Assets.sssModeIcon);
        playButton.scaleX = Assets.stoneScale;
        playButton.scaleY = playButton.scaleX;
        // StartGameCallback loads or resets the game with difficulty 5 and opens GameScreen.
        playButton.setListener(new StartGameCallback(this));
        // The second column starts at x = viewportWidth and reuses the three first-column rows, so
        // StartCallback can slide it into the spots it clears.
        playButton.x = stage.getCamera().viewportWidth;
        playButton.y = (stage.getCamera().viewportHeight - Assets.unlimitModeIcon.getRegionHeight() * Assets.stoneScale) / 2f;
        stage.addActor(playButton);

        shareButton = new TouchButton(Assets.brainModeIcon);
        shareButton.scaleX = Assets.stoneScale;
        shareButton.scaleY = shareButton.scaleX;
        // StartEndlessCallback does the same with difficulty 7.
        shareButton.setListener(new StartEndlessCallback(this));
        shareButton.x = stage.getCamera().viewportWidth;
        // Same row as settingsButton whenever brainModeIcon and limitModeIcon have the same
        // height.
        shareButton.y = (stage.getCamera().viewportHeight - Assets.brainModeIcon.getRegionHeight() * Assets.stoneScale) / 2f - (Assets.brainModeIcon.getRegionHeight() + 0.25f * Assets.brainModeIcon.getRegionHeight()) * Assets.stoneScale;
        stage.addActor(shareButton);

        aboutButton = new TouchButton(Assets.examModeIcon);
        aboutButton.scaleX = Assets.stoneScale;
        aboutButton.scaleY = aboutButton.scaleX;
        // aboutButton shows examModeIcon and has a ResetGameListener.
        aboutButton.setListener(new ResetGameListener(this));
        aboutButton.x = stage.getCamera().viewportWidth;
        aboutButton.y = (stage.getCamera().viewportHeight - Assets.exitGameRegion.getRegionHeight() * Assets.stoneScale) / 2f - (Assets.exitGameRegion.getRegionHeight() + 0.25f * Assets.exitGameRegion.getRegionHeight()) * 2 * Assets.stoneScale;
        stage.addActor(aboutButton);

        soundToggle = new Image(Assets.soundOnIcon);
        soundToggle.scaleY = 0.6f;
        soundToggle.scaleX = 0.6f;
        soundToggle.setClickListener(new SoundToggleListener(this));
        stage.addActor(soundToggle);

        musicToggle = new Image(Assets.musicOnIcon);
        // Reads soundToggle.scaleX, so it must follow the 0.6 set above; musicToggle sits just
        // right of soundToggle's scaled extent.
        musicToggle.x = soundToggle.x + soundToggle.width * soundToggle.scaleX;
        musicToggle.scaleY = 0.6f;
        musicToggle.scaleX = 0.6f;
        musicToggle.setClickListener(new MusicToggleListener(this));
        stage.addActor(musicToggle);

        // Music on: calls pauseIfPlaying on bgmMusic2 and playIfStopped on bgmMusic1; music off:
        // only the icon is switched to musicOffIcon.
        if (GameSaveManager.isMusicOn())
        {
            GameSaveManager.pauseIfPlaying(Assets.bgmMusic2);
            GameSaveManager.playIfStopped(Assets.bgmMusic1);
        }
        else
        {
            musicToggle.setRegion(Assets.musicOffIcon);
        }

        // Both branches set the region, so the sound icon follows the saved setting either way.
        if (GameSaveManager.isSoundOn())
        {
            soundToggle.setRegion(Assets.soundOnIcon);
        }

        else
        {
            soundToggle.setRegion(Assets.soundOffIcon);
        }

        backButton = new Image(Assets.backArrow);
        // AnimateLayersListener receives this menu, like the button callbacks.
        backButton.setClickListener(new AnimateLayersListener(this));
        // visible stays false until StartCallback or ShowBoardCallback sets it true.
        backButton.visible = false;

        backButton.scaleY = 0.6f;
        backButton.scaleX = 0.6f;
        // Keeps the scaled right edge at viewportWidth, so scaleX must be set first.
        backButton.x = stage.getCamera().viewportWidth - backButton.width *
                backButton.scaleX;

        stage.addActor(backButton);


        rateButton = new TouchButton(Assets.messageIcon);

        // x centres the unscaled width; the scale set after it shrinks or grows the button from
        // that left edge.
        rateButton.x = (stage.getCamera().viewportWidth - rateButton.width) / 2f;
        rateButton.y = -30;

        // Scale is 32 / width on both axes, so the button ends up 32 units wide; e.g. a width of
        // 64 gives scale 0.5.
        float targetHeight = 32;
        rateButton.scaleY = targetHeight / rateButton.width;
        rateButton.scaleX = rateButton.scaleY;
        // RankCallback posts message 22 to the StartActivity handler.
        rateButton.setListener(new RankCallback(this));

        stage.addActor(rateButton);

        feedbackButton = new TouchButton(Assets.shareIcon);

        // Placed past rateButton's scaled width plus a 5-unit gap.
        feedbackButton.x = (stage.getCamera().viewportWidth - feedbackButton.width) / 2f + rateButton.width * rateButton.scaleX + 5;
        feedbackButton.y = -17;

        // Same rule as above: the share button ends up 31 units wide.
        targetHeight = 31;
        feedbackButton.scaleY = targetHeight / feedbackButton.width;
        feedbackButton.scaleX = feedbackButton.scaleY;
        // FeedbackCallback posts message 23 to the StartActivity handler.
        feedbackButton.setListener(new FeedbackCallback(this));
        stage.addActor(feedbackButton);

        logoImage = new TouchButton(Assets.helpButton);
        // 60 units wide after scaling; x follows feedbackButton.x, so it must be set after that
        // button is placed.
        targetHeight = 60;
        logoImage.scaleY = targetHeight / logoImage.width;
        logoImage.scaleX = logoImage.scaleY;
        logoImage.x = feedbackButton.x + 4;
        logoImage.y = 200;
        // ScoreCallback posts message 19 to the StartActivity handler.
        logoImage.setListener(new ScoreCallback(this));


        // Down 10 then up 10 nets zero, so each pass of the sequence ends back at y = 200.
        AnimationAction goDown = MoveBy.$(0, -10, 0.6f).setInterpolator(DecelerateInterpolator.$(1.6f));
        AnimationAction goUp = MoveBy.$(0, 10, 0.6f).setInterpolator(DecelerateInterpolator.$(1.6f));


        // Forever repeats the 1.2 s down-and-up pair for as long as the actor keeps its actions.
        logoImage.action(
                Forever.$(Sequence.$(goDown, goUp))
        );

        stage.addActor(logoImage);

        leftSign = new TouchButton(Assets.xsPattern);

        leftSign.visible = false;
        // Signs start at scale 0 with visible false and are not added to stage here; animateSign
        // adds them and grows them.
        leftSign.scaleX = 0;
        leftSign.scaleY = 0;
        // Both signs share this spot, so only one should be shown at a time.
        leftSign.x = -115;
        leftSign.y = 193;
        // leftSign's listener is SoundToggleCallback, and rightSign's is MusicToggleCallback.
        leftSign.setListener(new SoundToggleCallback(this));

        rightSign = new TouchButton(Assets.wxPattern);

        rightSign.visible = false;
        rightSign.scaleX = 0;
        rightSign.scaleY = 0;
        rightSign.x = -115;
        rightSign.y = 193;
        rightSign.setListener(new MusicToggleCallback(this));

        // Every actor and listener exists by now, so the stage can take touches; the root then
        // fades in over 2 s and the back key is left to the system.
        Gdx.input.setInputProcessor(stage);
        {
            stage.getRoot().action(FadeIn.$(2));
            Gdx.input.setCatchBackKey(false);
        }

        // Reset to 1 each time a menu is built.
        GameSaveManager.initialLevel = 1;
		spriteRenderer = new FallingSpriteSpawner();
        spawnPoints = new ArrayList();
        spawnPoints.add(new Point(-23, 95));
        spawnPoints.add(new Point(60, 153));
    }

    /**
     * Moves the actor by viewportWidth minus its x, so it ends with x at viewportWidth, where the
     * second column started.
     */
    static void slideOutToRight(float delay, Actor actor) {
        // Delay.$ holds the move back by delay seconds; AnticipateInterpolator makes the actor dip
        // left before it moves right.
        actor.action(Delay.$(MoveBy.$(stage.getCamera().viewportWidth - actor.x, 0, 0.25f)
                .setInterpolator(AnticipateInterpolator.$(1.5f)), delay));
    }

    /**
     * From x = -w, moves by (v - w)/2 + w + 20 then back 20, ending at (v - w)/2, where v is
     * viewportWidth and w is playButton.width; e.g. v 320, w 100: -100 + 230 = 130, then 110.
     * Every actor uses playButton.width.
     */
    static void slideInFromLeft(MenuScreen menu, float delay, Actor actor) {
        actor.action(Delay.$(Sequence.$(MoveBy.$((stage.getCamera().viewportWidth - menu.playButton.width)
                / 2f + menu.playButton.width + 20, 0, 0.25f).setInterpolator(OvershootInterpolator.$(1.5f)),
                MoveBy.$(-20, 0, 0.2f).setInterpolator(OvershootInterpolator.$(1.5f))), delay));
    }

    /**
     * Show adds the sign to stage and grows it past its size (70 / width) before settling at 55 /
     * width; hide shrinks it to 0 and attaches RemoveButtonListener.
     */
    static void animateSign(MenuScreen menu, TouchButton sign, boolean show) {
        // e.g. a sign 100 wide grows to scale 0.7 (70 units) while fading in, then settles at 0.55
        // (55 units), 0.8 s in all.
        if (show) {
            // grow past the final size, then settle at 55 units wide
            sign.action(Sequence.$(Parallel.$(FadeIn.$(0.3f),
                    ScaleTo.$(70f / sign.width, 70f / sign.width, 0.4f).setInterpolator(DecelerateInterpolator.$(1.5f))),
                    ScaleTo.$(55f / sign.width, 55f / sign.width, 0.4f).setInterpolator(OvershootInterpolator.$(1.6f))));
            // visible is set and the sign is added here, because the constructor leaves both
            // undone.
            sign.visible = true;
            stage.addActor(sign);
        } else {
            // Hiding neither removes nor hides the sign directly; RemoveButtonListener is called
            // when the fade-and-shrink sequence completes.
            sign.action(Sequence.$(new Action[]{Parallel.$(FadeOut.$(0.3f),
                    ScaleTo.$(0, 0, 0.4f).setInterpolator(AnticipateInterpolator.$(1.5f)))})
                    .setCompletionListener(new RemoveButtonListener(menu, sign)));
        }
    }

    @Override
    public void dispose() {
        batch.dispose();

        stage.dispose();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        stage.draw();
        // Unlike LoadingScreen, the delta passed to act is not capped.
        stage.act(delta);

        // Drawn after stage.draw, so the falling sprites appear over the menu.
        spriteRenderer.renderDropsFromList(batch, Assets.meteorPool, spawnPoints);
    }
}
