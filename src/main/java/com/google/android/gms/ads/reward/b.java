package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.c_2;

/**
 * Three members are deprecated; AdsManager still calls them from its pause, resume and destroy
 * paths.
 */
public interface b {
    void a(c listener);

    void a(String adUnitId, c_2 adRequest);

    boolean a();

    void b();

    @Deprecated
    void c();

    @Deprecated
    void d();

    @Deprecated
    void e();
}
