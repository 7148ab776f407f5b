/*
 * Reacts to a full-screen ad being shown, dismissed or failing to show, for one of two owners
 * picked by type: 0 casts component to AppOpenManager, and any other value casts it to
 * AdLoaderBase. c raises the global ViewExtensions.isAdShowing flag, while a and b lower it, so
 * other code reads one shared flag whichever ad is on screen. For the rewarded loader, a and b
 * report the outcome through the loader's view model holder and then reset the loader's isLoading
 * and rewardedAd.
 */
package ads.appopen;

import rewarded.AdLoaderBase;
import extensions.ViewExtensions;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.viewmodel.AdViewModel;
import app.viewmodel.ViewModelHolder;

import c8.u_2;

import com.torvozo.bloodsugarpro.common.baseapp.ads.appopen.AppOpenManager;

public final class AppOpenCallbackTask extends u_2 {

    /**
     * Selects the branch in every callback; component must be of the matching class or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final Object component;

    public AppOpenCallbackTask(int type, Object component) {
        this.type = type;
        this.component = component;
    }

    @Override
    public final void c() {
        switch (type) {
            case 0:
                ViewExtensions.isAdShowing = true;
                AppOpenManager mgr = (AppOpenManager) component;
                SharedPrefs value = (SharedPrefs) mgr.premiumLazy.getValue();
                // Stored as epoch milliseconds under show_last_time_open_ad; apply writes the
                // preference asynchronously.
                long currentTimeMillis = System.currentTimeMillis();
                ((SharedPrefStore) value).prefs.edit().putLong("show_last_time_open_ad", currentTimeMillis).apply();
                mgr.isShowingAd = true;
                break;

            default:
                ViewExtensions.isAdShowing = true;
                AdLoaderBase loader = (AdLoaderBase) component;
                ViewModelHolder adHelper = loader.viewModel;
                break;
        }
    }

    @Override
    public final void a() {
        switch (type) {
            case 0:
                ViewExtensions.isAdShowing = false;
                AppOpenManager mgr = (AppOpenManager) component;
                // The consumed ad is dropped before loadAd requests the next one, which
                // AppOpenLoadCallback stores back into appOpenAd.
                mgr.appOpenAd = null;
                mgr.isShowingAd = false;

                mgr.loadAd();
                break;

            default:
                ViewExtensions.isAdShowing = false;
                AdLoaderBase loader = (AdLoaderBase) component;
                ViewModelHolder adHelper = loader.viewModel;
                // When the loader has a linked holder (HeartRateFragment sets it to its
                // rewardHolder), a loader still marked isLoading posts adShown, otherwise
                // adFailed; postValue lets these posts come from any thread.
                if (adHelper != null) {
                    if (loader.isLoading) {
                        AdViewModel model = adHelper.viewModel;
                        model.adShown.postValue(Boolean.TRUE);
                    } else {
                        AdViewModel model2 = adHelper.viewModel;
                        model2.adFailed.postValue(Boolean.TRUE);
                    }
                }
                loader.isLoading = false;
                loader.rewardedAd = null;
                break;
        }
    }

    /**
     * If showing fails, the global flag is cleared. A rewarded ad also reports failure and resets
     * the loader.
     */
    @Override
    public final void b(h0.c_2 error) {
        switch (type) {
            case 0:
                // For the app-open ad, a failed show leaves appOpenAd and isShowingAd as they
                // were.
                ViewExtensions.isAdShowing = false;
                break;

            default:
                ViewExtensions.isAdShowing = false;
                AdLoaderBase loader = (AdLoaderBase) component;
                ViewModelHolder adHelper = loader.viewModel;
                if (adHelper != null) {
                    AdViewModel model = adHelper.viewModel;
                    model.adFailed.postValue(Boolean.TRUE);
                }
                loader.isLoading = false;
                loader.rewardedAd = null;
                break;
        }
    }
}
