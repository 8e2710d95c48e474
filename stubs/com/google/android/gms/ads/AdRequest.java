/*
 * Stand-in for the Google Mobile Ads SDK's ad request and its builder: no ad service, so a
 * request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        /**
         * Drops the id, which the SDK's builder records.
         */
        public Builder addTestDevice(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
