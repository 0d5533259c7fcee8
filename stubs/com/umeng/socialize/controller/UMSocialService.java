// Stand-in for the share SDK's UMSocialService: no network; shares go to Android's own share sheet.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.UMImage;

public class UMSocialService
{
	/** Listener type for directShare; the game passes null and nothing calls it. */
	public interface SnsPostListener
	{
	}

	private final SocializeConfig config = new SocializeConfig();
	private String shareContent;

	UMSocialService()
	{
	}

	public SocializeConfig getConfig()
	{
		return config;
	}

	public void setShareContent(String content)
	{
		shareContent = content;
	}

	public void setShareMedia(UMImage media)
	{
	}

	public void openShare(Activity activity, boolean forceStatic)
	{
		share(activity);
	}

	/**
	 * Ignores platform and listener and opens the same chooser as openShare, where the SDK posts
	 * straight to the platform.
	 */
	public void directShare(Activity activity, SHARE_MEDIA platform, SnsPostListener listener)
	{
		share(activity);
	}

	private void share(Activity activity)
	{
		activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
				.setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareContent), null));
	}
}
