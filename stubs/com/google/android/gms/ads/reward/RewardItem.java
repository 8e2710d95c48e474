/*
 * Stand-in for the Google Mobile Ads SDK's reward item: no ad service.
 */
package com.google.android.gms.ads.reward;

/**
 * Lacks the SDK's getType.
 */
public interface RewardItem {
    /** The amount of the reward. */
    int getAmount();
}
