/*
 * Stand-in for the Google Mobile Ads SDK's ad listener: no ad service.
 */
package com.google.android.gms.ads;

/**
 * Only onAdClosed here; the SDK class has more callbacks.
 */
public abstract class AdListener {
    /** Called when a shown ad is closed. */
    public void onAdClosed() {
    }
}
