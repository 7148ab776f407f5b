/*
 * Shows an app-open ad when the app as a whole comes back to the foreground, and otherwise
 * requests a new one. The constructor registers the same instance for per-activity callbacks,
 * which keep currentActivity pointing at the latest started or resumed activity, and as a process
 * lifecycle observer, whose ON_START event drives onStart. onStart reads the shared state
 * (currentActivity, isShowingAd, appOpenAd and loadTime) to choose between showing the cached ad
 * and calling loadAd, whose asynchronous request reports to a callback built around this manager.
 */
package com.torvozo.bloodsugarpro.common.baseapp.ads.appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.prefs.SharedPrefStore;

import ads.appopen.AppOpenCallbackTask;
import ads.appopen.AppOpenLoadCallback;

import adrequest.AdLoadCallback;
import adrequest.AdRequestBuilder;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.be_2;
import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;

import lazy.LazyValue;

import java.util.Date;

import extensions.ViewExtensions;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final App app;
    public AppOpenLoadCallback loadCallback;
    public be_2 appOpenAd;
    public long loadTime;
    public final LazyValue premiumLazy;
    public boolean isShowingAd;
    public Activity currentActivity;

    public AppOpenManager(App app) {
        isShowingAd = false;
        currentActivity = null;
        this.app = app;
        // The store is created only when onStart first asks for the VIP flag; the lambda reads
        // this.app at that moment, which is already assigned above.
        this.premiumLazy = new LazyValue(() -> new SharedPrefStore(this.app));
        this.app.registerActivityLifecycleCallbacks(this);
        // Observing ProcessLifecycleOwner makes onStart fire when the whole app moves to the
        // foreground, not on every switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns early when offline or when an unexpired ad is cached, so repeated foreground events
     * do not stack requests; otherwise the new callback is kept in loadCallback and passed to the
     * request.
     */
    public final void loadAd() {
        if (!ViewExtensions.isOnline(this.app)) {
            return;
        }
        if (this.isAdAvailable()) {
            return;
        }
        this.loadCallback = new AppOpenLoadCallback(this);
        AdRequestBuilder builder = new AdRequestBuilder();
        AdLoadCallback request = new AdLoadCallback(builder);
        be_2.a(this.app, "ca-app-pub-0000000000000000/0000000000", request, this.loadCallback);
    }

    // A loaded ad is treated as expired after four hours.
    public final boolean isAdAvailable() {
        // The limit is 14,400,000 ms; the subtraction is done in long, so it cannot overflow.
        boolean notExpired = (new Date()).getTime() - this.loadTime < 4 * 3600000L;
        // An ad older than the limit counts as unavailable, so onStart falls through to loadAd,
        // whose own check then lets a fresh request replace it.
        return this.appOpenAd != null && notExpired;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity activity = this.currentActivity;
        // Skips over the launch screen and over the ads SDK's own AdActivity; a null activity
        // passes this check.
        if (activity instanceof LaunchActivity || activity instanceof AdActivity) {
            return;
        }
        // Any failed condition leads to loadAd, which still returns early while a fresh ad is
        // cached, for example when only isShowingAd is true.
        if (!this.isShowingAd && !ViewExtensions.isAdShowing && !((SharedPrefStore) this.premiumLazy.getValue()).isVip() && this.isAdAvailable()) {
            Log.d("log_debug", "showAdIfAvailable in open ads: " + ViewExtensions.isAdShowing);
            AppOpenCallbackTask callbackTask = new AppOpenCallbackTask(0, this);
            Activity current = this.currentActivity;
            // With no current activity, such as after onActivityDestroyed cleared it, nothing is
            // shown and, because of the return below, no load starts.
            if (current != null) {
                be_2 ad = this.appOpenAd;
                if (ad != null) {
                    ad.b.a = callbackTask;
                }

                if (ad != null) {
                    ad.b(current);
                }
            }
            // A show attempt never also triggers a load in the same call.
            return;
        }
        this.loadAd();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Both started and resumed update the reference, so it tracks whichever activity came
        // forward last.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears the reference when any activity is destroyed, even one that is not current, so
        // onStart may then see null and show nothing.
        this.currentActivity = null;
    }

}
