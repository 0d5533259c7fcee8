/*
 * Android entry activity that hosts the libGDX game. onCreate embeds the game's GL view in an
 * inflated layout, then sets up the ad, analytics, update, feedback and sharing services. The
 * handler field lets game code ask for UI work, which MessageHandler performs on the main thread.
 * onCreateDialog builds the two dialogs that work can request. Back presses are either handled
 * normally or passed to the game's input handler.
 */
package com.kf.wmaxc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.kf.wmaxc.dialog.InfoDialog;
import com.kf.wmaxc.game.GameScreen;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kfwl.AppConnect;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.UMWXHandler;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.update.UmengUpdateAgent;

public class StartActivity extends AndroidApplication
{
	public Handler handler;
	FeedbackAgent feedbackAgent;
	UMSocialService shareService;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		/*使用SSO----授权*/
		UMSsoHandler ssoHandler = shareService.getConfig().getSinaSsoHandler();
		// The result reaches the SSO handler only when one is configured and the request code is
		// 64132; any other result stops after the superclass call.
		if(ssoHandler != null && requestCode == 64132)
		{
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	//重写按返回的执行
	@Override
	public void onBackPressed()
	{
		// When initialLevel is 1, back behaves normally. Otherwise it reaches inputHandler only
		// while Gdx.input.getInputProcessor() returns GameScreen.inputMultiplexer, and in every
		// other case the press is dropped.
		if(GameSaveManager.initialLevel == 1)
		{
			super.onBackPressed();
		}
		else
		{
			if (Gdx.input.getInputProcessor() == GameScreen.inputMultiplexer) 
				GameScreen.inputHandler.keyDown(KeyEvent.KEYCODE_BACK);// 把返回键交给inputHandler处理
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Makes Arrays and Collections sorting use the legacy merge sort, which does not throw
		// when a comparator breaks its contract. It must be set before the first sort reads the
		// property.
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
		
		//设置无标题栏，必须在setContentView前设置
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//设置为全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// The wake lock keeps the screen awake while the game runs; compass and accelerometer
		// input are turned off, and GL ES 2.0 is requested.
		AndroidApplicationConfiguration config=new AndroidApplicationConfiguration();
		config.useWakelock = true;
		config.useGL20 = true;
		config.useCompass = false;
		config.useAccelerometer = false;
		
		// initializeForView returns the game's render view instead of setting it as content, so it
		// can be placed inside the layout. Inserting it at index 0 puts it beneath the layout's
		// other children.
		View forGLView = initializeForView(new MainGame(StartActivity.this),config);
		
		//加载主UI布局，包含Game的GL渲染视图
		LayoutInflater inflater = LayoutInflater.from(this);
		RelativeLayout baseLayout=(RelativeLayout)inflater.inflate(com.y.R.layout.main1, null);
		baseLayout.addView(forGLView,0);
		setContentView(baseLayout);
		
		//初始化Handler
		handler = new MessageHandler(this);

		//接入广告SDK
		AppConnect.getInstance("YOUR_APP_ID", "eoe", this);
	    AppConnect.getInstance(StartActivity.this).initPopAd(StartActivity.this);
        pushscreen.gm.android.a_2.a(StartActivity.this, "YOUR_APP_CODE");
               
        //友盟分析
        MobclickAgent.setDebugMode(false);
        //友盟更新
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(StartActivity.this);
        //实例化反馈类
        feedbackAgent = new FeedbackAgent(this);
        // feedbackAgent is kept in a field because MessageHandler opens the feedback screen
        // through it on code 22.
        feedbackAgent.sync();
        
        //设置友盟分享
        shareService = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
        // This SSO handler is the one onActivityResult reads back; onActivityResult uses
        // shareService, so it relies on onCreate having run.
        shareService.getConfig().setSinaSsoHandler(new SinaSsoHandler());
        
		//配置分享内容
        StringBuffer sb = new StringBuffer();
        sb.append("大家好，我最近在玩“我们爱消除”，");
        sb.append("一起来玩吧!!\n")
        .append("下载地址1：").append("http://apk.hiapk.com/html/2013/08/1754697.html?module=256&info=EWLsTjFyiG1klg%3D%3D").append("\n")
        .append("下载地址2：").append("http://zhushou.360.cn/detail/index/soft_id/734553?recrefer=SE_D_%E6%88%91%E4%BB%AC%E7%88%B1%E6%B6%88%E9%99%A4").append("\n");
        // shareService keeps this default content and image for the share panel that
        // MessageHandler opens on code 23.
        shareService.setShareContent(sb.toString());
        //配置分享图片
        shareService.setShareMedia(new UMImage(this,BitmapFactory.decodeResource(getResources(), cn.wd32f.ab0f07.R.drawable.icon)));
        
        //-----------------------------------------微信好友/朋友圈-------------------------------------------------         
        // 添加微信平台
        UMWXHandler.WX_APPID = "YOUR_WX_APPID";
        // Registers the plain friends target first, then a second handler switched to the circle
        // variant, so both targets appear in the share panel.
        shareService.getConfig().supportWXPlatform(this);

        // 支持微信朋友圈
        UMWXHandler wxCircleHandler = UMServiceFactory.getUMWXHandler(this);
        shareService.getConfig().supportWXPlatform(this, wxCircleHandler.setToCircle(true));
        // 设置微信分享的链接地址
        UMWXHandler.CONTENT_URL = "http://www.umeng.com";
        
        shareService.getConfig().setDefaultShareLocation(true);
	}
	
	//创建对话框
	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		// Id 20 builds the info dialog that MessageHandler shows on code 19, and id 25 builds the
		// exit confirmation whose confirm button exits the game. Any other id returns null.
		if(id == 20)
			dialog=new InfoDialog(StartActivity.this);
		else if(id == 25) //提示确认退出
			dialog=new AlertDialog.Builder(StartActivity.this).setTitle("您确定退出吗？")
					.setPositiveButton("是的", new ExitClickListener(this))
					.setNegativeButton("取消", null).create();
		return dialog;
	}
	
	@Override
	protected void onDestroy()
	{	
		// The ad connection is closed once the activity's own teardown has run.
		super.onDestroy();
		//退出广告服务
		AppConnect.getInstance(this).close();
	}
	
	@Override
	protected void onPause()
	{		
		// Analytics session tracking is paired: onPause and onResume each report to the analytics
		// agent after the superclass call.
		super.onPause();
		//友盟分析
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume()
	{		
		super.onResume();
		//友盟分析
		MobclickAgent.onResume(this);
	}
}
