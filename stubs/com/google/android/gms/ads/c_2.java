/*
 * Stand-in for the Google Mobile Ads SDK's ad request and its builder, under their shrunk names:
 * no ad service, so a request carries nothing.
 */
package com.google.android.gms.ads;

public final class c_2 {
    public static final class a {
        public a b(String testDevice) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
