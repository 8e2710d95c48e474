/*
 * Stand-in for the Google Mobile Ads SDK's banner view: no ad service. It takes its ad size and,
 * once a load request completes on the main thread, shows a plain orange bar in place of an ad;
 * a destroyed banner shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the request and always succeeds; the SDK fetches an ad and may fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(MobileAds.TAG, "banner " + adUnitId + " loaded");
                setBackgroundColor(Color.rgb(255, 152, 0));
            }
        });
    }

    public void resume() {
        Log.d(MobileAds.TAG, "banner " + adUnitId + " resumed");
    }

    public void pause() {
        Log.d(MobileAds.TAG, "banner " + adUnitId + " paused");
    }

    public void destroy() {
        Log.d(MobileAds.TAG, "banner " + adUnitId + " destroyed");
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSize.widthDp * density), widthMeasureSpec),
                resolveSize(Math.round(adSize.heightDp * density), heightMeasureSpec));
    }
}
