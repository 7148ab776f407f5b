/*
 * Base view model for screens that load ads. It exposes loading, shown and failure flags as
 * LiveData, and several flags are also published under a second field name that points at the same
 * object. loadInterstitialAd checks connectivity, sets adLoading on the loader's view model and
 * starts a request whose callback is told which branch issued it. postRefreshEvent broadcasts on
 * the default EventBus, and resetAdStates clears three of the flags.
 */
package app.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.model.AdEventBus;

import checks.AppUtils;

import adrequest.AdRequestBuilder;
import adrequest.AdLoadCallback;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.ads.bt;

import extensions.ViewExtensions;

import rewarded.AdLoaderBase;
import rewarded.RewardAdLoader;
import rewarded.RewardedAdLoadCallback;

import bus.EventBus;

public abstract class AdViewModel extends BaseViewModel {
    public final ViewModelHolder adHolder;

    public AdViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        // The holder gives ad loaders a reference back to this view model, whose adLoading they
        // update.
        this.adHolder = new ViewModelHolder(this);
    }

    public final MutableLiveData adLoading = new MutableLiveData();
    /**
     * Same object as adLoading, not a copy, so a value posted to either is seen through both.
     * interstitialLoadingState and adShownState work the same way; adFailed has no second name.
     */
    public final MutableLiveData adLoadingState = adLoading;
    public final MutableLiveData interstitialLoading = new MutableLiveData();
    public final MutableLiveData interstitialLoadingState = interstitialLoading;
    public final MutableLiveData adFailed = new MutableLiveData();
    public final MutableLiveData adShown = new MutableLiveData();
    public final MutableLiveData adShownState = adShown;

    public static void loadInterstitialAd(AdLoaderBase mode) {
        RewardAdLoader loader = (RewardAdLoader) mode;
        // Mode 0 starts a request without consulting isLoading. Any other mode, for example 1,
        // goes to the default branch, which refuses a second request while isLoading is set.
        int type = loader.mode;
        Context context = loader.activity;
        switch (type) {
            case 0: {
                // With no network, a toast is shown and nothing else changes, including isLoading.
                if (!ViewExtensions.isNetworkAvailable(context)) {
                    Toast.makeText(context, context.getString(R.string.label_str68_cannot_load_ad), 0).show();
                    break;
                }
                ViewModelHolder holder = loader.viewModel;
                if (holder != null) {
                    // Uses postValue, so this can run on any thread; observers receive the value
                    // on the main thread.
                    holder.viewModel.adLoading.postValue(Boolean.TRUE);
                }
                AdRequestBuilder builder = new AdRequestBuilder();
                bt.b(context, "ca-app-pub-0000000000000000/0000000000", new AdLoadCallback(builder), new RewardedAdLoadCallback(loader, 0));
                break;
            }
            default: {
                if (!ViewExtensions.isNetworkAvailable(context)) {
                    Toast.makeText(context, context.getString(R.string.label_str68_cannot_load_ad), 0).show();
                    break;
                }
                // Skip when a load is already in progress.
                if (loader.isLoading) {
                    break;
                }
                // Set before the request starts, so a call arriving in the meantime is skipped by
                // the check above. Nothing in this method clears it.
                loader.isLoading = true;
                ViewModelHolder holder = loader.viewModel;
                if (holder != null) {
                    holder.viewModel.adLoading.postValue(Boolean.TRUE);
                }
                AdRequestBuilder builder = new AdRequestBuilder();
                // The callback gets 1 here and 0 in the first branch, matching the branch that
                // started the request.
                bt.b(context, "ca-app-pub-0000000000000000/0000000000", new AdLoadCallback(builder), new RewardedAdLoadCallback(loader, 1));
                break;
            }
        }
    }

    /** loadInterstitialAd under the name the stress screen calls (the loaded ad is then shown). */
    public static void showAdInterstitial(AdLoaderBase mode) {
        loadInterstitialAd(mode);
    }

    public final void postRefreshEvent() {
        // Posts the single shared AdEventBus.INSTANCE object on each call.
        EventBus.getDefault().post(AdEventBus.INSTANCE);
    }

    /**
     * setValue must be called on the main thread. adLoading is left unchanged by this method.
     */
    public final void resetAdStates() {
        this.interstitialLoading.setValue(false);
        this.adShown.setValue(false);
        this.adFailed.setValue(false);
    }
}
