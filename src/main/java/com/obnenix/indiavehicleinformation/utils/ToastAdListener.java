package com.obnenix.indiavehicleinformation.utils;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Ad customized listener class
 *
 */
public class ToastAdListener extends AdListener {
    /**
     * Stored, but none of the callbacks here read it.
     */
    private Context mContext;


    public ToastAdListener(Context context) {
        this.mContext = context;
    }

    /**
     * Left empty, so InterstitialAdsUtil's super.onAdLoaded() adds nothing before it shows the ad.
     */
    @Override
    public void onAdLoaded() {
    }

    /**
     * Every error code falls into the default branch, so a failed load is silently ignored.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        switch (errorCode)
        {
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
    }

    @Override
    public void onAdLeftApplication() {
        // code to be executed when the user has left the app
    }


    @Override
    public void onAdClosed() {
        // Closing is the only event reported, and it goes to standard output.
        System.out.println("ads colsed from toastAdListener");
    }

}
