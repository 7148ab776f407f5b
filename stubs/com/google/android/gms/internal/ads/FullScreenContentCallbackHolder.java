// Part of the AdMob stand-in: the holder a full-screen ad keeps its FullScreenContentCallback in
// (field a), as the code sets it (ad.c.a = callback, appOpenAd.b.a = callback).
package com.google.android.gms.internal.ads;

public final class FullScreenContentCallbackHolder {
    public c8.u_2 a;

    /** The ad could not be shown: tells the callback, if any. */
    void failedToShow() {
        if (a != null) {
            a.b(new h0.c_2(0, "The ad is not ready.", "com.google.android.gms.ads", null));
        }
    }
}
