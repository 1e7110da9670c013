/*
 * Base activity that gives subclasses one progress dialog and one progress-bar indicator. Each is
 * held in a field, so showing a new one first dismisses the one already referenced. It also makes
 * the action-bar home item act as the back key.
 */
package com.obnenix.indiavehicleinformation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obnenix.indiavehicleinformation.utils.InterstitialAdsUtil;
import com.obnenix.indiavehicleinformation.views.ProgressBarIndicator;

/**
 * 
 * Base Activity providing progress indicators and home-button handling.
 * 
 */
public class AppBaseActivity extends Activity{

	/**
	 * Set by showProgressDialog and reset to null by dismissProgressDialog, so at most one dialog
	 * is referenced at a time.
	 */
	ProgressDialog mProgressDialog;
	ProgressBarIndicator mProgressBarIndicator;

	private void initAds() {
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(InterstitialAdsUtil.testDeviceId)
		.addTestDevice(InterstitialAdsUtil.testDeviceId2).build();
		adView.loadAd(adRequest);
	}

	@Deprecated
	protected void showProgressDialog(String msg) {

		// if ProgressDialog is not dismissed, then dismiss
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			// The old dialog is dismissed before the field is overwritten, so it does not stay on
			// screen without a reference.
			dismissProgressDialog();
		}
		mProgressDialog = ProgressDialog.show(AppBaseActivity.this,
				getResources().getString(R.string.app_name), msg);

		// This replaces the app-name title passed to ProgressDialog.show just above.
		mProgressDialog.setTitle("Please wait..");
	}

	/*
	 * Dismiss progress dialog
	 */
	@Deprecated
	protected void dismissProgressDialog() {

		if (mProgressDialog != null) {

			mProgressDialog.dismiss();
			// Clearing the field makes a second dismiss call do nothing, and lets
			// showProgressDialog's isShowing check see that no dialog is present.
			mProgressDialog = null;
		}
	}

	/**
	 * Only one indicator is kept in mProgressBarIndicator, so one still showing is dismissed first.
	 */
	protected void showProgressBar() {
		dismissProgressBar();
		mProgressBarIndicator = new ProgressBarIndicator(this);

		mProgressBarIndicator.show();
	}

	protected void dismissProgressBar() {

		// The field is null until the first showProgressBar, so a dismiss before any show does
		// nothing.
		if (mProgressBarIndicator != null) {
			mProgressBarIndicator.dismiss();
		}
	}

	public void onFocusChange(View view, boolean hasFocus) {

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isSuccess;
		switch (item.getItemId()) {
		// The home item goes through onBackPressed, so a subclass's back handling also applies to
		// it; every other item gets Activity's default handling.
		case android.R.id.home:
			onBackPressed();
			isSuccess = true;
			break;
		default:
			isSuccess = super.onOptionsItemSelected(item);
		}

		return isSuccess;

	}

}
