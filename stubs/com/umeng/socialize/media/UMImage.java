// Stand-in for the share SDK's UMImage: keeps and uploads nothing.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage
{
	public UMImage(Context context, Bitmap bitmap)
	{
	}
}
