/*
 * Receives load results for a RewardAdLoader. A successful load arrives in w, which passes the ad
 * to handleAdLoaded. That method stores the ad on the owner, gives it an AppOpenCallbackTask,
 * clears the view model's loading flag, resets isFailed, calls the ad's c method with the activity
 * and a CallbackDispatcher, and registers a revenue listener. A failure arrives in v, which clears
 * the loading flag and sets interstitialLoading.
 */
package rewarded;

import android.os.RemoteException;
import android.util.Log;

import app.core.callbacks.CallbackDispatcher;

import app.viewmodel.AdViewModel;
import app.viewmodel.ViewModelHolder;

import c8.l_2;

import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.ss;

import e8.a_2;

import j8.t2_2;

import ads.appopen.AppOpenCallbackTask;

import n8.h_2;

import util.AppUtils;

public final class RewardedAdLoadCallback extends a_2 {
    /**
     * Any value other than 0 takes the default branches. The modes differ only in logging, in the
     * revenue listener's code, and in whether a failure sets isFailed.
     */
    public final int action;
    /**
     * Declared as the base type but cast to RewardAdLoader in every branch, so any other subclass
     * fails here with ClassCastException.
     */
    public final AdLoaderBase owner;

    public RewardedAdLoadCallback(AdLoaderBase adLoaderBase, int i) {
        this.action = i;
        this.owner = adLoaderBase;
    }

    public final void handleAdLoaded(bt ad) {
        int i = this.action;
        AdLoaderBase adLoaderBase = this.owner;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(ad, "rewardedAd");
                RewardAdLoader rewardAdLoader = (RewardAdLoader) adLoaderBase;
                // The owner keeps this ad for later use, replacing any previously stored one.
                rewardAdLoader.rewardedAd = ad;
                // The AppOpenCallbackTask with code 1 receives the loader, tying the ad's callback
                // slot back to this owner.
                ad.c.a = new AppOpenCallbackTask(1, rewardAdLoader);
                ViewModelHolder viewModelHolder = rewardAdLoader.viewModel;
                // A loader without a view model still stores the ad; only the loading indicator
                // update is skipped.
                if (viewModelHolder != null) {
                    viewModelHolder.viewModel.adLoading.postValue(Boolean.FALSE);
                }
                rewardAdLoader.isFailed = false;
                bt loadedAd = rewardAdLoader.rewardedAd;
                if (loadedAd != null) {
                    loadedAd.c(rewardAdLoader.activity, new CallbackDispatcher(19, rewardAdLoader));
                }
                // Code 0 marks the listener as created by mode 0 of this callback.
                AdRevenueListener revenueListener = new AdRevenueListener(ad, 0);
                // Registers the paid-event listener on the remote ad
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ss remoteAd = ad.a;
                    // With no remote object, the revenue listener is simply not registered and the
                    // load still counts as a success.
                    if (remoteAd != null) {
                        remoteAd.c4(new t2_2(revenueListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged and not rethrown, so the ad stays stored and the
                    // method returns normally.
                    h_2.i("#007 Could not call remote method.", e);
                }
                return;
            default:
                AppUtils.checkParameterNotNull(ad, "rewardedAd");
                Log.d("load_reward_ads", "loadAllPrices: onAdLoaded");
                RewardAdLoader rewardAdLoader2 = (RewardAdLoader) adLoaderBase;
                rewardAdLoader2.rewardedAd = ad;
                ad.c.a = new AppOpenCallbackTask(1, rewardAdLoader2);
                ViewModelHolder viewModelHolder2 = rewardAdLoader2.viewModel;
                if (viewModelHolder2 != null) {
                    viewModelHolder2.viewModel.adLoading.postValue(Boolean.FALSE);
                }
                rewardAdLoader2.isFailed = false;
                bt loadedAd2 = rewardAdLoader2.rewardedAd;
                if (loadedAd2 != null) {
                    loadedAd2.c(rewardAdLoader2.activity, new CallbackDispatcher(19, rewardAdLoader2));
                }
                // Mode 1 passes code 1 but otherwise follows the mode 0 path step by step.
                AdRevenueListener revenueListener2 = new AdRevenueListener(ad, 1);
                // Registers the paid-event listener on the remote ad
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ss remoteAd2 = ad.a;
                    if (remoteAd2 != null) {
                        remoteAd2.c4(new t2_2(revenueListener2));
                    }
                } catch (RemoteException e) {
                    h_2.i("#007 Could not call remote method.", e);
                }
                return;
        }
    }

    @Override
    public final void v(l_2 error) {
        int i = this.action;
        AdLoaderBase adLoaderBase = this.owner;
        switch (i) {
            case 0:
                // Without a view model, a mode 0 failure changes no state at all.
                ViewModelHolder viewModelHolder = ((RewardAdLoader) adLoaderBase).viewModel;
                if (viewModelHolder != null) {
                    AdViewModel adViewModel = viewModelHolder.viewModel;
                    adViewModel.adLoading.postValue(Boolean.FALSE);
                    // After a failed reward load, the loading flag goes off and the interstitial
                    // loading flag goes on.
                    adViewModel.interstitialLoading.postValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                // Mode 1 also logs and sets isFailed; mode 0 leaves isFailed untouched.
                Log.d("load_reward_ads", "loadAllPrices: onAdFailedToLoad");
                RewardAdLoader rewardAdLoader = (RewardAdLoader) adLoaderBase;
                ViewModelHolder viewModelHolder2 = rewardAdLoader.viewModel;
                if (viewModelHolder2 != null) {
                    AdViewModel adViewModel2 = viewModelHolder2.viewModel;
                    adViewModel2.adLoading.postValue(Boolean.FALSE);
                    adViewModel2.interstitialLoading.postValue(Boolean.TRUE);
                }
                // Set even when there is no view model, unlike the flag updates above.
                rewardAdLoader.isFailed = true;
                return;
        }
    }

    @Override
    public final void w(Object obj) {
        // Both modes take the same path. The cast fails with ClassCastException if the result is
        // not a bt.
        switch (this.action) {
            case 0:
                handleAdLoaded((bt) obj);
                return;
            default:
                handleAdLoaded((bt) obj);
                return;
        }
    }
}
