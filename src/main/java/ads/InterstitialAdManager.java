/*
 * Loads one interstitial at a time and keeps it until reset clears it. Failures back off with a
 * retry gap that doubles between a minimum and a maximum taken from SharedPrefStore. show2 drops
 * any call while a load is running, an ad is held, the user is VIP or the gap has not passed. It
 * then starts either the normal alternating units or the high, medium and all-prices floor chain.
 * The callbacks write back loading, loadedAd, failCount, loadCount and the timing fields.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager extends AdLoader {
    public final SharedPrefs prefs;
    public o8.a_2 loadedAd;
    public long lastLoadTime;
    public int failCount;
    public int loadCount;
    public long lastFailureTime;
    /**
     * Starts at the stored minimum gap, is doubled by increaseRetryGap, and is reset by
     * resetRetryGap.
     */
    public long retryGapMs;

    public InterstitialAdManager(SharedPrefs sharedPrefs) {
        this.prefs = sharedPrefs;
        this.retryGapMs = ((SharedPrefStore) sharedPrefs).getMinTimeGapKey();
    }

    public static final void increaseRetryGap(InterstitialAdManager interstitialAdManager) {
        // Doubling needs failCount above the ignore number plus one. With ignore number 2,
        // failures 1 to 3 keep the minimum. From a minimum of 5000 with the default cap, the 4th,
        // 5th and 6th failures give 10000, 20000 and 30000 (40000 capped).
        if (interstitialAdManager.failCount > ((SharedPrefStore) interstitialAdManager.prefs).getIgnoreGapTimeReloadNumber() + 1) {
            interstitialAdManager.retryGapMs *= 2;
        }
        // The cap falls back to 30000 ms when max_time_gap_key is unset.
        long maxTimeGapKey = ((SharedPrefStore) interstitialAdManager.prefs).prefs.getLong("max_time_gap_key", 30000L);
        if (interstitialAdManager.retryGapMs > maxTimeGapKey) {
            interstitialAdManager.retryGapMs = maxTimeGapKey;
        }
    }

    /**
     * Called on every successful load, so one success ends the backoff.
     */
    public static final void resetRetryGap(InterstitialAdManager interstitialAdManager) {
        interstitialAdManager.retryGapMs = ((SharedPrefStore) interstitialAdManager.prefs).getMinTimeGapKey();
        interstitialAdManager.failCount = 0;
        interstitialAdManager.lastFailureTime = 0L;
    }

    @Override
    public final void onClosed() {
        ((SharedPrefStore) this.prefs).prefs.edit().putLong("show_last_time_inter_none_reward", System.currentTimeMillis()).apply();
    }

    @Override
    public final void reset() {
        this.loadedAd = null;
    }

    @Override
    public final void show2(Activity activity, boolean forceShow) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!ViewExtensions.isActivityValid(activity)) {
            return;
        }
        // Only one request may run at a time, and none while an ad is held. reset must clear
        // loadedAd before another load starts.
        if (this.loading || this.loadedAd != null) {
            return;
        }
        SharedPrefStore sharedPrefStore = (SharedPrefStore) this.prefs;
        if (sharedPrefStore.isVip()) {
            return;
        }
        // The gap is enforced only after more than ignore-number failures. With gap 10000, a call
        // 8000 ms after the last failure returns, and a call 10001 ms after proceeds.
        if (this.failCount > sharedPrefStore.getIgnoreGapTimeReloadNumber()) {
            Log.e("timeGapValid:", (System.currentTimeMillis() - this.lastFailureTime) + ", total time: " + this.retryGapMs);
            if (System.currentTimeMillis() - this.retryGapMs <= this.lastFailureTime) {
                return;
            }
        }
        // Set before the request and cleared only by a success or a final failure callback.
        this.loading = true;
        // When monetization_key is false or forceShow is set, the normal units are used,
        // alternating by loadCount parity. Otherwise the high-floor unit is tried first.
        if (!sharedPrefStore.prefs.getBoolean("monetization_key", false) || forceShow) {
            String str = this.loadCount % 2 == 0 ? "YOUR_INTERSTITIAL_NORMAL_AD_UNIT_ID_1" : "YOUR_INTERSTITIAL_NORMAL_AD_UNIT_ID_2";
            c8.e_2 requestBuilder = new c8.e_2();
            o8.a_2.b(activity, str, new c8.f_2(requestBuilder), new AdLoadCallback(this, 1));
            return;
        }
        // Type 1, so a high-floor failure falls to the medium floor.
        FloorLoadRunnable floorLoadRunnable = new FloorLoadRunnable(this, activity, 1);
        c8.e_2 requestBuilder2 = new c8.e_2();
        o8.a_2.b(activity, "YOUR_INTERSTITIAL_HIGH_FLOOR_AD_UNIT_ID", new c8.f_2(requestBuilder2), new FloorLoadCallback(floorLoadRunnable, this, 0));
    }
}
