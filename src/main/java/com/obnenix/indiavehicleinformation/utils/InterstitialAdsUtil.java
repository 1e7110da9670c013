/*
 * Loads one interstitial ad and shows it as soon as it arrives. Each loadInterstitialAd call
 * builds a new ad object with the unit id from resources, and requests from the two listed test
 * devices are served test ads.
 */
package com.obnenix.indiavehicleinformation.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obnenix.indiavehicleinformation.R;

public class InterstitialAdsUtil
{
    public static String testDeviceId = "BFF503BE3F08964D4A5E0060F9ADB608";
    public static String testDeviceId2 = "C4509B4BAD4B117E782D2FEE4C559EB4";

    private InterstitialAd mInterstitial;
    Context mContext;

    public InterstitialAdsUtil(Context context)
    {
        mContext = context;
    }

    public void loadInterstitialAd()
    {
        mInterstitial = new InterstitialAd(mContext);
        mInterstitial.setAdUnitId(mContext.getResources().getString(R.string.ad_interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(testDeviceId).addTestDevice
                (testDeviceId2).build();

        mInterstitial.loadAd(adRequest);

        // ToastAdListener here resolves to the class in this package; its load callback is
        // extended to show the ad once isLoaded confirms it.
        mInterstitial.setAdListener(new ToastAdListener(mContext)
        {
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();

                if (mInterstitial.isLoaded())
                {
                    mInterstitial.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }
}
