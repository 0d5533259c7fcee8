package com.kf.wmaxc.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The help dialog. StartActivity builds it for dialog id 20, which MessageHandler asks for on
 * message 19 when the menu's help button is touched.
 */
public class InfoDialog extends Dialog
{
	public InfoDialog(Context context)
	{
		super(context);
		setTitle(com.y.R.string.help_title);
		setContentView(com.y.R.layout.info_dialog);
	}
}
