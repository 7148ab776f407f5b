/*
 * Shared pool of preloaded native ads. preloadAds asks adLoader for enough ads to bring nativeAds
 * up to a configured target. requestAd hands out the first ad and at once starts a refill.
 * Failures reported through AdLoadCallback(1, this) raise consecutiveFailures and lastLoadTime,
 * which preloadAds turns into a doubling, capped wait before the next batch. All the
 * MutableLiveData fields are one object, so observers under any name see the same value.
 */
package ads.template;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import app.core.callbacks.CallbackDispatcher;
import app.datastore.internal.DependencyFactory;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import com.torvozo.bloodsugarpro.App;

import hn.i_2;

import java.util.ArrayList;

import n8.h_2;

import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdPool {
    public final Context context;
    public int loadAttempts;
    /**
     * Built once in the constructor and reused for every batch; its busy check gates preloadAds.
     */
    public final c8.d_2 adLoader;
    public final ArrayList<s8.c_2> nativeAds;
    public final MutableLiveData loadingState;
    /** loadingState under the names the screens observe it by (the same LiveData). */
    public final MutableLiveData liveData;
    public final MutableLiveData nativeAdLiveData;
    public final MutableLiveData nativeAdState;
    public final MutableLiveData adsLoaded;
    public final MutableLiveData loadedAds;
    public final MutableLiveData nativeAdLoaded;
    public final MutableLiveData nativeAdsLiveData;
    public final MutableLiveData premiumState;
    public final MutableLiveData statusData;
    /**
     * The number of ads asked for in the latest batch: the target minus the ads already held.
     */
    public int pendingCount;

    public final i_2 settingsLazy;

    public int consecutiveFailures;
    public long lastLoadTime;
    /**
     * The back-off gap in milliseconds, compared against System.currentTimeMillis(). It starts at
     * getMinTimeGapKey and only changes inside preloadAds.
     */
    public long retryDelay;

    public NativeAdPool(App application) {
        this.context = application;
        this.nativeAds = new ArrayList<s8.c_2>();
        this.loadingState = new MutableLiveData();
        // The chained assignments make every alias refer to the single loadingState instance, so a
        // setValue through any of them reaches all observers.
        this.liveData = this.nativeAdLiveData = this.nativeAdState = this.adsLoaded = this.loadingState;
        this.loadedAds = this.nativeAdLoaded = this.nativeAdsLiveData = this.premiumState = this.statusData = this.loadingState;
        this.settingsLazy = new i_2(new DependencyFactory(17, this));
        // This needs settingsLazy from the line above; reading getSettings earlier would
        // dereference a null field.
        this.retryDelay = ((SharedPrefStore) getSettings()).getMinTimeGapKey();

        c8.c_2 writer = new c8.c_2(application, "YOUR_NATIVE_AD_UNIT_ID_2");
        writer.b(new CallbackDispatcher(18, this));
        // Kind 1 sends this loader's failures to the NativeAdPool branch of AdLoadCallback.
        writer.c(new AdLoadCallback(1, this));
        writer.d(new s8.d_2().a());
        this.adLoader = writer.a();
    }

    /** requestAd under the names the walkthrough and the quit dialog call it by. */
    public final void showAd(NativeAdRequester nativeAdRequester) {
        requestAd(nativeAdRequester);
    }

    public final void show(NativeAdRequester nativeAdRequester) {
        requestAd(nativeAdRequester);
    }

    /**
     * Does nothing when the requester reports isAdBlocked. Otherwise an empty pool gets
     * onAdUnavailable plus a refill. With ads on hand, the first ad is removed, a refill starts
     * for the freed slot, and then the ad goes to onAdReady.
     */
    public final void requestAd(NativeAdRequester nativeAdRequester) {
        Intrinsics.checkNotNullParameter(nativeAdRequester, "nativeAdTemplate");
        if (!nativeAdRequester.isAdBlocked()) {
            if (this.nativeAds.isEmpty()) {
                nativeAdRequester.onAdUnavailable();
                preloadAds();
                return;
            }
            s8.c_2 nativeAdData = this.nativeAds.get(0);
            Intrinsics.checkNotNullExpressionValue(nativeAdData, "nativeAds[0]");
            s8.c_2 pooledAd = nativeAdData;
            // Example: with a target of 5 and 5 held, the removal leaves 4, so preloadAds asks for
            // 1.
            this.nativeAds.remove(pooledAd);
            preloadAds();
            nativeAdRequester.onAdReady(pooledAd);
        }
    }

    public final void preloadAds() {
        boolean loading;
        // The target size is read on every call and defaults to 5 when number_native_need_load_key
        // is unset.
        int targetCount = ((SharedPrefStore) getSettings()).prefs.getInt("number_native_need_load_key", 5);
        c8.d_2 loader = this.adLoader;
        loader.getClass();
        try {
            // A RemoteException from the busy check is logged and treated as not loading, so a
            // batch may still be sent.
            loading = loader.b.l();
        } catch (RemoteException e) {
            h_2.h("Failed to check if ad is loading.", e);
            loading = false;
        }
        if (!loading && !((SharedPrefStore) getSettings()).isVip() && this.nativeAds.size() != targetCount && ViewExtensions.isNetworkAvailable(this.context)) {
            // After repeated failures, wait a doubling (capped) gap since the last failure before retrying.
            if (this.consecutiveFailures > ((SharedPrefStore) getSettings()).getIgnoreGapTimeReloadNumber()) {
                // Doubling happens on every call that reaches this point while failures exceed the
                // threshold plus one, not once per failure. Example: a 5000 ms gap, a 30000 ms cap
                // and threshold 3 with 5 failures give 10000, then 20000, then 30000 (capped from
                // 40000) over three calls.
                if (this.consecutiveFailures > ((SharedPrefStore) getSettings()).getIgnoreGapTimeReloadNumber() + 1) {
                    this.retryDelay = 2 * this.retryDelay;
                }
                long maxGap = ((SharedPrefStore) getSettings()).prefs.getLong("max_time_gap_key", 30000L);
                long gap = this.retryDelay;
                if (gap > maxGap) {
                    gap = maxGap;
                }
                this.retryDelay = gap;
                // Example: retryDelay 10000 and a last failure at t=100000. A call at t=108000
                // gives 98000 <= 100000 and waits. At t=111000, 101000 > 100000, so it loads.
                if (System.currentTimeMillis() - this.retryDelay <= this.lastLoadTime) {
                    return;
                }
            }
            // Counters are reset before the batch goes out.
            this.loadAttempts = 0;
            // Example: a target of 5 with 2 held requests 3 ads in one batch.
            this.pendingCount = targetCount - this.nativeAds.size();
            loader.b(new c8.f_2(new c8.e_2()), this.pendingCount);
        }
    }

    /**
     * Callers in this class cast the result to SharedPrefStore, so the provided settings object
     * must be one.
     */
    public final SharedPrefs getSettings() {
        return (SharedPrefs) this.settingsLazy.getValue();
    }
}
