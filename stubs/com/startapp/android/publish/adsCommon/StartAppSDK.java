/*
 * Stand-in for the StartApp SDK's entry point (com.startapp.android.publish.adsCommon): there is
 * no ad service here, so initialising does nothing.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAdsEnabled) {
	}
}
