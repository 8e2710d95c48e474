/*
 * Stand-in for the Unity Ads SDK's UnityAds: only the way a shown ad finished. No ad service.
 */
package com.unity3d.ads;

public final class UnityAds {
    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }
}
