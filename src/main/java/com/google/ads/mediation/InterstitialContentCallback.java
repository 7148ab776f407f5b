package com.google.ads.mediation;

import android.app.Activity;

import ads.AdLoader;

/**
 * Full-screen content callback of a loader's interstitial: once the ad is dismissed or could not be
 * shown, the loader drops it, notes the time (dismissed) and runs its pending callback, so the
 * screen goes on.
 */
public final class InterstitialContentCallback extends c8.u_2 {
    public final AdLoader manager;
    public final Activity activity;

    public InterstitialContentCallback(AdLoader manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void a() {
        manager.reset();
        manager.onClosed();
        manager.release();
    }

    @Override
    public void b(h0.c_2 error) {
        manager.reset();
        manager.release();
    }
}
