package com.kf.wmaxc.game;

import android.content.Context;

import com.badlogic.gdx.d.a.c_2;

import com.kf.wmaxc.Assets;
import com.kf.wmaxc.Point;
import com.kf.wmaxc.logic.FallingSpriteSpawner;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kf.wmaxc.logic.ScoreSettler;
import com.kf.wmaxc.state.GameData;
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

public final class GameScreen implements com.badlogic.gdx.s {
	public com.badlogic.gdx.g game;
	private static com.badlogic.gdx.graphics.g2d.t batch; // 批处理渲染精灵(同一张大图切出来的精灵)
	private com.badlogic.gdx.graphics.j camera;
	public static com.badlogic.gdx.d.a.i stage;
	public static com.badlogic.gdx.p inputMultiplexer;
	public static com.badlogic.gdx.o inputHandler;

	Context context;

	public static com.badlogic.gdx.d.a.c.b goalImage; // 目标小图标

	public static FallingSpriteSpawner bonusText;
	public FallingSpriteSpawner comboText;

	public static List<Point> matchedPoints;
	public static List<Tile> matchedB;

	public static List<Tile> pendingStones;
	public static List<Tile> dropStones;

	public static ArrayList<com.badlogic.gdx.graphics.g2d.f> popups;

	public static int gridRows = 10;// 行数
	public static int gridCols = 10;// 列数
	public static Tile[][] stones;
	public static float stoneSize;

	public static com.badlogic.gdx.math.j tmpVector;

	public static boolean dropSoundPlayed = false;
	public static boolean selectionActive = false;

	public static long lastDropTime;
	public static long lastScoreTickTime;

	public static int score;
	public static int displayedScore;
	public static boolean running = true;

	public static boolean timerEnabled = false;

	public static int frameCounter = 0;

	public static com.kf.wmaxc.tile.ScoreHud scoreBoard;

	public static int dropDelayMs = 3000;

	public static int scoreTickMs = 5;

	public static int pendingPoints;

	public static List<GameData> cacheList;
	public static Map<Tile, Point> cacheMap;
	
	public static Comparator columnOrder = new FieldEComparator();
	public static Comparator rowOrder = new FieldFComparator();

	public static int bonusRound;
	public static boolean levelCleared = false;
	public static boolean bonusStarted = false;

	// 关卡开始显示的东西
	com.badlogic.gdx.d.a.c.b titleImage;
	com.badlogic.gdx.d.a.c.b subtitleImage;
	private long lastBlinkTime = 0;
	// 时间用尽显示的图标
	com.badlogic.gdx.d.a.c.b gameOverImage;

	private TouchButton helpButton;
	private com.badlogic.gdx.d.a.c.b soundButton;
	private com.badlogic.gdx.d.a.c.b menuButton;

	private com.kf.wmaxc.tile.NumberDisplay scoreCounter;

	private long lastFlashTime = 0;

	private int zoomLevel = 15;
	private long lastZoomTime = 0;

	private com.badlogic.gdx.d.a.c.b topBar;
	private com.badlogic.gdx.d.a.c.b bottomBar;

	public static GamePhase state;

	public GameScreen(com.badlogic.gdx.g game, Context context) {
		com.badlogic.gdx.h.d.a(null);
		this.camera = new com.badlogic.gdx.graphics.j((byte) 0);
		camera.a.a(160, 240, 0);
		tmpVector = new com.badlogic.gdx.math.j();
		this.game = game;
		this.context = context;
		batch = new com.badlogic.gdx.graphics.g2d.t();
		batch.a(camera.f);
		stage = new com.badlogic.gdx.d.a.i(camera.j, camera.k, batch);
		stage.a(camera);
		camera.o = zoomLevel;
		// The board is always square, sized by difficulty. This must run before stones is
		// allocated and stoneSize is computed below.
		gridRows = gridCols = GameSaveManager.difficulty;
		stones = new Tile[gridRows][gridCols];
		// Chosen so that gridCols * stone1Region.i() * stoneSize equals stage.f().j. For example,
		// 320 / (64 * 10) gives 0.5.
		stoneSize = stage.f().j * 1.0f / (Assets.stone1Region.i() * gridCols);
		matchedPoints = new ArrayList<Point>();
		matchedB = new ArrayList<Tile>();
		pendingStones = new ArrayList<Tile>();
		dropStones = new ArrayList<Tile>();
		state = GamePhase.PLAYING;// 启动游戏
		running = true;
		popups = new ArrayList<com.badlogic.gdx.graphics.g2d.f>();
		topBar = new com.badlogic.gdx.d.a.c.b(Assets.gameBg);
		float scale_x = stage.f().j / topBar.g;
		float scale_y = stage.f().k / topBar.h_2;
		topBar.k = scale_x;
		topBar.l_2 = scale_y;
		topBar.e_3 = 0;
		topBar.f = 0;
		stage.a(topBar);
		bottomBar = new com.badlogic.gdx.d.a.c.b(Assets.upBarRegion);
		scale_x = stage.f().j / bottomBar.g;
		bottomBar.l_2 = scale_x;
		bottomBar.k = scale_x;
		bottomBar.e_3 = 0;
		bottomBar.f = stage.f().k - scale_x * bottomBar.h_2;
		stage.a(bottomBar);

		// 背景UI
		scoreBoard = new com.kf.wmaxc.tile.ScoreHud();
		stage.a(scoreBoard);

		goalImage = new com.badlogic.gdx.d.a.c.b(Assets.stageClearRegion);

		com.badlogic.gdx.h.d.a(true);
		inputHandler = new BackKeyListener(this);
		inputMultiplexer = new com.badlogic.gdx.p(stage, inputHandler);

		EffectActor decorTree = new EffectActor(Assets.decoratePool.b());
		decorTree.e_3 = -15;
		decorTree.f = 390;
		stage.a(decorTree);

		// loadStoneGrid leaves cells missing from the save as null, while spawnStones fills every
		// cell.
		if (GameSaveManager.hasSavedGame()) {
			loadStoneGrid();
		} else {
			spawnStones();
		}

		bonusText = new FallingSpriteSpawner();
		comboText = new FallingSpriteSpawner();

		// displayedScore is static and not reset here. A score already at or above targetScore
		// marks the level cleared as soon as the screen opens.
		if (displayedScore >= GameSaveManager.targetScore) {
			// 自动完成
			levelCleared = true;
			goalImage.l_2 = 0.01f;
			goalImage.k = 0.01f;
			goalImage.e_3 = 0;
			goalImage.f = scoreBoard.getCurrentBadge().b() - goalImage.h_2
					* goalImage.l_2;
			goalImage.a(com.badlogic.gdx.d.a.a.t.a(0.4f, 0.4f, 0.6f));
			stage.a(goalImage);

		}

		GameSaveManager.initialLevel = 2;

		cacheMap = new HashMap();
		cacheList = new ArrayList();

		if (GameSaveManager.mode == 1) {
			timerEnabled = false;
			timerFrame = new com.badlogic.gdx.d.a.c.b(Assets.timeBarOut);
			timerBar = new com.badlogic.gdx.d.a.c.b(Assets.timeBarIn);

			timerFrame.e_3 = 0;
			timerFrame.f = stage.f().k - 130;
			timerBar.e_3 = (0 - 4);
			timerBar.f = stage.f().k - 130 - 0.5f;
			timerFrame.k = timerFrame.l_2 = stage.f().j / timerFrame.g;
			timerBar.l_2 = ((timerFrame.h_2 * timerFrame.l_2) / timerBar.h_2);
			if (GameSaveManager.hasSavedGame()) {
				timerBar.k = GameSaveManager.loadTimeBarScale();
			} else {
				timerBar.k = (stage.f().j + 7) / timerBar.g;
			}
			stage.a(timerFrame);
			stage.a(timerBar);

			titleImage = new com.badlogic.gdx.d.a.c.b(Assets.readyIcon);
			subtitleImage = new com.badlogic.gdx.d.a.c.b(Assets.goIcon);
			gameOverImage = new com.badlogic.gdx.d.a.c.b(Assets.timeOverIcon);

			titleImage.k = titleImage.l_2 = 128 / titleImage.g;
			subtitleImage.k = subtitleImage.l_2 = 128 / subtitleImage.g;
			gameOverImage.i = (128);
			gameOverImage.j = (0);
			gameOverImage.e_3 = stage.f().j
					- 128 - 90;
			gameOverImage.f = (0);

			// Only resumed games schedule the intro here. New games attach StartGameListener in
			// spawnStones.
			if (GameSaveManager.hasSavedGame()) {
				showIntro(1.1f);
			}

		}

		if (GameSaveManager.isMusicOn()) {
			GameSaveManager.pauseIfPlaying(Assets.bgmMusic1);
			GameSaveManager.playIfStopped(Assets.bgmMusic2);
		}

		soundButton = new com.badlogic.gdx.d.a.c.b(Assets.soundOnIcon);
		soundButton.e_3 = scoreBoard.getTargetBadge().a()
				+ scoreBoard.getTargetBadge().c();
		soundButton.f = scoreBoard.getTargetBadge().b() - 10;
		soundButton.l_2 = (0.5f);
		soundButton.k = (0.5f);

		soundButton.a((new SoundToggleListener2(this)));

		stage.a(soundButton);

		menuButton = new com.badlogic.gdx.d.a.c.b(Assets.musicOnIcon);
		menuButton.e_3 = soundButton.e_3 + soundButton.g
				* soundButton.k - 2;
		menuButton.f = soundButton.f;
		menuButton.l_2 = (0.5f);
		menuButton.k = (0.5f);

		menuButton.a((new MusicToggleListener2(this)));

		stage.a(menuButton);

		if (GameSaveManager.isMusicOn()) {
			menuButton.a(Assets.musicOnIcon);
		} else {
			menuButton.a(Assets.musicOffIcon);
		}

		if (GameSaveManager.isSoundOn()) {
			soundButton.a(Assets.soundOnIcon);
		} else {
			soundButton.a(Assets.soundOffIcon);
		}
		
		helpButton = new TouchButton(Assets.shareIcon);
		helpButton.l_2 = 24f / helpButton.g;
		helpButton.k = 24f / helpButton.g;

		helpButton.e_3 = menuButton.e_3 + 5;
		helpButton.f = scoreBoard.getTargetBadge().b() - 32;
		helpButton.setListener(new ShowMessageListener(this));
		stage.a(helpButton);

		scoreCounter = new com.kf.wmaxc.tile.NumberDisplay(GameSaveManager.currScore, Operator.NON);
		scoreCounter.l_2 = 0.18f;
		scoreCounter.k = 0.18f;
		scoreCounter.e_3 = (stage.f().j - scoreCounter.g
				* scoreCounter.k) / 2;
		scoreCounter.f = scoreBoard.getCurrentBadge().b() + 32;
		stage.a(scoreCounter);
		
	}

	public static com.badlogic.gdx.d.a.c.b timerBar;
	public static com.badlogic.gdx.d.a.c.b timerFrame;

	final void startNextLevel() {
		levelCleared = false;
		running = true;
		bonusReady = false;
		if (GameSaveManager.mode == 1) {
			timerBar.a(com.badlogic.gdx.d.a.a.t.a(
					(stage.f().j + 7) / timerBar.g,
					timerBar.l_2, 0.5f));
		}
		// Fresh lists, so tiles left in the old ones are not carried into the next level.
		matchedPoints = new ArrayList<Point>();
		matchedB = new ArrayList<Tile>();
		pendingStones = new ArrayList<Tile>();
		dropStones = new ArrayList<Tile>();
		GameSaveManager.level += 1;
		// level is 1-based: level n reads targetScores[n - 1], so the array needs at least as many
		// entries as levels reached.
		GameSaveManager.targetScore = GameSaveManager.targetScores[GameSaveManager.level - 1];
		stage.b(goalImage);

		System.gc();

	}

	/**
	 * Needs mode 1, since timerBar, titleImage and subtitleImage are only created there. dt is the
	 * delay before PlayEntranceListener runs, and showIntroNow passes 0.
	 */
	final void showIntro(float dt) {
		timerBar.a(com.badlogic.gdx.d.a.a.r.a(com.badlogic.gdx.d.a.a.v.a(
				com.badlogic.gdx.d.a.a.h.a(0.1f, 0.2f),
				com.badlogic.gdx.d.a.a.h.a(1f, 0.2f)), 5));
		titleImage.e_3 = ((stage.f().j - titleImage.g * titleImage.k) / 2);
		titleImage.f = (-titleImage.h_2 * titleImage.l_2);
		subtitleImage.e_3 = ((stage.f().j - subtitleImage.g
				* subtitleImage.k) / 2);
		subtitleImage.f = (-10);
		stage.e().a(com.badlogic.gdx.d.a.a.b.b(dt).a(new PlayEntranceListener(this)));
	}

	final void spawnStones() {
		// Seeded by the clock, so each new board differs. Types 1 to 5 are equally likely.
		Random rnd = new Random(System.currentTimeMillis());
		com.badlogic.gdx.graphics.g2d.ac stoneType1Region = null;

		for (int y = 0; y < gridRows; y++) {
			for (int x = 0; x < gridCols; x++) {
				stoneType1Region = null;
				int type = 0;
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

				// Tiles start offset by stage.f().k from their grid slot. The mover below takes
				// them back by the same amount over 1.
				stones[y][x].e_3 = x
						* stones[y][x].getRegion().i()
						* stoneSize;
				stones[y][x].f = y
						* stones[y][x].getRegion().j()
						* stoneSize + stage.f().k;
			}

		}

		for (int y = 0; y < gridRows; y++) {
			for (int x = 0; x < gridCols; x++) {
				if (stones[y][x] != null) {
					com.badlogic.gdx.d.a.a.n mover = com.badlogic.gdx.d.a.a.n.a(stones[y][x].e_3,
							stones[y][x].f - stage.f().k,
							1);

					mover.a(com.badlogic.gdx.d.a.b.a_2.b(2));
					// Only one stone carries StartGameListener, so it fires once per spawn. With
					// gridCols below 2 no stone matches and it never fires.
					if (y == (gridRows - 1) && x == gridCols - 2) {
						mover.a((new StartGameListener(this)));
					}

					// Start delays run row by row, 0.2 apart, snaking: even rows go left to right
					// and odd rows right to left. With gridCols 10, row 0 col 9 starts at 0.18,
					// row 1 col 9 at 0.22 and row 1 col 0 at 0.4.
					stones[y][x].a(com.badlogic.gdx.d.a.a.b.a(mover, (y * 0.2f)
							+ (y % 2 == 0 ? x * 0.02f : (gridCols - x) * 0.02f)));
					stage.a(stones[y][x]);
				}
			}
		}
	}

	private static void loadStoneGrid() {
		com.badlogic.gdx.graphics.g2d.ac stoneType1Region = null;
		for (int y = 0; y < gridRows; y++) {
			for (int x = 0; x < gridCols; x++) {
				// stones is static and may hold tiles from an earlier board, so every cell is
				// cleared before the save is applied.
				stones[y][x] = null;
			}
		}
		String[] segments = GameSaveManager.openGameDb()
				.b("stoneGrid", "").split(",");
		int row;
		int col;
		int type;
		// The save holds comma-separated "row:col:type" entries, with type 1 to 5 matching the
		// spawn regions. Entries with an empty field, such as "3::2", are skipped.
		for (String seg : segments) {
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

			stones[row][col].e_3 = (col
					* stones[row][col].getRegion().i() * stoneSize);
			stones[row][col].f = (row
					* stones[row][col].getRegion().j() * stoneSize)
					+ stage.f().k;
		}

		for (int y = 0; y < gridRows; y++) {
			for (int x = 0; x < gridCols; x++) {
				if (stones[y][x] != null) {
					com.badlogic.gdx.d.a.a.n mover = com.badlogic.gdx.d.a.a.n.a(stones[y][x].e_3,
							stones[y][x].f - stage.f().k,
							1);

					mover.a(com.badlogic.gdx.d.a.b.a_2.b(2));
					stones[y][x].a(com.badlogic.gdx.d.a.a.b.a(mover, (y * 0.2f)
							+ (y % 2 == 0 ? x * 0.02f : (gridCols - x) * 0.02f)));
					stage.a(stones[y][x]);
				}
			}
		}
	}

	boolean bonusReady;

	boolean scorePending = false;

	boolean pauseDialogShown = false;

	final void finishRound() {
		if (score >= GameSaveManager.targetScore) {
			ConfigCheckThread checker = new ConfigCheckThread(this);
			checker.start();
			bonusStarted = true;
			// startNextLevel sets running back to true, so render does not call finishRound again.
			// It also raises the level before saveGame below stores it.
			startNextLevel();
			com.badlogic.gdx.d.a.c.b panel = new com.badlogic.gdx.d.a.c.b(
					Assets.nextStageRegion);
			panel.k = 0.1f;
			panel.l_2 = 0.1f;
			panel.i = (panel.g / 2);
			panel.j = (panel.h_2 / 2);

			panel.a(
					com.badlogic.gdx.d.a.a.v.a(
							com.badlogic.gdx.d.a.a.t.a(0.9f, 0.6f, 0.3f)
									.a(com.badlogic.gdx.d.a.b.e.b(1.5f)),
							com.badlogic.gdx.d.a.a.t.a(0.39999998f, 0.39999998f, 0.2f)
									.a(com.badlogic.gdx.d.a.b.e.b(1.5f)),
							com.badlogic.gdx.d.a.a.b.b(1), com.badlogic.gdx.d.a.a.h.a(
									0.8f, 0.5f), com.badlogic.gdx.d.a.a.p
									.a(com.badlogic.gdx.d.a.a.t.a(1.8f, 0.05f,
											0.05f),
											com.badlogic.gdx.d.a.a.f.c(0.05f)),
							com.badlogic.gdx.d.a.a.b.b(1)).a(new HideDialogListener(
							this, panel)));
			panel.h();
			panel.e_3 = ((stage.f().j - panel.g) / 2);
			panel.f = ((stage.f().k - panel.h_2) / 2);
			stage.a(panel);
			Assets.winSound.a(0.3f);
			GameSaveManager.saveGame();
		} else if (state == GamePhase.PLAYING || state == GamePhase.GAMEOVER) {
			// 未达到目标分数，显示失败
			Assets.gameOverSound.a();
			com.badlogic.gdx.d.a.c.b panel = new com.badlogic.gdx.d.a.c.b(
					Assets.gameOverRegion);
			panel.k = 0.1f;
			panel.l_2 = 0.1f;
			panel.i = (panel.g / 2);
			panel.j = (panel.h_2 / 2);
			panel.a(
					com.badlogic.gdx.d.a.a.v.a(
							com.badlogic.gdx.d.a.a.t.a(0.75f, 0.6f, 0.3f)
									.a(com.badlogic.gdx.d.a.b.e.b(1.5f)),
							com.badlogic.gdx.d.a.a.t.a(0.35000002f, 0.35000002f, 0.2f)
									.a(com.badlogic.gdx.d.a.b.e.b(1.5f)),
							com.badlogic.gdx.d.a.a.b.b(1), com.badlogic.gdx.d.a.a.h.a(
									0.8f, 0.5f),
							com.badlogic.gdx.d.a.a.v.a(com.badlogic.gdx.d.a.a.t.a(1.8f, 0.05f,
									0.05f),
									com.badlogic.gdx.d.a.a.f.c(0.05f)))
							.a(new HideThenNextListener(this,
									panel)));
			panel.h();
			panel.e_3 = ((stage.f().j - panel.g) / 2);
			panel.f = ((stage.f().k - panel.h_2) / 2);
			stage.a(panel);
			// render calls finishRound on every idle frame while running is false. Moving state
			// off PLAYING and GAMEOVER stops a second game-over panel from being built.
			state = GamePhase.GOING_TO_FINISH;
		}
	}

	void markBonusReady() {
		bonusReady = true;
	}

	// 暂停：压暗场景，两个按钮从上方落入
	void showPauseDialog() {
		// The flag keeps repeated calls from stacking more buttons; resetPauseDialog clears it.
		if (!pauseDialogShown) {
			timerEnabled = false;
			Tile.inputEnabled = false;
			GameSaveManager.stopIfPlaying(Assets.bgmMusic2);
			pauseDialogShown = true;
			stage.e().a(com.badlogic.gdx.d.a.a.h.a(0.4f, 0.4f));
			TouchButton topButton = new TouchButton(Assets.resumeRegion);
			TouchButton bottomButton = new TouchButton(Assets.saveExitRegion);
			topButton.k = topButton.l_2 = Assets.stoneScale;
			bottomButton.k = bottomButton.l_2 = Assets.stoneScale;
			topButton.setListener(new FadeInDialogsListener(this, topButton, bottomButton));
			topButton.e_3 = (stage.f().j - topButton.g) / 2f;
			topButton.f = stage.f().k;
			// Durations are distance / 2400, a fixed speed of 2400 units per second. The drop
			// overshoots by 20, and the bounce below moves back 20 over 0.2.
			c_2 dropIn = com.badlogic.gdx.d.a.a.l.a(0f,
					-(stage.f().k - topButton.h_2 * Assets.stoneScale) / 2f - 20f,
					((stage.f().k - topButton.h_2 * Assets.stoneScale) / 2f + 20f) / 2400f)
					.a(com.badlogic.gdx.d.a.b.e.b(1.4f));
			c_2 bounce = com.badlogic.gdx.d.a.a.l.a(0f, 20f, 0.2f).a(com.badlogic.gdx.d.a.b.e.b(1.3f));
			topButton.a(com.badlogic.gdx.d.a.a.v.a(com.badlogic.gdx.d.a.a.b.b(0.1f), dropIn, bounce));
			stage.a(topButton);
			bottomButton.setListener(new StartNextScreenListener(this));
			bottomButton.e_3 = (stage.f().j - bottomButton.g) / 2f;
			bottomButton.f = stage.f().k;
			// The lower button travels a further 1.5 of its scaled heights, so it settles beneath
			// the top one.
			bottomButton.a(com.badlogic.gdx.d.a.a.v.a(com.badlogic.gdx.d.a.a.l.a(0f,
					-(stage.f().k - bottomButton.h_2 * Assets.stoneScale) / 2f
							- 1.5f * bottomButton.h_2 * Assets.stoneScale - 20f,
					((stage.f().k - bottomButton.h_2 * Assets.stoneScale) / 2f
							+ 1.5f * bottomButton.h_2 * Assets.stoneScale + 20f) / 2400f)
					.a(com.badlogic.gdx.d.a.b.e.b(1.4f)),
					com.badlogic.gdx.d.a.a.l.a(0f, 20f, 0.2f).a(com.badlogic.gdx.d.a.b.e.b(1.3f))));
			stage.a(bottomButton);
		}
	}

	void resetPauseDialog() {
		pauseDialogShown = false;
	}

	void clearScorePending() {
		scorePending = false;
	}

	void showIntroNow() {
		showIntro(0f);
	}

	@Override
	public final void a() {
		stage.d();
		batch.d();
	}

	@Override
	public final void a(float dt) {
		// 16384 is GL_COLOR_BUFFER_BIT, so only the colour buffer is cleared each frame.
		com.badlogic.gdx.h.f.glClear(16384);

		stage.a(dt);
		stage.c();
		if (!running) {
			com.badlogic.gdx.h.d.a(null);
			if (dropStones.size() == 0) {
				if (ScoreSettler.bonusForRank(pendingPoints) > 0) {
					// Holds off finishRound until clearScorePending resets this flag.
					scorePending = true;
					int rankPoints = ScoreSettler
							.bonusForRank(pendingPoints);
					score += rankPoints;
					com.kf.wmaxc.tile.NumberDisplay counter = new com.kf.wmaxc.tile.NumberDisplay(rankPoints, Operator.ADD);
					counter.l_2 = 0.3f;
					counter.k = 0.3f;
					counter.e_3 = stage.f().j / 2 - counter.g
							* counter.k / 2;
					counter.f = stage.f().k / 5;
					float adjustX = (stage.f().j - counter.g
							* counter.k) / 2 + 21;
					float adjustY = scoreBoard.getCurrentBadge().b()
							+ scoreBoard.getCurrentBadge()
									.d()
							- counter.h_2
							* counter.l_2;
					double distance = Math.sqrt(Math.pow(
							counter.e_3
									- adjustX, 2)
							+ Math.pow(counter.f
									- adjustY, 2));
					// Duration is distance / 180, so the counter travels at 180 units per second.
					// A 360-unit flight takes 2 seconds, and the scale shrinks by 0.18 over the
					// same time.
					com.badlogic.gdx.d.a.a_2 mover = com.badlogic.gdx.d.a.a.n.a(adjustX,
							adjustY, (float) (distance / 180))
							.a(com.badlogic.gdx.d.a.b.e.b(1.6f));
					mover.a((new DismissThenRunListener(this, counter)));

					counter.a(com.badlogic.gdx.d.a.a.p.a(
							mover,
							com.badlogic.gdx.d.a.a.t.a(counter.k - 0.18f,
									counter.l_2 - 0.18f,
									(float) (distance / 180))
									.a(com.badlogic.gdx.d.a.b.e.b(1.6f))));
					stage.a(counter);
					// Later frames pass -1 to bonusForRank. finishRound runs only when that result
					// is not positive and scorePending has been cleared.
					pendingPoints = -1;
				} else {
					if (!scorePending) {
						finishRound();
					}
				}

			} else {
				// A lastDropTime of 0 means no drop has been timed yet, so the first frame here
				// only starts the clock.
				if (lastDropTime == 0) {
					lastDropTime = System.currentTimeMillis();
				} else {
					if (System.currentTimeMillis() - lastDropTime > dropDelayMs) {
						if (pendingStones.size() > 0) {
							Tile bombStone = pendingStones.remove(0);
							bombStone
									.a(com.badlogic.gdx.d.a.a.t
											.a(0.1f, 0.1f,
													0.3f)
											.a(new ShowPanelListener(this,bombStone)));
							Assets.popStarSound.a(
									0.1f);
							com.badlogic.gdx.graphics.g2d.f popFx = Assets
									.getDispearPool(
											bombStone
													.getType())
									.b();
							popFx.a(
									bombStone.e_3
											+ Assets.stone1Region.i()
											* stoneSize / 2,
									bombStone.f
											+ Assets.stone1Region.j()
											* stoneSize / 2);
							popups.add(popFx);
						}

						// The first pop waits the initial 3000 ms, and later pops come 150 ms
						// apart. dropDelayMs is static, so it stays 150 for later rounds unless
						// reassigned.
						dropDelayMs = 150;
						lastDropTime = System.currentTimeMillis();
					}
					// dropStones are popped only after pendingStones is empty, with one sound for
					// the whole batch.
					if (pendingStones.size() == 0) {
						while (dropStones.size() > 0) {
							Tile dropStone = dropStones
									.remove(0);
							dropStone
									.a(com.badlogic.gdx.d.a.a.t
											.a(0.1f, 0.1f,
													0.3f)
											.a(new ShowPanelAltListener(this,dropStone)));
							com.badlogic.gdx.graphics.g2d.f popFx = Assets
									.getDispearPool(
											dropStone
													.getType())
									.b();
							popFx.a(
									dropStone.e_3
											+ Assets.stone1Region.i()
											* stoneSize / 2,
									dropStone.f
											+ Assets.stone1Region.j()
											* stoneSize / 2);
							popups.add(popFx);
						}
						Assets.popStarSound.a(0.1f);
					}
				}
			}
		}

		batch.a();

		for (int i = 0; i < popups.size(); i++) {
			popups.get(i).a(
					batch,
					com.badlogic.gdx.h.b.e());
		}

		batch.b();
		for (int i = 0; i < popups.size(); i++) {
			if (popups.get(i).b()) {
				popups.remove(i);
			}
		}

		if (displayedScore < score) {
			// Within 5 points of score the counter slows to one step per 20 ms. Otherwise it may
			// step on every frame.
			if ((score - displayedScore) <= 5) {
				scoreTickMs = 20;
			} else {
				scoreTickMs = 0;
			}
			if (System.currentTimeMillis() - lastScoreTickTime > scoreTickMs) {
				// Counts up in steps of stoneScoreBase while a full step stays below score, then
				// by one. With score 100 and stoneScoreBase 20, displayedScore goes 20, 40, 60,
				// 80, then 81, 82 and so on.
				if (displayedScore
						+ GameSaveManager.stoneScoreBase < score) {
					displayedScore += GameSaveManager.stoneScoreBase;
				} else {
					displayedScore++;
				}
				lastScoreTickTime = System.currentTimeMillis();
			}
		}

		batch.a();
		// Measured once per frame so the three labels below share the same vertical offset.
		float fontHeight = Assets.font.a("test").b;
		scoreCounter.setValue(displayedScore, Operator.NON);
		scoreCounter.e_3 = (stage.f().j - scoreCounter.g
				* scoreCounter.k) / 2;
		Assets.font.a(
				batch,
				GameSaveManager.bestScore
						+ "",
				scoreBoard.getBestBadge().a()
						+ scoreBoard.getBestBadge().c()
						/ 2
						- Assets.font.a(
								GameSaveManager.bestScore
										+ "").a
						/ 2,
				scoreBoard.getBestBadge().b()
						+ scoreBoard.getBestBadge().d()
						- fontHeight + 5);
		Assets.font.a(
				batch,
				GameSaveManager.level
						+ "",
				scoreBoard.getLevelBadge().a()
						+ scoreBoard.getLevelBadge().c()
						/ 2
						- Assets.font.a(
								GameSaveManager.level
										+ "").a
						/ 2,
				scoreBoard.getLevelBadge().b()
						+ scoreBoard.getLevelBadge().d()
						- fontHeight + 5);
		Assets.font.a(
				batch,
				GameSaveManager.targetScore
						+ "",
				scoreBoard.getTargetBadge().a()
						+ scoreBoard.getTargetBadge().c()
						* scoreBoard.getTargetBadge().g()
						/ 2
						- Assets.font.a(
								GameSaveManager.targetScore
										+ "").a
						/ 2,
				scoreBoard.getTargetBadge().b()
						+ scoreBoard.getTargetBadge().d()
						- fontHeight + 5);
		batch.b();

		Tile.checkBoardIdle();

		if (bonusStarted) {
			bonusText.renderRandomDrops(batch, Assets.fireworkPool);
		}

		comboText.renderCascadeDrops(batch, Assets.blinkPool);

		if (bonusReady) {
			if (GameSaveManager.mode == 1) {
				if (running) {
					if (timerEnabled) {
						if (System.currentTimeMillis() - lastBlinkTime > 20) {
							// The stage.f().j factors cancel, so each tick subtracts 20 /
							// timeLimit from the scale. With timeLimit 6000 that is about 0.0033
							// per tick, and a bar at scale 1 empties after 300 ticks.
							timerBar.k -= stage.f().j
									/ GameSaveManager.timeLimit
									/ stage.f().j * 20;
							// Compares against 0.001 rather than 0 because repeated float
							// subtraction may stop just above zero. The scale is then pinned to
							// exactly 0.
							if (timerBar.k <= 0.001f) {
								timerBar.k = 0;
								Tile.prepareGameOver();
								running = false;
								if (GameSaveManager.isMusicOn()) {
									Assets.timeOverSound.a();
								} else {
									Assets.timeOverSound.a(
											0.3f);
								}

								gameOverImage.l_2 = 0;
								gameOverImage.k = 0;
								gameOverImage.a(com.badlogic.gdx.d.a.a.v
										.a(com.badlogic.gdx.d.a.a.d.c(0.1f),
												com.badlogic.gdx.d.a.a.t.a(
														140 / gameOverImage.g,
														140 / gameOverImage.g,
														0.25f),
												com.badlogic.gdx.d.a.a.b.b(0.6f),
												com.badlogic.gdx.d.a.a.f.c(0.4f))
										.a(new ReleaseStageListener(this)));
								stage.a(gameOverImage);
							}
							lastBlinkTime = System
									.currentTimeMillis();

							// At scale 0.06 or less the bar flashes and the alarm plays, at most
							// once per 1000 ms.
							if (timerBar.k <= 0.06f) {
								if (System.currentTimeMillis()
										- lastFlashTime > 1000) {
									timerBar.a(com.badlogic.gdx.d.a.a.r
											.a(com.badlogic.gdx.d.a.a.v
													.a(com.badlogic.gdx.d.a.a.h.a(
															0.1f,

															0.2f),
															com.badlogic.gdx.d.a.a.h.a(
																	1f,
																	0.2f)),
													3));
									Assets.timeAlarmSound
											.a();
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
				// zoomLevel is an int, so the compound assignment truncates: 15 - 0.1f gives 14.9,
				// stored as 14. It falls by one per tick of over 20 ms and reaches 1 after 14
				// ticks, where the guard above stops it.
				zoomLevel -= 0.1f;
				if (zoomLevel <= 0) {
					camera.o = (1);
				} else {
					camera.o = (zoomLevel);
				}

				lastZoomTime = System.currentTimeMillis();
			}
		}
	}
}
