package com.obnenix.indiavehicleinformation.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RateMyApplication {

	public static void rateMyApplication(Context context)
	{
		String APP_PACKAGE_NAME = context.getPackageName();
		// There is no fallback. Without a market: handler, startActivity throws
		// ActivityNotFoundException.
		Intent rateAppIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + APP_PACKAGE_NAME));
		context.startActivity(rateAppIntent);
	}
}
