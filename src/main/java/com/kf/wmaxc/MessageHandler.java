/*
 * Runs on the thread whose looper it was created on and turns integer message codes posted by the
 * game into UI actions on StartActivity. The actions are: showing dialog 20, a short toast, a
 * pop-up ad, the feedback screen, the share panel, or a direct share to one platform. Codes other
 * than 18, 19, 21, 22, 23 and 24 are ignored.
 */
package com.kf.wmaxc;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.badlogic.gdx.utils.StringBuilder;
import com.kf.wmaxc.logic.GameSaveManager;
import com.kfwl.AppConnect;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;

import cn.wd32f.ab0f07.R;

final class MessageHandler extends Handler
{
	final StartActivity activity;
	
	MessageHandler(final StartActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@SuppressLint("SdCardPath")
	@Override
	public final void handleMessage(final Message msg)
	{	
		switch (msg.what)
		{	
			case 19://显示对话框
			{
				activity.showDialog(20);
				break;
			}
			
			case 18://没有数据
			{
				Toast.makeText(activity, "暂时没有数据！", Toast.LENGTH_SHORT).show();
				break;
			}
			
			case 21://弹出广告
			{
				
				AppConnect.getInstance(activity).showPopAd(activity);
				break;
			}
			
			case 22://反馈界面
			{
				activity.feedbackAgent.startFeedbackActivity();
				break;
			}
			
			case 23://分享
			{
				activity.shareService.openShare(activity, false);
				break;
			}
			
			case 24://腾讯微博
			{
		    	final UMSocialService shareService2 = UMServiceFactory.getUMSocialService("shareii", RequestType.SOCIAL);
		    	
		    	String modeString = null;
				// Mode 1 picks the first label; any other mode value picks the second.
				if(GameSaveManager.mode == 1)
					modeString = "【限时模式】";
				else
					modeString = "【无限模式】";
				
				String recModeString = null;
				// Only difficulties 5, 7 and 10 set a label. Any other value leaves recModeString
				// null, and string concatenation then inserts the text "null" into the message.
				switch(GameSaveManager.difficulty)
				{
				case 5:
					recModeString = "【轻松无比】";
					break;
				case 7:
					recModeString = "【费点脑经】";
					break;
				case 10:
					recModeString = "【智力考验】";
					break;
				}
				
				// The share text embeds the best score from GameSaveManager.loadBestScore() and is
				// built fresh for each message. It is then posted together with the app icon.
				StringBuilder sb = new StringBuilder("");
		        sb.append("大家好O(∩_∩)O哈哈~，我最近在玩“我们爱消除”，"
		        		+ "在"+modeString+"->"+recModeString+"下的最高得分是"+GameSaveManager.loadBestScore()+"分。一起来挑战我的高分吧!!\n"
		        		+ "下载地址1：" + "http://apk.hiapk.com/html/2013/08/1754697.html?module=256&info=EWLsTjFyiG1klg%3D%3D" + "\n"
		        		+ "下载地址2：" + "http://zhushou.360.cn/detail/index/soft_id/734553?recrefer=SE_D_%E6%88%91%E4%BB%AC%E7%88%B1%E6%B6%88%E9%99%A4" + "\n");
		        
		        shareService2.setShareContent(sb.toString());
		        shareService2.setShareMedia(new UMImage(activity,BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon)));
		        shareService2.directShare(activity, SHARE_MEDIA.TENCENT, null);
		        break;
			}
		}
	}
}
