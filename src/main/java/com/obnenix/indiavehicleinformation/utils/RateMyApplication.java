package com.obnenix.indiavehicleinformation.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RateMyApplication {

	public static void rateMyApplication(Context context)
	{
		String APP_PACKAGE_NAME = context.getPackageName();
		// The market: scheme opens the store app. If nothing handles it, the web page opens instead.
		try
		{
			Intent rateAppIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + APP_PACKAGE_NAME));
			context.startActivity(rateAppIntent);
		} catch (ActivityNotFoundException e)
		{
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + APP_PACKAGE_NAME)));
		}
	}
}
