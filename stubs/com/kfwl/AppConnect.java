// Stand-in for the ad SDK's AppConnect: no network, shows no ad.
package com.kfwl;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppConnect
{
	private static final AppConnect INSTANCE = new AppConnect();

	/** Number of showPopAd calls, so a test can see that an ad was asked for. */
	public static int popAdRequests;

	// Read from ConfigCheckThread's background thread, so it must be thread-safe.
	private final Map<String, String> config = new ConcurrentHashMap<String, String>();

	private AppConnect()
	{
	}

	public static AppConnect getInstance(String appId, String channel, Context context)
	{
		return INSTANCE;
	}

	public static AppConnect getInstance(Context context)
	{
		return INSTANCE;
	}

	public void initPopAd(Context context)
	{
	}

	public void showPopAd(Context context)
	{
		popAdRequests++;
	}

	public void close()
	{
	}

	/** Null unless setConfig gave the key a value. */
	public String getConfig(String key)
	{
		return key == null ? null : config.get(key);
	}

	/** Sets the value getConfig returns for key; a null value removes it. */
	public void setConfig(String key, String value)
	{
		if (value == null)
			config.remove(key);
		else
			config.put(key, value);
	}
}
