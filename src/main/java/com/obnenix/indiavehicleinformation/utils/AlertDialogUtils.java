/*
 * Shows one-button alerts at once; the no-network variant fixes the texts, and tests match it by
 * its title.
 */
package com.obnenix.indiavehicleinformation.utils;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogUtils {

	/**
	 * Shows an alert with a title, a message and one button that closes it.
	 */
	public static void displayAlertDialog(Context context, String title, String message, String buttonText) {
		// A null listener on the positive button means a tap only dismisses the dialog. show()
		// needs a context that can host a window, such as an Activity.
		new AlertDialog.Builder(context)
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton(buttonText, null)
		.show();
	}

	public static void displayNoNetWorkAlertDialog(Context context) {
		displayAlertDialog(context,
				"No Internet Connection!",
				"Sorry, Internet connection is not available. Please check and try again.",
				"OK.");
	}
}
