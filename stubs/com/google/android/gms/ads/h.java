/*
 * Stand-in for the Google Mobile Ads SDK's interstitial, under its shrunk name: no ad service.
 * A load request completes on the main thread; showing a loaded interstitial opens it, closes it
 * at once and tells the listener of the close.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class h {
    private String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                Log.d(i.TAG, "interstitial " + adUnitId + " loaded");
            }
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (!loaded) {
            Log.d(i.TAG, "interstitial " + adUnitId + " not loaded");
            return;
        }
        loaded = false;
        Log.d(i.TAG, "interstitial " + adUnitId + " shown");
        listener.c();
    }
}
