/*
 * Stand-in for the StartApp SDK's AdDisplayListener: what happened to an ad that was asked to show.
 */
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdDisplayListener {

	void adDisplayed(Ad ad);

	void adHidden(Ad ad);

	void adClicked(Ad ad);

	void adNotDisplayed(Ad ad);
}
