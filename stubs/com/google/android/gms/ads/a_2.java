/*
 * Stand-in for the Google Mobile Ads SDK's ad listener, under its shrunk name: no ad service.
 */
package com.google.android.gms.ads;

public abstract class a_2 {
    /** Called when a shown ad is closed. */
    public void c() {
    }
}
