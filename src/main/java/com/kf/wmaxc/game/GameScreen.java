/*
 * Runs the main play screen: it builds a stage with background bars, a score HUD, sound, music and
 * help buttons and, in mode 1, a shrinking time bar, then fills a square grid of tiles either at
 * random or from a saved string and drops them in with staggered animations. Most state lives in
 * public static fields that the tile, listener and save classes share with this screen. Each
 * render call draws the stage. Once running turns false, it pops pendingStones one by one and then
 * all dropStones at once, awards a rank bonus and calls finishRound, which either starts the next
 * level or shows the failure panel. Render also ramps the shown score toward the real score,
 * counts the time bar down and zooms the camera in from 15 to 1.
 */
package com.kf.wmaxc.game;

import android.content.Context;
import android.opengl.GLES20;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.AnimationAction;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.FadeTo;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.Repeat;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.DecelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.interpolators.OvershootInterpolator;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import com.kf.wmaxc.Assets;
import com.kf.wmaxc.Point;
import com.kf.wmaxc.logic.FallingSpriteSpawner;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.logic.ScoreSettler;
import com.kf.wmaxc.state.TileShift;
import com.kf.wmaxc.tile.EffectActor;
import com.kf.wmaxc.tile.NumberDisplay;
import com.kf.wmaxc.tile.Operator;
import com.kf.wmaxc.tile.ScoreHud;
import com.kf.wmaxc.tile.Tile;
import com.kf.wmaxc.tile.TouchButton;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Construction reassigns most static fields, but not score, displayedScore, pendingPoints,
 * dropDelayMs or lastDropTime, so those carry over from earlier state.
 */
public final class GameScreen implements Screen {
	public Game game;
	private static SpriteBatch batch; // 批处理渲染精灵(同一张大图切出来的精灵)
	private OrthographicCamera camera;
	public static Stage stage;
	public static InputMultiplexer inputMultiplexer;
	public static InputAdapter inputHandler;

	Context context;

	public static Image goalImage; // 目标小图标

	public static FallingSpriteSpawner bonusText;
	public FallingSpriteSpawner comboText;

	/**
	 * The constructor and startNextLevel replace these lists with new empty ones; render drains
	 * pendingStones and dropStones while the round is stopped.
	 */
	public static List<Point> matchedPoints;
	public static List<Tile> matchedB;

	public static List<Tile> pendingStones;
	public static List<Tile> dropStones;

	/**
	 * Effects obtained when tiles pop; render draws them after the stage and removes those whose
	 * isComplete reports true.
	 */
	public static ArrayList<ParticleEffect> popups;

	public static int gridRows = 10;// 行数
	public static int gridCols = 10;// 列数
	/**
	 * Indexed as stones[row][col]; y grows with the row index, so row 0 is the bottom row. Cells
	 * with no tile hold null.
	 */
	public static Tile[][] stones;
	public static float stoneSize;

	public static Vector3 tmpVector;

	public static boolean dropSoundPlayed = false;
	public static boolean selectionActive = false;

	/**
	 * Zero means the clearing countdown has not started; render stamps the current time the first
	 * time it sees it.
	 */
	public static long lastDropTime;
	public static long lastScoreTickTime;

	public static int score;
	public static int displayedScore;
	public static boolean running = true;

	public static boolean timerEnabled = false;

	public static int frameCounter = 0;

	public static ScoreHud scoreBoard;

	/**
	 * The wait before the first pending stone pops. Render sets it to 150 after the first pop, and
	 * nothing here raises it again.
	 */
	public static int dropDelayMs = 3000;

	/**
	 * The minimum milliseconds between steps of displayedScore; render picks 0 or 20 from the gap
	 * to score.
	 */
	public static int scoreTickMs = 5;

	/**
	 * Passed to ScoreSettler.bonusForRank when a round stops, then replaced by -1 once its bonus
	 * has been added to score.
	 */
	public static int pendingPoints;

	public static List<TileShift> cacheList;
	public static Map<Tile, Point> cacheMap;
	
	public static Comparator columnOrder = new TileColumnComparator();
	public static Comparator rowOrder = new TileRowComparator();

	public static int bonusRound;
	/**
	 * levelCleared is set only when the screen opens with displayedScore already at the target.
	 * bonusStarted, once finishRound sets it, keeps the firework drops running in render.
	 */
	public static boolean levelCleared = false;
	public static boolean bonusStarted = false;

	// 关卡开始显示的东西
	Image titleImage;
	Image subtitleImage;
	private long lastBlinkTime = 0;
	// 时间用尽显示的图标
	Image gameOverImage;

	private TouchButton helpButton;
	private Image soundButton;
	private Image menuButton;

	private NumberDisplay scoreCounter;

	private long lastFlashTime = 0;

	/**
	 * An int, so the float decrement in render drops it by a whole unit each step.
	 */
	private int zoomLevel = 15;
	private long lastZoomTime = 0;

	private Image topBar;
	private Image bottomBar;

	/**
	 * finishRound moves PLAYING or GAMEOVER to GOING_TO_FINISH, and that stops it from showing the
	 * failure panel again on later frames.
	 */
	public static GamePhase state;

	/**
	 * Needs Assets loaded and GameSaveManager.difficulty set first, because both feed the grid
	 * size and stoneSize.
	 */
	public GameScreen(Game game, Context context) {
		// Input stays off here. The multiplexer built below is not installed by the constructor.
		Gdx.input.setInputProcessor(null);
		this.camera = new OrthographicCamera();
		camera.position.set(160, 240, 0);
		tmpVector = new Vector3();
		this.game = game;
		this.context = context;
		batch = new SpriteBatch();
		batch.setProjectionMatrix(camera.combined);
		stage = new Stage(camera.viewportWidth, camera.viewportHeight, batch);
		stage.setCamera(camera);
		// Starts zoomed out at 15; render steps the zoom down to 1.
		camera.zoom = zoomLevel;
		// The grid is always square, difficulty by difficulty.
		gridRows = gridCols = GameSaveManager.difficulty;
		stones = new Tile[gridRows][gridCols];
		// Chosen so that gridCols * stone1Region's width * stoneSize equals viewportWidth. For
		// example, 320 / (64 * 10) gives 0.5.
		stoneSize = stage.getCamera().viewportWidth * 1.0f / (Assets.stone1Region.getRegionWidth() * gridCols);
		matchedPoints = new ArrayList<Point>();
		matchedB = new ArrayList<Tile>();
		pendingStones = new ArrayList<Tile>();
		dropStones = new ArrayList<Tile>();
		state = GamePhase.PLAYING;// 启动游戏
		running = true;
		popups = new ArrayList<ParticleEffect>();
		topBar = new Image(Assets.gameBg);
		// The background is stretched on each axis separately so it fills the whole viewport.
		float scale_x = stage.getCamera().viewportWidth / topBar.width;
		float scale_y = stage.getCamera().viewportHeight / topBar.height;
		topBar.scaleX = scale_x;
		topBar.scaleY = scale_y;
		topBar.x = 0;
		topBar.y = 0;
		stage.addActor(topBar);
		bottomBar = new Image(Assets.upBarRegion);
		scale_x = stage.getCamera().viewportWidth / bottomBar.width;
		// Both axes use the width factor, which keeps the aspect ratio; y = viewportHeight −
		// scaledHeight pins the bar to the top edge.
		bottomBar.scaleY = scale_x;
		bottomBar.scaleX = scale_x;
		bottomBar.x = 0;
		bottomBar.y = stage.getCamera().viewportHeight - scale_x * bottomBar.height;
		stage.addActor(bottomBar);

		// 背景UI
		scoreBoard = new ScoreHud();
		stage.addActor(scoreBoard);

		goalImage = new Image(Assets.stageClearRegion);

		Gdx.input.setCatchBackKey(true);
		inputHandler = new BackKeyListener(this);
		// The stage sees each event first, and the back-key handler gets only what the stage does
		// not consume.
		inputMultiplexer = new InputMultiplexer(stage, inputHandler);

		EffectActor decorTree = new EffectActor(Assets.decoratePool.obtain());
		decorTree.x = -15;
		decorTree.y = 390;
		stage.addActor(decorTree);

		// A restored grid gets no StartGameListener. In mode 1, showIntro(1.1f) further down
		// starts the resumed game instead.
		if (GameSaveManager.hasSavedGame()) {
			loadStoneGrid();
		} else {
			spawnStones();
		}

		bonusText = new FallingSpriteSpawner();
		comboText = new FallingSpriteSpawner();

		// displayedScore is not reset by the constructor, so a score already at the target shows
		// the goal icon at once.
		if (displayedScore >= GameSaveManager.targetScore) {
			// 自动完成
			levelCleared = true;
			goalImage.scaleY = 0.01f;
			goalImage.scaleX = 0.01f;
			goalImage.x = 0;
			// The icon's scaled height is 0.01 × height, so it sits just below the current badge
			// while it grows to 0.4 over 0.6 s.
			goalImage.y = scoreBoard.getCurrentBadge().getY() - goalImage.height
					* goalImage.scaleY;
			goalImage.action(ScaleTo.$(0.4f, 0.4f, 0.6f));
			stage.addActor(goalImage);

		}

		GameSaveManager.initialLevel = 2;

		cacheMap = new HashMap();
		cacheList = new ArrayList();

		// Mode 1 adds the time bar. timerEnabled starts false, and render counts down only after
		// other code sets it and markBonusReady has run.
		if (GameSaveManager.mode == 1) {
			timerEnabled = false;
			timerFrame = new Image(Assets.timeBarOut);
			timerBar = new Image(Assets.timeBarIn);

			timerFrame.x = 0;
			timerFrame.y = stage.getCamera().viewportHeight - 130;
			// Shifting the bar 4 left and 0.5 down, with a full scale of (viewportWidth + 7) /
			// width, makes it overhang the frame slightly.
			timerBar.x = (0 - 4);
			timerBar.y = stage.getCamera().viewportHeight - 130 - 0.5f;
			timerFrame.scaleX = timerFrame.scaleY = stage.getCamera().viewportWidth / timerFrame.width;
			// The bar's height scale is set so it matches the frame's scaled height.
			timerBar.scaleY = ((timerFrame.height * timerFrame.scaleY) / timerBar.height);
			if (GameSaveManager.hasSavedGame()) {
				// Resuming restores the partly used bar width saved earlier.
				timerBar.scaleX = GameSaveManager.loadTimeBarScale();
			} else {
				timerBar.scaleX = (stage.getCamera().viewportWidth + 7) / timerBar.width;
			}
			stage.addActor(timerFrame);
			stage.addActor(timerBar);

			titleImage = new Image(Assets.readyIcon);
			subtitleImage = new Image(Assets.goIcon);
			gameOverImage = new Image(Assets.timeOverIcon);

			// Both intro images are scaled uniformly to 128 units wide.
			titleImage.scaleX = titleImage.scaleY = 128 / titleImage.width;
			subtitleImage.scaleX = subtitleImage.scaleY = 128 / subtitleImage.width;
			gameOverImage.originX = (128);
			gameOverImage.originY = (0);
			gameOverImage.x = stage.getCamera().viewportWidth
					- 128 - 90;
			gameOverImage.y = (0);

			// Only a resumed game plays the intro here, after a 1.1 s delay.
			if (GameSaveManager.hasSavedGame()) {
				showIntro(1.1f);
			}

		}

		if (GameSaveManager.isMusicOn()) {
			GameSaveManager.pauseIfPlaying(Assets.bgmMusic1);
			GameSaveManager.playIfStopped(Assets.bgmMusic2);
		}

		soundButton = new Image(Assets.soundOnIcon);
		// The button is placed just right of the target badge and 10 units below the badge's y.
		soundButton.x = scoreBoard.getTargetBadge().getX()
				+ scoreBoard.getTargetBadge().getWidth();
		soundButton.y = scoreBoard.getTargetBadge().getY() - 10;
		soundButton.scaleY = (0.5f);
		soundButton.scaleX = (0.5f);

		soundButton.setClickListener((new GameSoundToggleListener(this)));

		stage.addActor(soundButton);

		menuButton = new Image(Assets.musicOnIcon);
		// It sits right after the half-scaled sound button, overlapping it by 2 units.
		menuButton.x = soundButton.x + soundButton.width
				* soundButton.scaleX - 2;
		menuButton.y = soundButton.y;
		menuButton.scaleY = (0.5f);
		menuButton.scaleX = (0.5f);

		menuButton.setClickListener((new GameMusicToggleListener(this)));

		stage.addActor(menuButton);

		if (GameSaveManager.isMusicOn()) {
			menuButton.setRegion(Assets.musicOnIcon);
		} else {
			menuButton.setRegion(Assets.musicOffIcon);
		}

		if (GameSaveManager.isSoundOn()) {
			soundButton.setRegion(Assets.soundOnIcon);
		} else {
			soundButton.setRegion(Assets.soundOffIcon);
		}
		
		helpButton = new TouchButton(Assets.shareIcon);
		// Both axes use the width, so the button is 24 units wide and keeps its aspect ratio.
		helpButton.scaleY = 24f / helpButton.width;
		helpButton.scaleX = 24f / helpButton.width;

		helpButton.x = menuButton.x + 5;
		helpButton.y = scoreBoard.getTargetBadge().getY() - 32;
		helpButton.setListener(new ShowMessageListener(this));
		stage.addActor(helpButton);

		// It starts at the saved currScore, but render overwrites it every frame with
		// displayedScore.
		scoreCounter = new NumberDisplay(GameSaveManager.currScore, Operator.NON);
		scoreCounter.scaleY = 0.18f;
		scoreCounter.scaleX = 0.18f;
		scoreCounter.x = (stage.getCamera().viewportWidth - scoreCounter.width
				* scoreCounter.scaleX) / 2;
		scoreCounter.y = scoreBoard.getCurrentBadge().getY() + 32;
		stage.addActor(scoreCounter);
		
	}

	public static Image timerBar;
	public static Image timerFrame;

	/**
	 * targetScores is 0-based and level is 1-based. For example, level 3 becomes 4 and reads
	 * targetScores[3], so level must stay below targetScores.length.
	 */
	final void startNextLevel() {
		levelCleared = false;
		running = true;
		bonusReady = false;
		if (GameSaveManager.mode == 1) {
			// timerBar exists only in mode 1; it refills to full width over 0.5 s.
			timerBar.action(ScaleTo.$(
					(stage.getCamera().viewportWidth + 7) / timerBar.width,
					timerBar.scaleY, 0.5f));
		}
		matchedPoints = new ArrayList<Point>();
		matchedB = new ArrayList<Tile>();
		pendingStones = new ArrayList<Tile>();
		dropStones = new ArrayList<Tile>();
		GameSaveManager.level += 1;
		GameSaveManager.targetScore = GameSaveManager.targetScores[GameSaveManager.level - 1];
		stage.removeActor(goalImage);

		System.gc();

	}

	/**
	 * dt is a delay in seconds before PlayEntranceListener runs, not a frame time. The bar blinks
	 * 5 times at 0.4 s each, 2 s in all.
	 */
	final void showIntro(float dt) {
		timerBar.action(Repeat.$(Sequence.$(
				FadeTo.$(0.1f, 0.2f),
				FadeTo.$(1f, 0.2f)), 5));
		titleImage.x = ((stage.getCamera().viewportWidth - titleImage.width * titleImage.scaleX) / 2);
		// The title starts fully below the bottom edge, and the subtitle starts 10 units under it.
		titleImage.y = (-titleImage.height * titleImage.scaleY);
		subtitleImage.x = ((stage.getCamera().viewportWidth - subtitleImage.width
				* subtitleImage.scaleX) / 2);
		subtitleImage.y = (-10);
		// The delay runs on the root actor, so it keeps going whatever happens to the images.
		stage.getRoot().action(Delay.$(dt).setCompletionListener(new PlayEntranceListener(this)));
	}

	final void spawnStones() {
		// Seeded from the clock, so each new game gets a different layout.
		Random rnd = new Random(System.currentTimeMillis());
		TextureRegion stoneType1Region = null;

		for (int y = 0; y < gridRows; y++) {
			for (int x = 0; x < gridCols; x++) {
				stoneType1Region = null;
				int type = 0;
				// Each of the five types is equally likely. Type n always pairs with stone n's
				// region, the same mapping loadStoneGrid uses.
				switch (rnd.nextInt(5)) {
				case 0:
					stoneType1Region = Assets.stone1Region;
					type = 1;
					break;
				case 1:
					stoneType1Region = Assets.stone2Region;
					type = 2;
					break;
				case 2:
					stoneType1Region = Assets.stone3Region;
					type = 3;
					break;
				case 3:
					stoneType1Region = Assets.stone4Region;
					type = 4;
					break;
				case 4:
					stoneType1Region = Assets.stone5Region;
					type = 5;
					break;
				}
				stones[y][x] = new Tile(stoneType1Region, "stone" + y + x, type);

				// Tiles start offset by viewportHeight from their grid slot. The mover below takes
				// them back by the same amount over 1.
				stones[y][x].x = x
						* stones[y][x].getRegion().getRegionWidth()
						* stoneSize;
				stones[y][x].y = y
						* stones[y][x].getRegion().getRegionHeight()
						* stoneSize + stage.getCamera().viewportHeight;
			}

		}

		for (int y = 0; y < gridRows; y++) {
			for (int x = 0; x < gridCols; x++) {
				if (stones[y][x] != null) {
					MoveTo mover = MoveTo.$(stones[y][x].x,
							stones[y][x].y - stage.getCamera().viewportHeight,
							1);

					mover.setInterpolator(DecelerateInterpolator.$(2));
					// Only this tile's landing fires StartGameListener. On a 10×10 grid its delay
					// is 9 × 0.2 + (10 − 8) × 0.02 = 1.84 s, so it lands at 2.84 s.
					if (y == (gridRows - 1) && x == gridCols - 2) {
						mover.setCompletionListener((new StartGameListener(this)));
					}

					// Rows start 0.2 s apart. Even rows run left to right and odd rows right to
					// left at 0.02 s per column, in a snake. In row 1 of 10 columns, x = 9 starts
					// at 0.22 s and x = 0 at 0.4 s.
					stones[y][x].action(Delay.$(mover, (y * 0.2f)
							+ (y % 2 == 0 ? x * 0.02f : (gridCols - x) * 0.02f)));
					stage.addActor(stones[y][x]);
				}
			}
		}
	}

	/**
	 * Reads the stoneGrid string as comma-separated "row:col:type" entries. The grid is nulled
	 * first, so any cell with no entry stays empty and is skipped below.
	 */
	private static void loadStoneGrid() {
		TextureRegion stoneType1Region = null;
		for (int y = 0; y < gridRows; y++) {
			for (int x = 0; x < gridCols; x++) {
				stones[y][x] = null;
			}
		}
		String[] segments = GameSaveManager.openGameDb()
				.getString("stoneGrid", "").split(",");
		int row;
		int col;
		int type;
		for (String seg : segments) {
			// Entries with an empty field are skipped. "3:4:2", for example, puts type 2 at row 3,
			// column 4.
			if("".equals(seg.split(":")[0]) || "".equals(seg.split(":")[1]) || "".equals(seg.split(":")[2])){
				continue;
			}
			row = Integer.valueOf(seg.split(":")[0]);
			col = Integer.valueOf(seg.split(":")[1]);
			type = Integer.valueOf(seg.split(":")[2]);
			stoneType1Region = null;
			switch (type) {
			case 1:
				stoneType1Region = Assets.stone1Region;
				break;
			case 2:
				stoneType1Region = Assets.stone2Region;
				break;
			case 3:
				stoneType1Region = Assets.stone3Region;
				break;
			case 4:
				stoneType1Region = Assets.stone4Region;
				break;
			case 5:
				stoneType1Region = Assets.stone5Region;
				break;
			}
			stones[row][col] = new Tile(stoneType1Region, "stone"
					+ row + col, type);

			// Same off-screen start as spawnStones: one viewportHeight above the tile's slot.
			stones[row][col].x = (col
					* stones[row][col].getRegion().getRegionWidth() * stoneSize);
			stones[row][col].y = (row
					* stones[row][col].getRegion().getRegionHeight() * stoneSize)
					+ stage.getCamera().viewportHeight;
		}

		// Same staggered drop as spawnStones, but no tile carries a start listener.
		for (int y = 0; y < gridRows; y++) {
			for (int x = 0; x < gridCols; x++) {
				if (stones[y][x] != null) {
					MoveTo mover = MoveTo.$(stones[y][x].x,
							stones[y][x].y - stage.getCamera().viewportHeight,
							1);

					mover.setInterpolator(DecelerateInterpolator.$(2));
					stones[y][x].action(Delay.$(mover, (y * 0.2f)
							+ (y % 2 == 0 ? x * 0.02f : (gridCols - x) * 0.02f)));
					stage.addActor(stones[y][x]);
				}
			}
		}
	}

	/**
	 * Gates the time-bar countdown in render. markBonusReady sets it and startNextLevel clears it.
	 */
	boolean bonusReady;

	/**
	 * True from the rank award until clearScorePending runs; while it is true, render holds
	 * finishRound back.
	 */
	boolean scorePending = false;

	/**
	 * Keeps showPauseDialog from building a second set of buttons until resetPauseDialog clears
	 * it.
	 */
	boolean pauseDialogShown = false;

	/**
	 * Render calls this every frame while the round is stopped and nothing is pending. The success
	 * branch ends that by setting running through startNextLevel, and the failure branch ends it
	 * by changing state.
	 */
	final void finishRound() {
		if (score >= GameSaveManager.targetScore) {
			ConfigCheckThread checker = new ConfigCheckThread(this);
			checker.start();
			bonusStarted = true;
			startNextLevel();
			Image panel = new Image(
					Assets.nextStageRegion);
			panel.scaleX = 0.1f;
			panel.scaleY = 0.1f;
			panel.originX = (panel.width / 2);
			panel.originY = (panel.height / 2);

			// The panel pops to (0.9, 0.6) in 0.3 s, settles at 0.4 in 0.2 s, holds 1 s, fades to
			// 0.8 in 0.5 s, flattens to (1.8, 0.05) while fading out in 0.05 s, and waits 1 s.
			// HideDialogListener runs after about 3.05 s.
			panel.action(
					Sequence.$(
							ScaleTo.$(0.9f, 0.6f, 0.3f)
									.setInterpolator(OvershootInterpolator.$(1.5f)),
							ScaleTo.$(0.39999998f, 0.39999998f, 0.2f)
									.setInterpolator(OvershootInterpolator.$(1.5f)),
							Delay.$(1), FadeTo.$(
									0.8f, 0.5f), Parallel
									.$(ScaleTo.$(1.8f, 0.05f,
											0.05f),
											FadeOut.$(0.05f)),
							Delay.$(1)).setCompletionListener(new HideDialogListener(
							this, panel)));
			// The panel is centred using its unscaled packed size.
			panel.pack();
			panel.x = ((stage.getCamera().viewportWidth - panel.width) / 2);
			panel.y = ((stage.getCamera().viewportHeight - panel.height) / 2);
			stage.addActor(panel);
			Assets.winSound.play(0.3f);
			// The save runs after startNextLevel, so it stores the new level and target.
			GameSaveManager.saveGame();
		} else if (state == GamePhase.PLAYING || state == GamePhase.GAMEOVER) {
			// 未达到目标分数，显示失败
			Assets.gameOverSound.play();
			Image panel = new Image(
					Assets.gameOverRegion);
			panel.scaleX = 0.1f;
			panel.scaleY = 0.1f;
			panel.originX = (panel.width / 2);
			panel.originY = (panel.height / 2);
			// Same pop as the win panel, but the flatten and fade run one after the other and
			// there is no final delay: 2.1 s before HideThenNextListener runs.
			panel.action(
					Sequence.$(
							ScaleTo.$(0.75f, 0.6f, 0.3f)
									.setInterpolator(OvershootInterpolator.$(1.5f)),
							ScaleTo.$(0.35000002f, 0.35000002f, 0.2f)
									.setInterpolator(OvershootInterpolator.$(1.5f)),
							Delay.$(1), FadeTo.$(
									0.8f, 0.5f),
							Sequence.$(ScaleTo.$(1.8f, 0.05f,
									0.05f),
									FadeOut.$(0.05f)))
							.setCompletionListener(new HideThenNextListener(this,
									panel)));
			panel.pack();
			panel.x = ((stage.getCamera().viewportWidth - panel.width) / 2);
			panel.y = ((stage.getCamera().viewportHeight - panel.height) / 2);
			stage.addActor(panel);
			state = GamePhase.GOING_TO_FINISH;
		}
	}

	/**
	 * Only one of the conditions the countdown needs; mode 1, running and timerEnabled must also
	 * hold.
	 */
	void markBonusReady() {
		bonusReady = true;
	}

	// 暂停：压暗场景，两个按钮从上方落入
	void showPauseDialog() {
		if (!pauseDialogShown) {
			timerEnabled = false;
			Tile.inputEnabled = false;
			GameSaveManager.stopIfPlaying(Assets.bgmMusic2);
			pauseDialogShown = true;
			stage.getRoot().action(FadeTo.$(0.4f, 0.4f));
			TouchButton topButton = new TouchButton(Assets.resumeRegion);
			TouchButton bottomButton = new TouchButton(Assets.saveExitRegion);
			topButton.scaleX = topButton.scaleY = Assets.stoneScale;
			bottomButton.scaleX = bottomButton.scaleY = Assets.stoneScale;
			topButton.setListener(new FadeInDialogsListener(this, topButton, bottomButton));
			topButton.x = (stage.getCamera().viewportWidth - topButton.width) / 2f;
			topButton.y = stage.getCamera().viewportHeight;
			// The button falls (H − h·s)/2 + 20 at 2400 units per second, then bounces up 20,
			// resting at y = (H + h·s)/2. With H = 480 and h·s = 60, it falls 230 in about 0.096 s
			// and rests at 270.
			AnimationAction dropIn = MoveBy.$(0f,
					-(stage.getCamera().viewportHeight - topButton.height * Assets.stoneScale) / 2f - 20f,
					((stage.getCamera().viewportHeight - topButton.height * Assets.stoneScale) / 2f + 20f) / 2400f)
					.setInterpolator(OvershootInterpolator.$(1.4f));
			AnimationAction bounce = MoveBy.$(0f, 20f, 0.2f).setInterpolator(OvershootInterpolator.$(1.3f));
			topButton.action(Sequence.$(Delay.$(0.1f), dropIn, bounce));
			stage.addActor(topButton);
			bottomButton.setListener(new StartNextScreenListener(this));
			bottomButton.x = (stage.getCamera().viewportWidth - bottomButton.width) / 2f;
			bottomButton.y = stage.getCamera().viewportHeight;
			// This button has no start delay and falls 1.5 scaled heights farther, so it rests
			// 1.5·h·s below the top button.
			bottomButton.action(Sequence.$(MoveBy.$(0f,
					-(stage.getCamera().viewportHeight - bottomButton.height * Assets.stoneScale) / 2f
							- 1.5f * bottomButton.height * Assets.stoneScale - 20f,
					((stage.getCamera().viewportHeight - bottomButton.height * Assets.stoneScale) / 2f
							+ 1.5f * bottomButton.height * Assets.stoneScale + 20f) / 2400f)
					.setInterpolator(OvershootInterpolator.$(1.4f)),
					MoveBy.$(0f, 20f, 0.2f).setInterpolator(OvershootInterpolator.$(1.3f))));
			stage.addActor(bottomButton);
		}
	}

	void resetPauseDialog() {
		pauseDialogShown = false;
	}

	void clearScorePending() {
		scorePending = false;
	}

	/**
	 * Plays the intro with no delay.
	 */
	void showIntroNow() {
		showIntro(0f);
	}

	@Override
	public final void dispose() {
		// batch is static and shared with the stage, so both go together.
		stage.dispose();
		batch.dispose();
	}

	@Override
	public final void render(float dt) {
		// Only the colour buffer is cleared each frame.
		Gdx.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);

		stage.act(dt);
		stage.draw();
		if (!running) {
			// Input is cleared every frame while the round is stopped.
			Gdx.input.setInputProcessor(null);
			if (dropStones.size() == 0) {
				// The rank bonus goes to score at once, and a flying counter shows it moving to
				// the score badge.
				if (ScoreSettler.bonusForRank(pendingPoints) > 0) {
					scorePending = true;
					int rankPoints = ScoreSettler
							.bonusForRank(pendingPoints);
					score += rankPoints;
					NumberDisplay counter = new NumberDisplay(rankPoints, Operator.ADD);
					counter.scaleY = 0.3f;
					counter.scaleX = 0.3f;
					counter.x = stage.getCamera().viewportWidth / 2 - counter.width
							* counter.scaleX / 2;
					counter.y = stage.getCamera().viewportHeight / 5;
					// The target is centred horizontally plus 21, with its top level with the top
					// of the current badge.
					float adjustX = (stage.getCamera().viewportWidth - counter.width
							* counter.scaleX) / 2 + 21;
					float adjustY = scoreBoard.getCurrentBadge().getY()
							+ scoreBoard.getCurrentBadge()
									.getHeight()
							- counter.height
							* counter.scaleY;
					// Duration is distance / 180, a speed of 180 units per second, so 270 units
					// takes 1.5 s. The scale shrinks from 0.3 to 0.12 over the same time.
					double distance = Math.sqrt(Math.pow(
							counter.x
									- adjustX, 2)
							+ Math.pow(counter.y
									- adjustY, 2));
					Action mover = MoveTo.$(adjustX,
							adjustY, (float) (distance / 180))
							.setInterpolator(OvershootInterpolator.$(1.6f));
					mover.setCompletionListener((new DismissThenRunListener(this, counter)));

					counter.action(Parallel.$(
							mover,
							ScaleTo.$(counter.scaleX - 0.18f,
									counter.scaleY - 0.18f,
									(float) (distance / 180))
									.setInterpolator(OvershootInterpolator.$(1.6f))));
					stage.addActor(counter);
					pendingPoints = -1;
				} else {
					if (!scorePending) {
						finishRound();
					}
				}

			} else {
				// The first stopped frame with drop stones only starts the clock.
				if (lastDropTime == 0) {
					lastDropTime = System.currentTimeMillis();
				} else {
					// The first pop waits dropDelayMs (3000 ms at first); each pop after that
					// comes 150 ms apart.
					if (System.currentTimeMillis() - lastDropTime > dropDelayMs) {
						if (pendingStones.size() > 0) {
							Tile bombStone = pendingStones.remove(0);
							bombStone
									.action(ScaleTo
											.$(0.1f, 0.1f,
													0.3f)
											.setCompletionListener(new ShowPanelListener(this,bombStone)));
							Assets.popStarSound.play(
									0.1f);
							ParticleEffect popFx = Assets
									.getDispearPool(
											bombStone
													.getType())
									.obtain();
							// The effect is centred on the tile, half a scaled tile size in from
							// its corner.
							popFx.setPosition(
									bombStone.x
											+ Assets.stone1Region.getRegionWidth()
											* stoneSize / 2,
									bombStone.y
											+ Assets.stone1Region.getRegionHeight()
											* stoneSize / 2);
							popups.add(popFx);
						}

						dropDelayMs = 150;
						lastDropTime = System.currentTimeMillis();
					}
					// Once pendingStones is empty, every drop stone pops in the same frame with a
					// single sound.
					if (pendingStones.size() == 0) {
						while (dropStones.size() > 0) {
							Tile dropStone = dropStones
									.remove(0);
							dropStone
									.action(ScaleTo
											.$(0.1f, 0.1f,
													0.3f)
											.setCompletionListener(new ShowPanelAltListener(this,dropStone)));
							ParticleEffect popFx = Assets
									.getDispearPool(
											dropStone
													.getType())
									.obtain();
							popFx.setPosition(
									dropStone.x
											+ Assets.stone1Region.getRegionWidth()
											* stoneSize / 2,
									dropStone.y
											+ Assets.stone1Region.getRegionHeight()
											* stoneSize / 2);
							popups.add(popFx);
						}
						Assets.popStarSound.play(0.1f);
					}
				}
			}
		}

		batch.begin();

		// Effects are drawn in their own batch pass, so they appear over the stage.
		for (int i = 0; i < popups.size(); i++) {
			popups.get(i).draw(
					batch,
					Gdx.graphics.getDeltaTime());
		}

		batch.end();
		for (int i = 0; i < popups.size(); i++) {
			if (popups.get(i).isComplete()) {
				popups.remove(i);
			}
		}

		// Gaps of 5 or less step every 20 ms; larger gaps step every frame. With stoneScoreBase 5,
		// displayed 90 and score 100, it jumps to 95, then counts 96…100 one at a time.
		if (displayedScore < score) {
			if ((score - displayedScore) <= 5) {
				scoreTickMs = 20;
			} else {
				scoreTickMs = 0;
			}
			if (System.currentTimeMillis() - lastScoreTickTime > scoreTickMs) {
				if (displayedScore
						+ GameSaveManager.stoneScoreBase < score) {
					displayedScore += GameSaveManager.stoneScoreBase;
				} else {
					displayedScore++;
				}
				lastScoreTickTime = System.currentTimeMillis();
			}
		}

		batch.begin();
		// The line height is measured from a fixed sample string, so every badge label uses the
		// same vertical offset.
		float fontHeight = Assets.font.getBounds("test").height;
		// The counter's width changes with its digit count, so it is re-centred every frame.
		scoreCounter.setValue(displayedScore, Operator.NON);
		scoreCounter.x = (stage.getCamera().viewportWidth - scoreCounter.width
				* scoreCounter.scaleX) / 2;
		// Text is centred on the badge: badgeX + badgeW/2 − textW/2; y is the badge top −
		// fontHeight + 5.
		Assets.font.draw(
				batch,
				GameSaveManager.bestScore
						+ "",
				scoreBoard.getBestBadge().getX()
						+ scoreBoard.getBestBadge().getWidth()
						/ 2
						- Assets.font.getBounds(
								GameSaveManager.bestScore
										+ "").width
						/ 2,
				scoreBoard.getBestBadge().getY()
						+ scoreBoard.getBestBadge().getHeight()
						- fontHeight + 5);
		Assets.font.draw(
				batch,
				GameSaveManager.level
						+ "",
				scoreBoard.getLevelBadge().getX()
						+ scoreBoard.getLevelBadge().getWidth()
						/ 2
						- Assets.font.getBounds(
								GameSaveManager.level
										+ "").width
						/ 2,
				scoreBoard.getLevelBadge().getY()
						+ scoreBoard.getLevelBadge().getHeight()
						- fontHeight + 5);
		// Unlike the other labels, the target badge's width includes its scaleX.
		Assets.font.draw(
				batch,
				GameSaveManager.targetScore
						+ "",
				scoreBoard.getTargetBadge().getX()
						+ scoreBoard.getTargetBadge().getWidth()
						* scoreBoard.getTargetBadge().getScaleX()
						/ 2
						- Assets.font.getBounds(
								GameSaveManager.targetScore
										+ "").width
						/ 2,
				scoreBoard.getTargetBadge().getY()
						+ scoreBoard.getTargetBadge().getHeight()
						- fontHeight + 5);
		batch.end();

		Tile.checkBoardIdle();

		if (bonusStarted) {
			bonusText.renderRandomDrops(batch, Assets.fireworkPool);
		}

		comboText.renderCascadeDrops(batch, Assets.blinkPool);

		if (bonusReady) {
			if (GameSaveManager.mode == 1) {
				if (running) {
					if (timerEnabled) {
						// Ticks only when more than 20 ms have passed. The existing comment below
						// gives the per-tick amount.
						if (System.currentTimeMillis() - lastBlinkTime > 20) {
							// The viewportWidth factors cancel, so each tick subtracts 20 /
							// timeLimit from the scale. With timeLimit 6000 that is about 0.0033
							// per tick, and a bar at scale 1 empties after 300 ticks.
							timerBar.scaleX -= stage.getCamera().viewportWidth
									/ GameSaveManager.timeLimit
									/ stage.getCamera().viewportWidth * 20;
							// When the bar runs out, running turns false, and the end-of-round
							// branch takes over from the next frame.
							if (timerBar.scaleX <= 0.001f) {
								timerBar.scaleX = 0;
								Tile.prepareGameOver();
								running = false;
								if (GameSaveManager.isMusicOn()) {
									// The time-over sound plays at default volume when music is on
									// and at 0.3 otherwise.
									Assets.timeOverSound.play();
								} else {
									Assets.timeOverSound.play(
											0.3f);
								}

								gameOverImage.scaleY = 0;
								gameOverImage.scaleX = 0;
								// The icon fades in over 0.1 s, grows to 140 units wide in 0.25 s,
								// holds 0.6 s and fades out over 0.4 s. ReleaseStageListener then
								// runs.
								gameOverImage.action(Sequence
										.$(FadeIn.$(0.1f),
												ScaleTo.$(
														140 / gameOverImage.width,
														140 / gameOverImage.width,
														0.25f),
												Delay.$(0.6f),
												FadeOut.$(0.4f))
										.setCompletionListener(new ReleaseStageListener(this)));
								stage.addActor(gameOverImage);
							}
							lastBlinkTime = System
									.currentTimeMillis();

							// Below 0.06 of scale, the bar blinks 3 times (1.2 s) with an alarm,
							// at most once per second.
							if (timerBar.scaleX <= 0.06f) {
								if (System.currentTimeMillis()
										- lastFlashTime > 1000) {
									timerBar.action(Repeat
											.$(Sequence
													.$(FadeTo.$(
															0.1f,

															0.2f),
															FadeTo.$(
																	1f,
																	0.2f)),
													3));
									Assets.timeAlarmSound
											.play();
									lastFlashTime = System
											.currentTimeMillis();
								}
							}
						}
					}
				}
			}
		}

		if (zoomLevel > 1) {
			if ((System.currentTimeMillis() - lastZoomTime) > 20) {
				// The int truncates 15 − 0.1 to 14, so the zoom runs 14, 13 … 1 over 14 steps at
				// least 20 ms apart, then stops once zoomLevel reaches 1.
				zoomLevel -= 0.1f;
				if (zoomLevel <= 0) {
					camera.zoom = (1);
				} else {
					camera.zoom = (zoomLevel);
				}

				lastZoomTime = System.currentTimeMillis();
			}
		}
	}
}
