/*
 * Stand-in for the Google Mobile Ads SDK's entry, under its shrunk name: no ad service. It hands
 * out the rewarded video ad, which loads on the main thread and, when shown, plays to its end
 * through its listener at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.reward.a;
import com.google.android.gms.ads.reward.b;
import com.google.android.gms.ads.reward.c;

public class i {
    static final String TAG = "GoogleAds";

    public static void a(Context context, String appId) {
        Log.d(TAG, "initialized for " + appId);
    }

    public static b a(Context context) {
        return new RewardedVideoAd();
    }

    private static final class RewardedVideoAd implements b {
        private c listener;
        private boolean loaded;

        @Override
        public void a(c listener) {
            this.listener = listener;
        }

        @Override
        public void a(final String adUnitId, c_2 adRequest) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loaded = true;
                    Log.d(TAG, "rewarded video " + adUnitId + " loaded");
                    listener.onRewardedVideoAdLoaded();
                }
            });
        }

        @Override
        public boolean a() {
            return loaded;
        }

        @Override
        public void b() {
            if (!loaded) {
                return;
            }
            loaded = false;
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new a() {
                @Override
                public int b() {
                    return 1;
                }
            });
            listener.onRewardedVideoAdClosed();
        }

        @Override
        public void c() {
            Log.d(TAG, "rewarded video paused");
        }

        @Override
        public void d() {
            Log.d(TAG, "rewarded video resumed");
        }

        @Override
        public void e() {
            loaded = false;
            Log.d(TAG, "rewarded video destroyed");
        }
    }
}
