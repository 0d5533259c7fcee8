// Stand-in for the share SDK's WeChat handler: keeps the two settings the game assigns, connects to nothing.
package com.umeng.socialize.controller;

public class UMWXHandler
{
	public static String WX_APPID;
	public static String CONTENT_URL;

	public UMWXHandler setToCircle(boolean toCircle)
	{
		return this;
	}
}
