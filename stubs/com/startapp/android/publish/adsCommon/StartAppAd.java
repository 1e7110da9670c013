/*
 * Stand-in for the StartApp SDK's interstitial (com.startapp.android.publish.adsCommon): no ad
 * ever arrives, so showAd always reports adNotDisplayed and the app's flow goes on.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {

	public StartAppAd(Context context) {
	}

	public static void disableSplash() {
	}

	public void showAd(AdDisplayListener listener) {
		listener.adNotDisplayed(this);
	}

	public void onBackPressed() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {
	}
}
