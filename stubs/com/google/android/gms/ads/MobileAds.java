/*
 * Stand-in for the Google Mobile Ads SDK's entry: no ad service. It hands out the rewarded video
 * ad, which loads on the main thread and, when shown, plays to its end through its listener at
 * once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    static final String TAG = "GoogleAds";

    public static void initialize(Context context, String appId) {
        Log.d(TAG, "initialized for " + appId);
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new StandInRewardedVideoAd();
    }

    private static final class StandInRewardedVideoAd implements RewardedVideoAd {
        private RewardedVideoAdListener listener;
        private boolean loaded;

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadAd(final String adUnitId, AdRequest adRequest) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Loading always succeeds here once the main looper runs; the real SDK can
                    // instead report onRewardedVideoAdFailedToLoad.
                    loaded = true;
                    Log.d(TAG, "rewarded video " + adUnitId + " loaded");
                    listener.onRewardedVideoAdLoaded();
                }
            });
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem() {
                @Override
                public int getAmount() {
                    // Fixed amount 1 in this stub; the real SDK's amount comes from the ad unit's
                    // settings.
                    return 1;
                }
            });
            listener.onRewardedVideoAdClosed();
        }

        @Override
        public void pause() {
            Log.d(TAG, "rewarded video paused");
        }

        @Override
        public void resume() {
            Log.d(TAG, "rewarded video resumed");
        }

        @Override
        public void destroy() {
            loaded = false;
            Log.d(TAG, "rewarded video destroyed");
        }
    }
}
