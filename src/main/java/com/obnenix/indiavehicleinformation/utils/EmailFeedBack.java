/*
 * Opens a chooser for sending feedback. The main choice is an email intent addressed to emailIds,
 * whose subject joins the app name, app version, device maker, model and SDK level. Installed apps
 * that accept a text/html send are scanned, and those whose package name matches one of the listed
 * strings are added as extra labelled targets. The context must be an Activity because of the cast
 * before the scan.
 */
package com.obnenix.indiavehicleinformation.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.obnenix.indiavehicleinformation.R;

import java.util.ArrayList;
import java.util.List;

public class EmailFeedBack {

	static String[] emailIds = {
			"feedback@mail.example" };
	public static void emailFeedBack(Context context) {

		// The subject has the form Feedback on APPNAME- ver.VERSION-MAKER-MODEL-SDK, with the
		// build values read from the running device.
		String subject = "Feedback on " + context.getString(R.string.app_name)
		+ "- ver." +context.getString(R.string.app_version_name) +"-"+
		Build.MANUFACTURER+"-"+Build.MODEL+"-"+Build.VERSION.SDK_INT;

		Intent emailIntent = new Intent();
		emailIntent.setAction(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, emailIds);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.setType("message/rfc822");

		PackageManager pm = ((Activity) context).getPackageManager();
		Intent sendIntent = new Intent(Intent.ACTION_SEND);

		sendIntent.setType("text/html");

		// The chooser wraps emailIntent; the entries built below are added to it as initial
		// intents.
		Intent openInChooser = Intent.createChooser(emailIntent,
				"Give feedback using..");

		// sendIntent only serves this lookup and is never started itself.
		List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
		List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
		for (int i = 0; i < resInfo.size(); i++) {
			ResolveInfo ri = resInfo.get(i);
			String packageName = ri.activityInfo.packageName;
			// A package matching android.email is not listed as a separate entry; emailIntent's
			// package is set to it instead.
			if (packageName.contains("android.email")) {
				emailIntent.setPackage(packageName);
			} else if (packageName.contains("twitter")
					|| packageName.contains("facebook")
					|| packageName.contains("mms")
					|| packageName.contains("android.gm")) {
				Intent packageIntent = new Intent();
				packageIntent.setComponent(new ComponentName(packageName,
						ri.activityInfo.name));
				packageIntent.setAction(Intent.ACTION_SEND);
				packageIntent.setType("text/plain");
				// The twitter, facebook and mms matches get an empty text, while the android.gm
				// match gets the same recipients, subject and rfc822 type as emailIntent.
				if (packageName.contains("twitter")) {
					packageIntent.putExtra(Intent.EXTRA_TEXT, "");
				} else if (packageName.contains("facebook")) {
					packageIntent.putExtra(Intent.EXTRA_TEXT, "");
				} else if (packageName.contains("mms")) {
					packageIntent.putExtra(Intent.EXTRA_TEXT, "");
				} else if (packageName.contains("android.gm")) {
					packageIntent.putExtra(Intent.EXTRA_EMAIL, emailIds);
					packageIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
					packageIntent.setType("message/rfc822");
				}

				// Each entry shows the app's own label and icon in the chooser.
				intentList.add(new LabeledIntent(packageIntent, packageName, ri
						.loadLabel(pm), ri.icon));
			}
		}

		LabeledIntent[] extraIntents = intentList
				.toArray(new LabeledIntent[intentList.size()]);

		openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);

		context.startActivity(openInChooser);
	}

}
