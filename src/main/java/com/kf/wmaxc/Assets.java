/*
 * Static store for every image region, sound, music track, font and particle pool the game draws
 * or plays. Loading runs in three steps on one shared AssetManager. First, queueAssets registers
 * the atlases, sounds, music and font. Next, updateLoading is polled until it returns true. Only
 * then may assignRegions run: it copies each loaded object out of the manager into a field, and it
 * builds the particle effects and their pools straight from files. Until assignRegions has
 * finished, every field but manager is null, so nothing may read them earlier.
 */
package com.kf.wmaxc;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.kf.wmaxc.game.GameScreen;

public final class Assets
{
	//菜单背景图片
	public static TextureRegion menuBg,gameBg;
	
	//主菜单图标
	public static TextureRegion prizeIcon,limitModeIcon,unlimitModeIcon,sssModeIcon,brainModeIcon,examModeIcon,timeBarOut,timeBarIn;
	public static TextureRegion soundOnIcon,musicOnIcon,soundOffIcon,musicOffIcon,backArrow,helpIcon,messageIcon,achievementIcon,shareIcon,helpButton;
	public static TextureRegion xsPattern,wxPattern;
	
	//游戏图标
	public static TextureRegion readyIcon,goIcon,timeOverIcon;
	
	/**
	 * Filled from the first row of the array returned by splitting the "numbers" region, so each
	 * element is one cell of that row.
	 */
	public static TextureRegion[] numberRegions;
	
	//粒子效果
	public static ParticleEffect fireworkEffect;
	/**
	 * Each pool pairs with the effect declared just above it and uses that effect as the template
	 * for the instances it hands out. Pool and effect are built together in assignRegions and
	 * released together by DisposeThread.
	 */
	public static ParticleEffectPool fireworkPool;
	public static ParticleEffect dispear1Effect;
	public static ParticleEffectPool dispear1Pool;
	public static ParticleEffect dispear2Effect;
	public static ParticleEffectPool dispear2Pool;
	public static ParticleEffect dispear3Effect;
	public static ParticleEffectPool dispear3Pool;
	public static ParticleEffect dispear4Effect;
	public static ParticleEffectPool dispear4Pool;
	public static ParticleEffect dispear5Effect;
	public static ParticleEffectPool dispear5Pool;
	public static ParticleEffect blinkEffect;
	public static ParticleEffectPool blinkPool;
	public static ParticleEffect meteorEffect;
	public static ParticleEffectPool meteorPool;
	public static ParticleEffect cheersEffect;
	public static ParticleEffectPool cheersPool;
	public static ParticleEffect decorateEffect;
	public static ParticleEffectPool decoratePool;
	
	//加载320px图集中的图片
	public static TextureAtlas atlas320;
	//全局图集
	public static TextureAtlas atlasCommon;
	//背景图集
	public static TextureAtlas atlasBg;
	
	//星星图片
	public static TextureRegion stone1Region,stone2Region,stone3Region,stone4Region,stone5Region;
	/**
	 * A second set of stone images, looked up under the names with the doubled digit (stone11 to
	 * stone55).
	 */
	public static TextureRegion stone11Region,stone22Region,stone33Region,stone44Region,stone55Region;
	
	//缩放比例
	public static float stoneScale;
	
	public static TextureRegion exitGameRegion;
	public static TextureRegion bar1Region,bar3Region,bar2Region,bar4Region;
	public static TextureRegion stageClearRegion,gameOverRegion,nextStageRegion,saveExitRegion,resumeRegion;
	public static TextureRegion logoRegion,upBarRegion;
	
	//音效
	public static Sound popStarSound,selectSound,gameOverSound,winSound,stageClearSound,clickSound;
	/**
	 * The background tracks are Music rather than Sound, so the manager gives them as streamed
	 * Music objects instead of fully decoded sounds.
	 */
	public static Music bgmMusic1,bgmMusic2;
	public static Sound goldCountSound,timeOverSound;
	public static Sound knockSound,readySound,timeAlarmSound,cheersSound,fireworkSound;
	
	//位图字体
	public static BitmapFont font;
	
	//创建一个资源管理器
	public static AssetManager manager = new AssetManager();
	
	//获得相应的粒子池
	public static ParticleEffectPool getDispearPool(int index)
	{
		// Indices 1 to 5 map to the matching disappear pool. Any other value, such as 0, 6 or a
		// negative number, falls back to pool 1, so index 7 yields dispear1Pool. Returns null if
		// assignRegions has not yet run.
		ParticleEffectPool dispearPool;
		switch (index)
		{
		case 1:
			dispearPool = Assets.dispear1Pool;
			break;
		case 2:
			dispearPool = Assets.dispear2Pool;
			break;
		case 3:
			dispearPool = Assets.dispear3Pool;
			break;
		case 4:
			dispearPool = Assets.dispear4Pool;
			break;
		case 5:
			dispearPool = Assets.dispear5Pool;
			break;
		default:
			dispearPool = Assets.dispear1Pool;
		}
		return dispearPool;
	}

	//根据文件名加载图片
	public static Texture loadSprite(String fileName)
	{
		// Creates a fresh Texture outside the AssetManager on each call, so manager.dispose() does
		// not free it; the caller owns the texture and must dispose it.
		return new Texture(Gdx.files.internal(fileName));	
	}
	
	//将资源加入资源管理器
	public static void queueAssets()
	{
		// The keys passed here are the same strings that assignRegions later passes to
		// manager.get. A key changed in one place and not the other makes that get fail, because
		// the asset was never queued under that name.
		Assets.manager.load("texture/bg/pack", TextureAtlas.class);
		Assets.manager.load("texture/common/pack", TextureAtlas.class);
		Assets.manager.load("texture/320/pack", TextureAtlas.class);
		
		Assets.manager.load("sound/sound_pop_star.ogg", Sound.class);
		Assets.manager.load("sound/sound_select.ogg", Sound.class);
		Assets.manager.load("sound/stageclear.mp3", Sound.class);
		Assets.manager.load("sound/sound_gameover.ogg", Sound.class);
		Assets.manager.load("sound/win.mp3", Sound.class);
		Assets.manager.load("sound/click.ogg", Sound.class);
		Assets.manager.load("sound/gold_count.ogg", Sound.class);
		Assets.manager.load("sound/timeover.ogg", Sound.class);
		Assets.manager.load("sound/sound_knock.ogg", Sound.class);
		Assets.manager.load("sound/ready.ogg", Sound.class);
		Assets.manager.load("sound/timealarm.ogg", Sound.class);
		Assets.manager.load("sound/sound_cheers.ogg", Sound.class);
		Assets.manager.load("sound/sound_firework.ogg", Sound.class);
		Assets.manager.load("sound/bgm_music1.mp3", Music.class);
		Assets.manager.load("sound/bgm_music2.mp3", Music.class);
		
		// Queuing only registers the files; nothing is read until updateLoading drives the
		// manager.
		Assets.manager.load("font/font.fnt", BitmapFont.class);
	}
	
	//更新加载
	public static boolean updateLoading()
	{
		// Each call lets the manager do a slice of the queued loading and returns true once
		// everything queued has finished. It is meant to be called repeatedly, for example once
		// per frame, until it returns true.
		return Assets.manager.update();
	}
	
	/**
	 * Must run only after updateLoading has returned true, since every manager.get below expects
	 * its asset to be fully loaded.
	 */
	public static void assignRegions()
	{
		Gdx.graphics.c();
		GameScreen.bonusRound = 30;	
		
		//根据资源管理器，分配具体的类
		Assets.atlas320 = Assets.manager.get("texture/320/pack", TextureAtlas.class);
		Assets.atlasCommon = Assets.manager.get("texture/common/pack", TextureAtlas.class);
		Assets.atlasBg = Assets.manager.get("texture/bg/pack", TextureAtlas.class);
		
		// Depends on atlas320 being assigned just above, so the three atlas assignments must stay
		// ahead of every findRegion call.
		Assets.numberRegions = atlas320.findRegion("numbers").split()[0];
		// findRegion gives null for a name absent from the atlas, and such a null only surfaces
		// later, when the region is drawn or measured.
		Assets.stone1Region = atlas320.findRegion("stone1");
		Assets.stone2Region = atlas320.findRegion("stone2");
		Assets.stone3Region = atlas320.findRegion("stone3");
		Assets.stone4Region = atlas320.findRegion("stone4");
		Assets.stone5Region = atlas320.findRegion("stone5");
		Assets.stone11Region = atlas320.findRegion("stone11");
		Assets.stone22Region = atlas320.findRegion("stone22");
		Assets.stone33Region = atlas320.findRegion("stone33");
		Assets.stone44Region = atlas320.findRegion("stone44");
		Assets.stone55Region = atlas320.findRegion("stone55");
		Assets.bar1Region = atlas320.findRegion("bar1");
		Assets.bar3Region = atlas320.findRegion("bar3");
		Assets.bar2Region = atlas320.findRegion("bar2");
		Assets.bar4Region = atlas320.findRegion("bar4");
		Assets.resumeRegion = atlas320.findRegion("resume");
		Assets.exitGameRegion = atlas320.findRegion("exitgame");
		Assets.saveExitRegion = atlas320.findRegion("saveexit");
		Assets.stageClearRegion = atlas320.findRegion("stageclear");
		Assets.gameOverRegion = atlas320.findRegion("gameover");
		Assets.nextStageRegion = atlas320.findRegion("nextstage");
		
		Assets.logoRegion = atlasCommon.findRegion("logo");
		
		Assets.upBarRegion = atlasCommon.findRegion("upbar");
		Assets.helpIcon = atlasCommon.findRegion("wenhao");
		Assets.messageIcon = atlasCommon.findRegion("message");
		Assets.achievementIcon = atlasCommon.findRegion("achivement");
		Assets.shareIcon = atlasCommon.findRegion("share");
		
		Assets.helpButton = atlasCommon.findRegion("help");
		Assets.wxPattern = atlasCommon.findRegion("wxpattern");
		Assets.xsPattern = atlasCommon.findRegion("xspattern");
		Assets.readyIcon = atlasCommon.findRegion("ready");
		Assets.goIcon = atlasCommon.findRegion("go");
		Assets.timeOverIcon = atlasCommon.findRegion("timeover");
		
		Assets.menuBg = atlasBg.findRegion("menubg");
		Assets.gameBg = atlasBg.findRegion("gamebg");
		
		// The mode and time-bar icons come from atlas320, while the sound, music and navigation
		// icons below come from atlasCommon; moving a region to another atlas means changing the
		// atlas used here.
		Assets.prizeIcon = atlas320.findRegion("jptj");
		Assets.unlimitModeIcon = atlas320.findRegion("xsms");
		Assets.examModeIcon = atlas320.findRegion("wxms");
		Assets.sssModeIcon = atlas320.findRegion("qsqs");
		Assets.brainModeIcon = atlas320.findRegion("fdnz");
		Assets.limitModeIcon = atlas320.findRegion("zlky");
		Assets.timeBarOut = atlas320.findRegion("timebarOut");
		Assets.timeBarIn = atlas320.findRegion("timebarIn");
		Assets.musicOffIcon = atlasCommon.findRegion("musicoff");
		Assets.musicOnIcon = atlasCommon.findRegion("musicon");
		Assets.soundOffIcon = atlasCommon.findRegion("soundoff");
		Assets.soundOnIcon = atlasCommon.findRegion("soundon");
		// After this line, stoneScale is set to 192 divided by examModeIcon's pixel width, so a
		// 96-pixel icon gives 2.0. examModeIcon must already be assigned, and a zero width would
		// give infinity.
		Assets.backArrow = atlasCommon.findRegion("backarrow");
		//设置缩放比例
		Assets.stoneScale = 192f/Assets.examModeIcon.getRegionWidth();
		
		//音效
		Assets.popStarSound = Assets.manager.get("sound/sound_pop_star.ogg", Sound.class);
		// Sounds are held fully decoded, while the two Music objects below stream; each key must
		// match the one queued in queueAssets.
		Assets.selectSound = Assets.manager.get("sound/sound_select.ogg", Sound.class);
		Assets.stageClearSound = Assets.manager.get("sound/stageclear.mp3", Sound.class);
		Assets.gameOverSound = Assets.manager.get("sound/sound_gameover.ogg", Sound.class);
		Assets.winSound = Assets.manager.get("sound/win.mp3", Sound.class);
		Assets.clickSound = Assets.manager.get("sound/click.ogg", Sound.class);
		Assets.goldCountSound = Assets.manager.get("sound/gold_count.ogg", Sound.class);
		Assets.timeOverSound = Assets.manager.get("sound/timeover.ogg", Sound.class);
		Assets.knockSound = Assets.manager.get("sound/sound_knock.ogg", Sound.class);
		Assets.readySound = Assets.manager.get("sound/ready.ogg", Sound.class);
		Assets.timeAlarmSound = Assets.manager.get("sound/timealarm.ogg", Sound.class);
		Assets.fireworkSound = Assets.manager.get("sound/sound_firework.ogg", Sound.class);
		Assets.cheersSound = Assets.manager.get("sound/sound_cheers.ogg", Sound.class);
		//歌曲
		Assets.bgmMusic1 = Assets.manager.get("sound/bgm_music1.mp3", Music.class);
		Assets.bgmMusic2 = Assets.manager.get("sound/bgm_music2.mp3", Music.class);
		
		// The font is fetched from the manager, so the manager owns it and manager.dispose() frees
		// it along with the atlases and audio.
		Assets.font = Assets.manager.get("font/font.fnt", BitmapFont.class);
	    Assets.font.a();
		
		//初始化粒子特效
		Assets.fireworkEffect = new ParticleEffect();
	    // Particle effects bypass the AssetManager. Each .p file is read straight from internal
	    // storage, with its images looked up in the "particle" folder, so manager.dispose() does
	    // not reach them and DisposeThread disposes each effect and pool itself.
	    Assets.fireworkEffect.load(Gdx.files.internal("particle/firework.p"), Gdx.files.internal("particle"));
	    //初始化粒子池
	    Assets.fireworkPool = new ParticleEffectPool(Assets.fireworkEffect, 30);
		
	    Assets.dispear1Effect = new ParticleEffect();
	    Assets.dispear1Effect.load(Gdx.files.internal("particle/dispear1.p"), Gdx.files.internal("particle"));
	    Assets.dispear1Pool = new ParticleEffectPool(Assets.dispear1Effect, 20);
	    Assets.dispear2Effect = new ParticleEffect();
	    Assets.dispear2Effect.load(Gdx.files.internal("particle/dispear2.p"), Gdx.files.internal("particle"));
	    Assets.dispear2Pool = new ParticleEffectPool(Assets.dispear2Effect, 20);
	    Assets.dispear3Effect = new ParticleEffect();
	    Assets.dispear3Effect.load(Gdx.files.internal("particle/dispear3.p"), Gdx.files.internal("particle"));
	    Assets.dispear3Pool = new ParticleEffectPool(Assets.dispear3Effect, 20);
	    Assets.dispear4Effect = new ParticleEffect();
	    Assets.dispear4Effect.load(Gdx.files.internal("particle/dispear4.p"), Gdx.files.internal("particle"));
	    Assets.dispear4Pool = new ParticleEffectPool(Assets.dispear4Effect, 20);
	    Assets.dispear5Effect = new ParticleEffect();
	    Assets.dispear5Effect.load(Gdx.files.internal("particle/dispear5.p"), Gdx.files.internal("particle"));
	    Assets.dispear5Pool = new ParticleEffectPool(Assets.dispear5Effect, 20);
	    
	    Assets.blinkEffect = new ParticleEffect();
	    Assets.blinkEffect.load(Gdx.files.internal("particle/blink.p"), Gdx.files.internal("particle"));
	    Assets.blinkPool = new ParticleEffectPool(Assets.blinkEffect, 20);
	    
	    Assets.meteorEffect = new ParticleEffect();
	    Assets.meteorEffect.load(Gdx.files.internal("particle/meteor.p"), Gdx.files.internal("particle"));
	    Assets.meteorPool = new ParticleEffectPool(Assets.meteorEffect, 20);
	    
	    Assets.cheersEffect = new ParticleEffect();
	    Assets.cheersEffect.load(Gdx.files.internal("particle/cheers.p"), Gdx.files.internal("particle"));
	    Assets.cheersPool = new ParticleEffectPool(Assets.cheersEffect, 20);
	    
	    Assets.decorateEffect = new ParticleEffect();
	    Assets.decorateEffect.load(Gdx.files.internal("particle/decorate.p"), Gdx.files.internal("particle"));
	    Assets.decoratePool = new ParticleEffectPool(Assets.decorateEffect, 20);
	}
	
}
