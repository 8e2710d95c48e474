/*
 * Stand-in for the Google Mobile Ads SDK's interstitial: no ad service.
 * A load request completes on the main thread; showing a loaded interstitial opens it, closes it
 * at once and tells the listener of the close.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                Log.d(MobileAds.TAG, "interstitial " + adUnitId + " loaded");
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once; the SDK waits for the user to close it.
     */
    public void show() {
        if (!loaded) {
            Log.d(MobileAds.TAG, "interstitial " + adUnitId + " not loaded");
            return;
        }
        loaded = false;
        Log.d(MobileAds.TAG, "interstitial " + adUnitId + " shown");
        listener.onAdClosed();
    }
}
