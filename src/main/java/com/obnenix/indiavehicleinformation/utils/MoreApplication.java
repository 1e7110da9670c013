/*
 * Opens the store's search for all apps by the publisher in PLAY_STORE_ACCOUNT_ID, trying the
 * market: scheme first and falling back to the web URL.
 */
package com.obnenix.indiavehicleinformation.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MoreApplication {

	// Publisher name in the Play Store
	public static String PLAY_STORE_ACCOUNT_ID="Sample+Publisher";

	public static void morePlayStoreApplication(Context context)
	{
		try
		{

			Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://search?q=pub:"+PLAY_STORE_ACCOUNT_ID));
			// Any exception here, such as no app handling market:, switches to the web link; the
			// plus sign in the id stands for a space in the query.
			context.startActivity(moreAppsIntent);

		} catch (Exception e)
		{

			Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/search?q=pub:"+PLAY_STORE_ACCOUNT_ID));
			context.startActivity(moreAppsIntent);
		}
	}


}
