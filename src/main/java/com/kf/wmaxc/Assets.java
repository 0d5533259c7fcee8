package com.kf.wmaxc;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.h;
import com.kf.wmaxc.game.GameScreen;

/**
 * Static holder for all game assets. Call queueAssets, then updateLoading until it returns true,
 * then assignRegions. Until then the fields below stay null.
 */
public final class Assets
{
	//菜单背景图片
	public static ac menuBg,gameBg;
	
	//主菜单图标
	public static ac prizeIcon,limitModeIcon,unlimitModeIcon,sssModeIcon,brainModeIcon,examModeIcon,timeBarOut,timeBarIn;
	public static ac soundOnIcon,musicOnIcon,soundOffIcon,musicOffIcon,backArrow,helpIcon,messageIcon,achievementIcon,shareIcon,helpButton;
	public static ac xsPattern,wxPattern;
	
	//游戏图标
	public static ac readyIcon,goIcon,timeOverIcon;
	
	public static ac[] numberRegions;
	
	//粒子效果
	public static f fireworkEffect;
	public static g fireworkPool;
	public static f dispear1Effect;
	public static g dispear1Pool;
	public static f dispear2Effect;
	public static g dispear2Pool;
	public static f dispear3Effect;
	public static g dispear3Pool;
	public static f dispear4Effect;
	public static g dispear4Pool;
	public static f dispear5Effect;
	public static g dispear5Pool;
	public static f blinkEffect;
	public static g blinkPool;
	public static f meteorEffect;
	public static g meteorPool;
	public static f cheersEffect;
	public static g cheersPool;
	public static f decorateEffect;
	public static g decoratePool;
	
	//加载320px图集中的图片
	public static w atlas320;
	//全局图集
	public static w atlasCommon;
	//背景图集
	public static w atlasBg;
	
	//星星图片
	public static ac stone1Region,stone2Region,stone3Region,stone4Region,stone5Region;
	public static ac stone11Region,stone22Region,stone33Region,stone44Region,stone55Region;
	
	//缩放比例
	public static float stoneScale;
	
	public static ac exitGameRegion;
	public static ac bar1Region,bar3Region,bar2Region,bar4Region;
	public static ac stageClearRegion,gameOverRegion,nextStageRegion,saveExitRegion,resumeRegion;
	public static ac logoRegion,upBarRegion;
	
	//音效
	public static b popStarSound,selectSound,gameOverSound,winSound,stageClearSound,clickSound;
	public static com.badlogic.gdx.b.a_2 bgmMusic1,bgmMusic2;
	public static b goldCountSound,timeOverSound;
	public static b knockSound,readySound,timeAlarmSound,cheersSound,fireworkSound;
	
	//位图字体
	public static com.badlogic.gdx.graphics.g2d.a_2 font;
	
	//创建一个资源管理器
	public static com.badlogic.gdx.a.f manager = new com.badlogic.gdx.a.f();
	
	//获得相应的粒子池
	public static g getDispearPool(int index)
	{
		// Indices 1 to 5 select their own pool. Any other value, including 0 or a negative one,
		// falls back to pool 1.
		g dispearPool;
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
	public static p loadSprite(String fileName)
	{
		// Each call builds a new object outside manager, and nothing here keeps or releases it.
		return new p(h.e.b(fileName));	
	}
	
	//将资源加入资源管理器
	public static void queueAssets()
	{
		// Every path and type queued here is fetched again by the same string in assignRegions, so
		// change both places together.
		Assets.manager.b("texture/bg/pack", w.class);
		Assets.manager.b("texture/common/pack", w.class);
		Assets.manager.b("texture/320/pack", w.class);
		
		Assets.manager.b("sound/sound_pop_star.ogg", b.class);
		Assets.manager.b("sound/sound_select.ogg", b.class);
		Assets.manager.b("sound/stageclear.mp3", b.class);
		Assets.manager.b("sound/sound_gameover.ogg", b.class);
		Assets.manager.b("sound/win.mp3", b.class);
		Assets.manager.b("sound/click.ogg", b.class);
		Assets.manager.b("sound/gold_count.ogg", b.class);
		Assets.manager.b("sound/timeover.ogg", b.class);
		Assets.manager.b("sound/sound_knock.ogg", b.class);
		Assets.manager.b("sound/ready.ogg", b.class);
		Assets.manager.b("sound/timealarm.ogg", b.class);
		Assets.manager.b("sound/sound_cheers.ogg", b.class);
		Assets.manager.b("sound/sound_firework.ogg", b.class);
		Assets.manager.b("sound/bgm_music1.mp3", com.badlogic.gdx.b.a_2.class);
		Assets.manager.b("sound/bgm_music2.mp3", com.badlogic.gdx.b.a_2.class);
		
		Assets.manager.b("font/font.fnt", com.badlogic.gdx.graphics.g2d.a_2.class);
	}
	
	//更新加载
	public static boolean updateLoading()
	{
		// assignRegions reads from manager, so it should run only after this returns true.
		return Assets.manager.a();
	}
	
	public static void assignRegions()
	{
		h.b.c();
		// bonusRound is reset to 30 each time regions are assigned.
		GameScreen.bonusRound = 30;	
		
		//根据资源管理器，分配具体的类
		Assets.atlas320 = Assets.manager.a("texture/320/pack", w.class);
		Assets.atlasCommon = Assets.manager.a("texture/common/pack", w.class);
		Assets.atlasBg = Assets.manager.a("texture/bg/pack", w.class);
		
		// Only row 0 of the two-dimensional result is kept as the number regions.
		Assets.numberRegions = atlas320.a("numbers").k()[0];
		Assets.stone1Region = atlas320.a("stone1");
		Assets.stone2Region = atlas320.a("stone2");
		Assets.stone3Region = atlas320.a("stone3");
		Assets.stone4Region = atlas320.a("stone4");
		Assets.stone5Region = atlas320.a("stone5");
		Assets.stone11Region = atlas320.a("stone11");
		Assets.stone22Region = atlas320.a("stone22");
		Assets.stone33Region = atlas320.a("stone33");
		Assets.stone44Region = atlas320.a("stone44");
		Assets.stone55Region = atlas320.a("stone55");
		Assets.bar1Region = atlas320.a("bar1");
		Assets.bar3Region = atlas320.a("bar3");
		Assets.bar2Region = atlas320.a("bar2");
		Assets.bar4Region = atlas320.a("bar4");
		Assets.resumeRegion = atlas320.a("resume");
		Assets.exitGameRegion = atlas320.a("exitgame");
		Assets.saveExitRegion = atlas320.a("saveexit");
		Assets.stageClearRegion = atlas320.a("stageclear");
		Assets.gameOverRegion = atlas320.a("gameover");
		Assets.nextStageRegion = atlas320.a("nextstage");
		
		Assets.logoRegion = atlasCommon.a("logo");
		
		Assets.upBarRegion = atlasCommon.a("upbar");
		Assets.helpIcon = atlasCommon.a("wenhao");
		Assets.messageIcon = atlasCommon.a("message");
		Assets.achievementIcon = atlasCommon.a("achivement");
		Assets.shareIcon = atlasCommon.a("share");
		
		Assets.helpButton = atlasCommon.a("help");
		Assets.wxPattern = atlasCommon.a("wxpattern");
		Assets.xsPattern = atlasCommon.a("xspattern");
		Assets.readyIcon = atlasCommon.a("ready");
		Assets.goIcon = atlasCommon.a("go");
		Assets.timeOverIcon = atlasCommon.a("timeover");
		
		Assets.menuBg = atlasBg.a("menubg");
		Assets.gameBg = atlasBg.a("gamebg");
		
		Assets.prizeIcon = atlas320.a("jptj");
		Assets.unlimitModeIcon = atlas320.a("xsms");
		Assets.examModeIcon = atlas320.a("wxms");
		Assets.sssModeIcon = atlas320.a("qsqs");
		Assets.brainModeIcon = atlas320.a("fdnz");
		Assets.limitModeIcon = atlas320.a("zlky");
		Assets.timeBarOut = atlas320.a("timebarOut");
		Assets.timeBarIn = atlas320.a("timebarIn");
		Assets.musicOffIcon = atlasCommon.a("musicoff");
		Assets.musicOnIcon = atlasCommon.a("musicon");
		Assets.soundOffIcon = atlasCommon.a("soundoff");
		Assets.soundOnIcon = atlasCommon.a("soundon");
		Assets.backArrow = atlasCommon.a("backarrow");
		//设置缩放比例
		Assets.stoneScale = 192f/Assets.examModeIcon.i();
		
		//音效
		Assets.popStarSound = Assets.manager.a("sound/sound_pop_star.ogg", b.class);
		Assets.selectSound = Assets.manager.a("sound/sound_select.ogg", b.class);
		Assets.stageClearSound = Assets.manager.a("sound/stageclear.mp3", b.class);
		Assets.gameOverSound = Assets.manager.a("sound/sound_gameover.ogg", b.class);
		Assets.winSound = Assets.manager.a("sound/win.mp3", b.class);
		Assets.clickSound = Assets.manager.a("sound/click.ogg", b.class);
		Assets.goldCountSound = Assets.manager.a("sound/gold_count.ogg", b.class);
		Assets.timeOverSound = Assets.manager.a("sound/timeover.ogg", b.class);
		Assets.knockSound = Assets.manager.a("sound/sound_knock.ogg", b.class);
		Assets.readySound = Assets.manager.a("sound/ready.ogg", b.class);
		Assets.timeAlarmSound = Assets.manager.a("sound/timealarm.ogg", b.class);
		Assets.fireworkSound = Assets.manager.a("sound/sound_firework.ogg", b.class);
		Assets.cheersSound = Assets.manager.a("sound/sound_cheers.ogg", b.class);
		//歌曲
		Assets.bgmMusic1 = Assets.manager.a("sound/bgm_music1.mp3", com.badlogic.gdx.b.a_2.class);
		Assets.bgmMusic2 = Assets.manager.a("sound/bgm_music2.mp3", com.badlogic.gdx.b.a_2.class);
		
		Assets.font = Assets.manager.a("font/font.fnt", com.badlogic.gdx.graphics.g2d.a_2.class);
	    Assets.font.a();
		
		//初始化粒子特效
		Assets.fireworkEffect = new f();
	    // Each effect is loaded before its pool is built from it. The firework pool is built with
	    // 30 and every other pool with 20.
	    Assets.fireworkEffect.a(h.e.b("particle/firework.p"), h.e.b("particle"));
	    //初始化粒子池
	    Assets.fireworkPool = new g(Assets.fireworkEffect, 30);
		
	    // Effects 1 to 5 here are the ones getDispearPool hands out by index.
	    Assets.dispear1Effect = new f();
	    Assets.dispear1Effect.a(h.e.b("particle/dispear1.p"), h.e.b("particle"));
	    Assets.dispear1Pool = new g(Assets.dispear1Effect, 20);
	    Assets.dispear2Effect = new f();
	    Assets.dispear2Effect.a(h.e.b("particle/dispear2.p"), h.e.b("particle"));
	    Assets.dispear2Pool = new g(Assets.dispear2Effect, 20);
	    Assets.dispear3Effect = new f();
	    Assets.dispear3Effect.a(h.e.b("particle/dispear3.p"), h.e.b("particle"));
	    Assets.dispear3Pool = new g(Assets.dispear3Effect, 20);
	    Assets.dispear4Effect = new f();
	    Assets.dispear4Effect.a(h.e.b("particle/dispear4.p"), h.e.b("particle"));
	    Assets.dispear4Pool = new g(Assets.dispear4Effect, 20);
	    Assets.dispear5Effect = new f();
	    Assets.dispear5Effect.a(h.e.b("particle/dispear5.p"), h.e.b("particle"));
	    Assets.dispear5Pool = new g(Assets.dispear5Effect, 20);
	    
	    Assets.blinkEffect = new f();
	    Assets.blinkEffect.a(h.e.b("particle/blink.p"), h.e.b("particle"));
	    Assets.blinkPool = new g(Assets.blinkEffect, 20);
	    
	    Assets.meteorEffect = new f();
	    Assets.meteorEffect.a(h.e.b("particle/meteor.p"), h.e.b("particle"));
	    Assets.meteorPool = new g(Assets.meteorEffect, 20);
	    
	    Assets.cheersEffect = new f();
	    Assets.cheersEffect.a(h.e.b("particle/cheers.p"), h.e.b("particle"));
	    Assets.cheersPool = new g(Assets.cheersEffect, 20);
	    
	    Assets.decorateEffect = new f();
	    Assets.decorateEffect.a(h.e.b("particle/decorate.p"), h.e.b("particle"));
	    Assets.decoratePool = new g(Assets.decorateEffect, 20);
	}
	
}
