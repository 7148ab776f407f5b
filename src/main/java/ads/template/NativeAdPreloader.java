/*
 * Keeps its own list of native ads topped up to the configured target for a second ad unit, with
 * its own loader and failure counters. AdLoadCallback(0, this) feeds load failures into
 * consecutiveFailures and lastLoadTime. Those fields hold the next batch behind a doubling gap
 * capped by max_time_gap_key. Unlike NativeAdPool, it has no method that hands out ads, and
 * loadingState has no aliases.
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

public final class NativeAdPreloader {
    public final Context context;
    public int loadAttempts;
    public final c8.d_2 adLoader;
    public final ArrayList<s8.c_2> nativeAds;
    public final MutableLiveData loadingState;
    /**
     * Holds targetCount minus the list size at the moment the latest batch was requested.
     */
    public int pendingCount;

    public final i_2 settingsLazy;

    public int consecutiveFailures;
    public long lastLoadTime;
    public long retryDelay;

    public NativeAdPreloader(App application) {
        this.context = application;
        this.nativeAds = new ArrayList<s8.c_2>();
        this.loadingState = new MutableLiveData();
        this.settingsLazy = new i_2(new DependencyFactory(16, this));
        // This needs settingsLazy from the line above; swapping the two lines would dereference a
        // null field.
        this.retryDelay = ((SharedPrefStore) getSettings()).getMinTimeGapKey();

        c8.c_2 writer = new c8.c_2(application, "YOUR_NATIVE_AD_UNIT_ID_1");
        writer.b(new CallbackDispatcher(17, this));
        // Kind 0 routes this loader's failures to the NativeAdPreloader branch, which updates this
        // object's counters.
        writer.c(new AdLoadCallback(0, this));
        writer.d(new s8.d_2().a());
        this.adLoader = writer.a();
    }

    public final void preloadAds() {
        boolean loading;
        int targetCount = ((SharedPrefStore) getSettings()).prefs.getInt("number_native_need_load_key", 5);
        c8.d_2 loader = this.adLoader;
        loader.getClass();
        try {
            loading = loader.b.l();
        } catch (RemoteException e) {
            // The failure is logged and treated as idle, so a batch can still go out.
            h_2.h("Failed to check if ad is loading.", e);
            loading = false;
        }
        // Nothing is requested while a load is running, for VIP users, when the list already holds
        // targetCount ads, or when ViewExtensions.isNetworkAvailable is false.
        if (!loading && !((SharedPrefStore) getSettings()).isVip() && this.nativeAds.size() != targetCount && ViewExtensions.isNetworkAvailable(this.context)) {
            // After repeated failures, wait a doubling (capped) gap since the last failure before retrying.
            if (this.consecutiveFailures > ((SharedPrefStore) getSettings()).getIgnoreGapTimeReloadNumber()) {
                // Past the threshold plus one, every call that gets here doubles retryDelay, even
                // one that then returns early. Example: from 5000 ms, three waiting calls reach
                // 10000, 20000 and then the cap.
                if (this.consecutiveFailures > ((SharedPrefStore) getSettings()).getIgnoreGapTimeReloadNumber() + 1) {
                    this.retryDelay = 2 * this.retryDelay;
                }
                long maxGap = ((SharedPrefStore) getSettings()).prefs.getLong("max_time_gap_key", 30000L);
                long gap = this.retryDelay;
                if (gap > maxGap) {
                    gap = maxGap;
                }
                this.retryDelay = gap;
                // Returns while less than retryDelay ms have passed since lastLoadTime, for
                // example 9 seconds into a 10-second gap.
                if (System.currentTimeMillis() - this.retryDelay <= this.lastLoadTime) {
                    return;
                }
            }
            this.loadAttempts = 0;
            // Example: a target of 5 with 1 ad held asks for 4.
            this.pendingCount = targetCount - this.nativeAds.size();
            loader.b(new c8.f_2(new c8.e_2()), this.pendingCount);
        }
    }

    public final SharedPrefs getSettings() {
        return (SharedPrefs) this.settingsLazy.getValue();
    }
}
