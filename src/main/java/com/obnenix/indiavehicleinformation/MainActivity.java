package com.obnenix.indiavehicleinformation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obnenix.indiavehicleinformation.utils.AlertDialogUtils;
import com.obnenix.indiavehicleinformation.utils.EmailFeedBack;
import com.obnenix.indiavehicleinformation.utils.InterstitialAdsUtil;
import com.obnenix.indiavehicleinformation.utils.NetworkUtils;
import com.obnenix.indiavehicleinformation.utils.RateMyApplication;
import com.obnenix.indiavehicleinformation.utils.ShareContent;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * 
 * An App to provide vehicle information based on vehicle registration number.
 * Uses Backendless for storing the service URL's.
 * 
 */
public class MainActivity extends Activity implements View.OnClickListener {
	
	/**
	 * StartApp Ads content....
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	Banner staBanner;
	/**
	 * Both the hidden and not-displayed callbacks open RegGetDetailsActivity, so the screen opens
	 * whether or not the ad appears.
	 */
	AdDisplayListener adListener = new AdDisplayListener() {

        @Override
        public void adDisplayed(Ad ad) {
            // Ad was displayed on the screen
        	}

        @Override
        public void adHidden(Ad ad) {
            // Ad is no longer displayed on the screen and the user returned to the app,
            // navigate to the next Activity in the flow
            launchRegGetDetailsActivity();
        }

        @Override
        public void adClicked(Ad ad) {
            // Ad was clicked
        }

        @Override
        public void adNotDisplayed(Ad ad) {
            // Ad could not be displayed
        	
            // Navigate to the next Activity in the flow
        	 launchRegGetDetailsActivity();
        }

    };
	/**
	 * StartApp Ads content end....
	 */

	
	@Override
	protected void onStart() {
		super.onStart();
			}

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		/**
		 * start app...
		 */
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		// Splash ads are turned off right after the SDK is initialised with the app ID.
		StartAppAd.disableSplash();
		/**
		 * start app end...
		 */

		initViews();

	}

	/**
	 * Adds a StartApp banner in code, centred horizontally and aligned to the bottom of
	 * second_layout.
	 */
	private void prepareRuntimeBanner() {
		RelativeLayout mainLayout = (RelativeLayout)findViewById(R.id.second_layout);
		Banner startAppBanner = new Banner(this); 
		RelativeLayout.LayoutParams bannerParameters =
		    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		mainLayout.addView(startAppBanner, bannerParameters); 
	}

	/**
	 * Start App override...
	 */
	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // StartApp keeps its own state alongside the activity's. It is saved after super and
        // restored before super.
        startAppAd.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        startAppAd.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }
	/**
	 * Start App override end...
	 */
	
	/*
	 * initializes the layout
	 */
	private void initViews() {
		staBanner = (Banner) findViewById(R.id.startAppBanner);
		
		// The layout banner is shown only once an ad arrives. A failed load leaves it as it is.
		staBanner.setBannerListener(new BannerListener() {

            @Override
            public void onReceiveAd(View view) {
            	staBanner.showBanner();
            }

            @Override
            public void onFailedToReceiveAd(View view) {
            }

            @Override
            public void onClick(View view) {
            }

        });
		
		
		
		ImageView imgviewTop = (ImageView) findViewById(R.id.imgviewTop);
		
		Button btnRegDetails = (Button) findViewById(R.id.btnRegDetails);
		Button btnOtherTeluguApps = (Button) findViewById(R.id.btnOtherTeluguApps);
		Button btnHelp = (Button) findViewById(R.id.btnHelp);
		Button btnRateUs = (Button) findViewById(R.id.btnRateUs);
		Button btnFeedback = (Button) findViewById(R.id.btnFeedback);
		Button btnShare = (Button) findViewById(R.id.btnShare);
		

		btnRegDetails.setOnClickListener(this);
		btnOtherTeluguApps.setOnClickListener(this);
		btnHelp.setOnClickListener(this);
		imgviewTop.setOnClickListener(this);
		btnRateUs.setOnClickListener(this);
		btnFeedback.setOnClickListener(this);
		btnShare.setOnClickListener(this);
		
		
	}
	
	private void launchRegGetDetailsActivity(){
		
		Intent intent = new Intent(this, RegGetDetailsActivity.class);
		startActivity(intent);
		
	}

	/*
	 * Handles click events
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		
		case R.id.btnHelp:
			launchHelpScreenActivity();
			break;
			
		// The top image acts as Back, so it goes through the ad-then-finish flow in onBackPressed.
		case R.id.imgviewTop:
			onBackPressed();
			break;
			
		case R.id.btnRegDetails:
			// Offline, no ad is requested and RegGetDetailsActivity is not opened. The user sees an
			// alert instead.
			if(NetworkUtils.isOnline(this)){
				startAppAd.showAd(adListener);

			} else{
				AlertDialogUtils.displayNoNetWorkAlertDialog(this);
			}
			break;
			
		case R.id.btnOtherTeluguApps:
			Intent intent = new Intent(this, AboutActivity.class);
			startActivity(intent);

			break;
			
		case R.id.btnRateUs:
			
			RateMyApplication.rateMyApplication(this);
			
			break;
			
		case R.id.btnFeedback:
			
			EmailFeedBack.emailFeedBack(this);
			
			break;
			
		case R.id.btnShare:
			
			ShareContent.shareContent(this);
			
			break;
			
			default:break;
		
		}
	}
	
	/**
	 * super.onBackPressed is never called. The activity finishes only from the ad listener, once
	 * the ad is hidden or fails to show.
	 */
	@Override
	public void onBackPressed() {
		
		/**
		 * Start App
		 */
		startAppAd.onBackPressed();
		// Both the closing and the failing callback end in finish(), so Back always closes the
		// screen after the ad attempt.
		startAppAd.showAd(new AdDisplayListener() {

	        @Override
	        public void adDisplayed(Ad ad) {
	            // Ad was displayed on the screen
	        	Log.e("VehicleApp", "not display");
	        }

	        @Override
	        public void adHidden(Ad ad) {
	            // Ad is no longer displayed on the screen and the user returned to the app,
	            // close this screen
	        	
	        	finish();
	        }

	        @Override
	        public void adClicked(Ad ad) {
	            // Ad was clicked
	        }

	        @Override
	        public void adNotDisplayed(Ad ad) {
	            // Ad could not be displayed
	        	Log.e("VehicleApp", "not display");
	        	// Close this screen
	        	finish();

	        }

	    });
		
		
		/**
		 * Start App end
		 */
		
	}

	/**
	 * StartApp is notified before super here and in onResume.
	 */
	@Override
	protected void onPause() {

		/**
		 * start app
		 */
		startAppAd.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {

		/**
		 * start app
		 */
		startAppAd.onResume();
		super.onResume();
	}

	/**
	 * Starts HelpScreenActivity.
	 */
	protected void launchHelpScreenActivity() {

		Intent intent = new Intent(this, HelpScreenActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Loads a banner with no test devices added.
	 */
	private void loadBannerAds() {
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);		
	}
	
	private void loadInterstitialAds() {		
		InterstitialAdsUtil interstitialAd = new InterstitialAdsUtil(this);
		interstitialAd.loadInterstitialAd();
	}

}
