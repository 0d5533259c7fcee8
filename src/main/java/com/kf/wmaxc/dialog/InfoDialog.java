/*
 * Shows a dialog whose title and whole body come from resources. The constructor sets both and
 * adds no other behaviour.
 */
package com.kf.wmaxc.dialog;

import android.app.Dialog;
import android.content.Context;

import com.y.R;

/**
 * The help dialog. StartActivity builds it for dialog id 20, which MessageHandler asks for on
 * message 19 when the menu's help button is touched.
 */
public class InfoDialog extends Dialog
{
	public InfoDialog(Context context)
	{
		super(context);
		setTitle(R.string.help_title);
		setContentView(R.layout.info_dialog);
	}
}
