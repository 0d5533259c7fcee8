/*
 * Click handler for the exit dialog's confirm button; it ignores which dialog and button fired and
 * asks libGDX to exit the application.
 */
package com.kf.wmaxc;

import android.content.DialogInterface;

import com.badlogic.gdx.Gdx;

final class ExitClickListener implements DialogInterface.OnClickListener
{
	final StartActivity activity;
	
	ExitClickListener(final StartActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{		
		Gdx.app.exit();
	}
}
