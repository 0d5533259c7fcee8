// Stand-in for the share SDK's SHARE_MEDIA: only the platform the game names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA
{
	TENCENT
}
