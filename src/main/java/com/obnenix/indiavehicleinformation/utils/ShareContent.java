/*
 * Builds a plain-text share intent naming the app and linking to its store page, then lets the
 * user pick the app that sends it.
 */
package com.obnenix.indiavehicleinformation.utils;

import android.content.Context;
import android.content.Intent;

import com.obnenix.indiavehicleinformation.R;

public class ShareContent {

	/**
	 * Opens a chooser to send a plain text about the app with its store link.
	 */
	public static void shareContent(Context context) {
		String appName = context.getString(R.string.app_name);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
		// The link ends with getPackageName(), so for this app it ends in
		// details?id=com.obnenix.indiavehicleinformation, as shareSendsTextWithStoreLink checks.
		shareIntent.putExtra(Intent.EXTRA_TEXT, "Find the owner, age and other details of any vehicle by its registration number with "
				+ appName + ": https://play.google.com/store/apps/details?id=" + context.getPackageName());
		// createChooser makes the picker appear every time rather than using a remembered default.
		context.startActivity(Intent.createChooser(shareIntent, "Share using.."));
	}
}
