/*
 * Stand-in for the Unity Ads SDK's monetization API: no ad service. Initializing makes the
 * service's two default placements ready, "video" and the rewarded "rewardedVideo", and tells the
 * listener of each.
 */
package com.unity3d.services.monetization;

import android.app.Activity;
import android.util.Log;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.HashMap;
import java.util.Map;

public final class UnityMonetization {
    public static final String TAG = "UnityAds";

    public enum PlacementContentState {
        NOT_AVAILABLE,
        READY
    }

    private static final Map<String, PlacementContent> ready = new HashMap<String, PlacementContent>();

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener,
                                  boolean testMode) {
        if (gameId == null || gameId.isEmpty()) {
            listener.onUnityServicesError(UnityServices.UnityServicesError.INVALID_ARGUMENT, "no game id");
            return;
        }
        Log.d(TAG, "initialized for game " + gameId + (testMode ? " in test mode" : ""));
        // Both placements become ready synchronously inside initialize here; with the real SDK
        // readiness arrives later through the listener, after the service answers.
        makeReady(new ShowAdPlacementContent("video", "SHOW_AD", false), listener);
        makeReady(new ShowAdPlacementContent("rewardedVideo", "SHOW_AD", true), listener);
    }

    private static void makeReady(PlacementContent content, IUnityMonetizationListener listener) {
        ready.put(content.getPlacementId(), content);
        listener.onPlacementContentStateChange(content.getPlacementId(), content,
                PlacementContentState.NOT_AVAILABLE, PlacementContentState.READY);
        listener.onPlacementContentReady(content.getPlacementId(), content);
    }

    public static boolean isReady(String placementId) {
        return ready.containsKey(placementId);
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return ready.get(placementId);
    }
}
