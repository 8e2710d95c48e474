/*
 * Stand-in for the Unity Ads SDK's ad placement content: no ad service. Showing it plays the ad to
 * its end at once, telling the listener that it started and then that it finished COMPLETED.
 */
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    private final boolean rewarded;

    public ShowAdPlacementContent(String placementId, String type, boolean rewarded) {
        super(placementId, type);
        this.rewarded = rewarded;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void show(Activity activity, IShowAdListener listener) {
        Log.d(UnityMonetization.TAG, "placement " + getPlacementId() + " shown");
        listener.onAdStarted(getPlacementId());
        // Always COMPLETED; the SDK reports how playback really ended.
        listener.onAdFinished(getPlacementId(), UnityAds.FinishState.COMPLETED);
    }
}
