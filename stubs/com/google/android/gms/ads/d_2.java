/*
 * Stand-in for the Google Mobile Ads SDK's ad size, under its shrunk name: no ad service.
 */
package com.google.android.gms.ads;

public final class d_2 {
    /** The banner: 320 by 50 density-independent pixels. */
    public static final d_2 g = new d_2(320, 50);

    final int widthDp;
    final int heightDp;

    private d_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
