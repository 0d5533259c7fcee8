/*
 * Each test starts on the menu and reaches a dialog or a toast the way the app would, by a touch,
 * a handler message or showDialog. It then checks the latest dialog or toast that Robolectric
 * recorded.
 */
package com.kf.wmaxc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import org.junit.Test;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.kf.wmaxc.dialog.InfoDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.y.R;

/** The menu's help dialog, its no-data toast and the exit confirmation. */
public class MenuExtrasTest extends GameTestBase {
	@Test
	public void helpButtonShowsHelpDialog() {
		startApp();
		// logoImage is private, so it is read by reflection. Tapping it is expected to open the
		// help dialog.
		tap(field(menu(), "logoImage"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(String.valueOf(dialog), dialog instanceof InfoDialog);
		assertTrue(dialog.isShowing());
		TextView text = dialog.findViewById(R.id.info_text);
		assertEquals(activity.getString(R.string.help_text), text.getText().toString());
	}

	@Test
	public void noDataMessageShowsToast() {
		startApp();
		// Message 18 goes straight to the activity's handler, and the toast appears once the
		// looper runs.
		activity.handler.sendEmptyMessage(18);
		run(100);
		assertEquals("暂时没有数据！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitDialogYesFinishesActivity() {
		startApp();
		// Dialog id 25 is the exit confirmation, and the test expects its positive button to
		// finish the activity.
		activity.showDialog(25);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run(100);
		assertTrue(activity.isFinishing());
	}
}
