// Stand-in for the feedback SDK's FeedbackAgent: no network; feedback goes to a plain mail intent.
package com.umeng.fb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class FeedbackAgent
{
	private final Context context;

	public FeedbackAgent(Context context)
	{
		this.context = context;
	}

	public void sync()
	{
	}

	public void startFeedbackActivity()
	{
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
