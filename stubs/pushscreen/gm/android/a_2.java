// Stand-in for the push-ad SDK's entry point: does nothing.
package pushscreen.gm.android;

import android.content.Context;

public class a_2
{
	public static void a(Context context, String appCode)
	{
	}
}
