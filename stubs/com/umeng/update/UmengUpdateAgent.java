// Stand-in for the update SDK's UmengUpdateAgent: no network, never checks for updates.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent
{
	public static void setUpdateOnlyWifi(boolean onlyWifi)
	{
	}

	public static void update(Context context)
	{
	}
}
