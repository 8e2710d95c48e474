/*
 * Stand-in for the Google Mobile Ads SDK's reward item, under its shrunk name: no ad service.
 */
package com.google.android.gms.ads.reward;

public interface a {
    /** The amount of the reward. */
    int b();
}
