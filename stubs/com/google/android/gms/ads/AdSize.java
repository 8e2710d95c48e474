/*
 * Stand-in for the Google Mobile Ads SDK's ad size: no ad service.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /** The banner: 320 by 50 density-independent pixels. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
