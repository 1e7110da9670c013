/*
 * Stand-in for the AdMob SDK's AdRequest (com.google.android.gms.ads), which is not served
 * from a public registry. No ad service is asked, so the request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * The id is ignored, unlike AdMob, where it makes that device get test ads.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
