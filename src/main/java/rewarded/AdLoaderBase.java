/*
 * Shared state for ad loaders. It keeps the activity given at construction, an optional view-model
 * holder, loading and failure flags, and the last loaded ad, which starts null.
 */
package rewarded;

import android.app.Activity;

import app.viewmodel.ViewModelHolder;

import com.google.android.gms.internal.ads.bt;

import util.AppUtils;

public abstract class AdLoaderBase {
    public final Activity activity;
    public ViewModelHolder viewModel;
    public boolean isLoading = false;
    public boolean isFailed = false;
    public bt rewardedAd = null;

    public AdLoaderBase(Activity activity) {
        AppUtils.checkParameterNotNull(activity, "activity");
        this.activity = activity;
    }
}
