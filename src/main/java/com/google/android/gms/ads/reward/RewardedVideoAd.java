/*
 * Rewarded video ad contract: set a listener, load by ad unit id, check isLoaded, then show;
 * pause, resume and destroy are deprecated.
 */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest adRequest);

    boolean isLoaded();

    void show();

    @Deprecated
    void pause();

    @Deprecated
    void resume();

    @Deprecated
    void destroy();
}
