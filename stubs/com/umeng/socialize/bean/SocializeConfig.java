// Stand-in for the share SDK's share settings: only keeps what is set, no network.
package com.umeng.socialize.bean;

import android.content.Context;

import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.UMWXHandler;

public class SocializeConfig
{
	private UMSsoHandler sinaSsoHandler;

	public UMSsoHandler getSinaSsoHandler()
	{
		return sinaSsoHandler;
	}

	public void setSinaSsoHandler(UMSsoHandler handler)
	{
		sinaSsoHandler = handler;
	}

	public void supportWXPlatform(Context context)
	{
	}

	public void supportWXPlatform(Context context, UMWXHandler handler)
	{
	}

	public void setDefaultShareLocation(boolean shareLocation)
	{
	}
}
