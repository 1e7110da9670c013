/*
 * Stand-in for the StartApp SDK's Banner view: no ad ever arrives, so it stays hidden until
 * showBanner is called.
 */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {

	public Banner(Context context) {
		this(context, null);
	}

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
	}

	public void setBannerListener(BannerListener bannerListener) {
	}

	public void showBanner() {
		setVisibility(VISIBLE);
	}
}
