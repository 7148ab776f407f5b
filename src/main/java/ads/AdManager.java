/*
 * Loads one ad at a time through `ht.a`, keeps the result in `interstitialAd` and shows it when
 * `showInterstitial` is called. When no ad is held, the caller's callback runs at once instead.
 * `show2` does nothing while a load is in progress, an ad is already held, or the user is VIP.
 * `reset` clears the held ad so that a later `show2` can load a new one. `onClosed` saves the time
 * as epoch milliseconds under "show_last_time_inter_reward".
 */
package ads;

import android.app.Activity;
import android.widget.Toast;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.ads.ht;

import adholder.RewardedAdHolder;

import adsdk.AdLoadCallback;
import adsdk.AdRequestBuilder;

import app.eldaro.HistoryCallback;
import util.AppUtils;
import app.core.callbacks.CallbackDispatcher;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import extensions.ViewExtensions;

public final class AdManager extends AdLoader {

    public final String adUnitId;

    public ht interstitialAd;

    public RewardedAdHolder rewardedAd;

    public final SharedPrefs sharePref;

    public AdManager(SharedPrefs sharePref) {
        this.sharePref = sharePref;
        adUnitId = "ca-app-pub-0000000000000000/0000000000";
    }

    // Remembers when an ad was last shown.
    @Override
    public final void onClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        ((SharedPrefStore) sharePref).preferences.edit().putLong("show_last_time_inter_reward", currentTimeMillis).apply();
    }

    // Loads an ad unless one is loading or loaded already, or the user is VIP.
    @Override
    public final void show2(Activity activity, boolean isInterstitial) {
        AppUtils.checkParameterNotNull(activity, "activity");
        if (!ViewExtensions.isNetworkAvailable(activity)) {
            // Duration 0 is `Toast.LENGTH_SHORT`.
            Toast.makeText(activity, activity.getString(R.string.label_str68_cannot_load_ad), 0).show();
            return;
        }

        // Together these checks mean at most one ad is in flight or held at a time.
        if(loading || interstitialAd != null || ((SharedPrefStore) sharePref).isVip()) {
            return;
        }

        // The flag is set before the asynchronous request starts, so a second call made before the
        // load returns hits the guard above.
        loading = true;
        AdRequestBuilder builder = new AdRequestBuilder();
        AdLoadCallback callback = new AdLoadCallback(builder);
        RewardedLoadCallback callback2 = new RewardedLoadCallback(this);
        ht.a(activity, this.adUnitId, callback, callback2);
    }

    @Override
    public final void release() {

        // With no ad held, the stored callback runs right away so the caller's flow goes on. It is
        // cast to `HistoryCallback`, so any other `AdCallback` type throws `ClassCastException`
        // here.
        if (this.interstitialAd == null) {
            rewardedAd = null;
            AdCallback callbackRewarded = callback;
            if (callbackRewarded != null) {
                ((HistoryCallback) callbackRewarded).run();
                return;
            }
            return;
        }
        // With an ad held, the callback runs only if a rewarded holder is also set, and that
        // holder is cleared first.
        RewardedAdHolder rewardedHolder = this.rewardedAd;
        if (rewardedHolder != null) {
            rewardedAd = null;
            AdCallback callbackRewarded2 = callback;
            if (callbackRewarded2 != null) {
                ((HistoryCallback) callbackRewarded2).run();
            }
        }
    }

    @Override
    public final void reset() {
        // Clearing the ad opens the guard in `show2` for the next load.
        interstitialAd = null;
    }

    /** showInterstitial under the name the blood pressure detail screen calls it by. */
    public final void showAd(Activity activity, AdCallback callback) {
        showInterstitial(activity, callback);
    }

    public final void showInterstitial(Activity activity, AdCallback callback) {
        AppUtils.checkParameterNotNull(activity, "activity");
        // The callback is stored before the branch so that `release()` can run it when no ad is
        // held.
        this.callback = callback;
        ht interstitial = interstitialAd;
        if (interstitial != null) {
            com.google.ads.mediation.InterstitialContentCallback callbacks = new com.google.ads.mediation.InterstitialContentCallback(this, activity);
            // Attaches the content callback to the held ad before it is shown.
            interstitial.c.a = callbacks;
            interstitial.b(activity, new CallbackDispatcher(15, this));
        } else {
            release();
        }
    }
}
