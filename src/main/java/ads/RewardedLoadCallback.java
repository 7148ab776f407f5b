/*
 * Receives the result of a rewarded interstitial request for AdManager. A failure clears the
 * stored ad and the loading flag and calls release. A success stores the ad, records the load time
 * in prefs, clears loading and passes a CallbackDispatcher built around the ad to the ad's
 * delegate.
 */
package ads;

import android.os.RemoteException;

import c8.l_2;

import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.ss;

import app.prefs.SharedPrefStore;

import j8.t2_2;

import app.core.callbacks.CallbackDispatcher;

public final class RewardedLoadCallback extends e8.a_2 {
    public final AdManager manager;

    public RewardedLoadCallback(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void v(l_2 error) {
        AdManager adManager = this.manager;
        adManager.interstitialAd = null;
        adManager.loading = false;
        adManager.release();
    }

    @Override
    public final void w(Object obj) {
        ht rewardedAd = (ht) obj;
        AdManager adManager = this.manager;
        adManager.interstitialAd = rewardedAd;
        long currentTimeMillis = System.currentTimeMillis();
        ((SharedPrefStore) adManager.sharePref).prefs.edit().putLong("loaded_inter_reward", currentTimeMillis).apply();
        adManager.loading = false;
        // The load time is saved under loaded_inter_reward before loading is cleared.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(16, rewardedAd);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ss adDelegate = rewardedAd.a;
            // The dispatcher is passed, wrapped in t2_2, to c4 only when the delegate exists;
            // otherwise it is dropped.
            if (adDelegate != null) {
                adDelegate.c4(new t2_2(callbackDispatcher));
            }
        } catch (RemoteException e) {
            n8.h_2.i("#007 Could not call remote method.", e);
        }
    }
}
