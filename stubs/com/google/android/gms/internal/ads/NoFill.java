// Part of the AdMob stand-in: there is no ad server here, so every ad request ends in the load
// failure the SDK reports when no ad is available ("no fill", code 3), delivered on the main thread
// as the SDK does.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static c8.l_2 error() {
        return new c8.l_2(3, "No fill.", "com.google.android.gms.ads", null, new c8.r_2(null));
    }

    /** Runs the failure callback on the main thread. */
    public static void post(Runnable failure) {
        MAIN.post(failure);
    }
}
