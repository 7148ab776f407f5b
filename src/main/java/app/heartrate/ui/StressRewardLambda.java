/*
 * One observer class for HeartRateDetailFragment whose index picks the behaviour in invoke.
 * Indexes 0 and 1 are view clicks that load an interstitial through the fragment's RewardAdLoader.
 * Index 2 handles an ad-loading failure and index 3 the loading spinner. Index 4 stores a newly
 * selected heart-rate record and refreshes the views. Higher indexes treat the flag as a granted
 * reward: they hide the ad and open the stress advice screen for the current record. Each ad
 * branch that acts ends by resetting the view model's ad states.
 */
package app.heartrate.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import rewarded.RewardAdLoader;
import advice.AdviceIntentFactory;
import app.binding.FragmentStressBinding;
import app.binding.LottieFrameBinding;
import app.bloodpressure.task.AppUtils;
import kotlin.Unit;
import app.functions.ClickListener;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.LoadingDialogFragment;
import app.util.UiUtils;
import app.util.collection.KotlinLambda;
import app.viewmodel.AdViewModel;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.provider.stress.StressAdviceRange;
import com.torvozo.bloodsugarpro.common.provider.stress.StressAdviceViews;

public final class StressRewardLambda extends KotlinLambda implements ClickListener {
    /**
     * Fixed per instance. Indexes 0 to 4 have dedicated branches and anything larger reaches the
     * default reward handling.
     */
    public final int index;
    public final HeartRateDetailFragment fragment;

    public StressRewardLambda(HeartRateDetailFragment fragment, int i) {
        super(1);
        this.index = i;
        this.fragment = fragment;
    }

    /**
     * Both click indexes act the same way: a null rewardHelper raises the uninitialized-field
     * error, otherwise the interstitial is loaded.
     */
    public final void onViewClick(View view) {
        HeartRateDetailFragment heartRateDetailFragment = this.fragment;
        switch (this.index) {
            case 0:
                AppUtils.checkParameterNotNull(view, "it");
                heartRateDetailFragment.getViewModel();
                RewardAdLoader rewardAdLoader = heartRateDetailFragment.rewardHelper;
                if (rewardAdLoader != null) {
                    AdViewModel.loadInterstitialAd(rewardAdLoader);
                    return;
                }
                AppUtils.throwUninitialized("rewardHelper");
                throw null;
            default:
                AppUtils.checkParameterNotNull(view, "it");
                heartRateDetailFragment.getViewModel();
                RewardAdLoader rewardAdLoader2 = heartRateDetailFragment.rewardHelper;
                if (rewardAdLoader2 != null) {
                    AdViewModel.loadInterstitialAd(rewardAdLoader2);
                    return;
                }
                AppUtils.throwUninitialized("rewardHelper");
                throw null;
        }
    }

    /**
     * Reached for 2, 3 and every index above 4. Only 2 and 3 reject a null value, while the
     * default branch treats null as false.
     */
    public final void onFlagChanged(Boolean value) {
        HeartRateDetailFragment heartRateDetailFragment = this.fragment;
        switch (this.index) {
            case 2:
                AppUtils.checkNotNullMessage(value, "isLoadingFailed");
                if (value.booleanValue()) {
                    // Here the ad states are reset before the toast, the reverse of the chart
                    // fragment's failure handler, which makes no visible difference.
                    heartRateDetailFragment.getViewModel().resetAdStates();
                    UiUtils.showToastResource(heartRateDetailFragment, R.string.label_str68_cannot_load_ad);
                }
                return;
            case 3:
                AppUtils.checkNotNullMessage(value, "isShowLoading");
                if (value.booleanValue()) {
                    ViewBindingDialogFragment<LottieFrameBinding> dialog = new LoadingDialogFragment();
                    FragmentManager childFragmentManager = heartRateDetailFragment.getChildFragmentManager();
                    AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    dialog.showSafely(childFragmentManager, LoadingDialogFragment.class.getSimpleName());
                } else {
                    // A false value posts a refresh event instead of closing the loading dialog
                    // directly.
                    heartRateDetailFragment.getViewModel().postRefreshEvent();
                }
                return;
            default:
                heartRateDetailFragment.getClass();
                // Only a true value unlocks the advice; false or null leave the ad layout shown.
                if (value != null && value.booleanValue()) {
                    View layoutAd = ((FragmentStressBinding) heartRateDetailFragment.getBinding()).layoutAd;
                    AppUtils.checkNotNullMessage(layoutAd, "binding.layoutAd");
                    layoutAd.setVisibility(8);
                    ((StressAdviceViews) heartRateDetailFragment.stressProvider.getValue()).render(true);
                    Context requireContext = heartRateDetailFragment.requireContext();
                    StressAdviceRange stressProviderDetail = (StressAdviceRange) heartRateDetailFragment.stressProviderDetail.getValue();
                    HeartRateRecordWrapper heartRateRecordWrapper = heartRateDetailFragment.getViewModel().currentHeartRate;
                    // With no current heart rate set, a null record is passed and the advice
                    // screen opens without one.
                    BloodPressureRecord record = heartRateRecordWrapper != null ? heartRateRecordWrapper.record : null;
                    heartRateDetailFragment.startActivity(AdviceIntentFactory.createIntent(requireContext, record, stressProviderDetail, null, null, 24));
                    // Reset last, after the advice activity has been started.
                    heartRateDetailFragment.getViewModel().resetAdStates();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                onViewClick((View) obj);
                return unit;
            case 1:
                onViewClick((View) obj);
                return unit;
            case 2:
                onFlagChanged((Boolean) obj);
                return unit;
            case 3:
                onFlagChanged((Boolean) obj);
                return unit;
            case 4:
                HeartRateRecordWrapper it = (HeartRateRecordWrapper) obj;
                // Unlike the chart fragment's record handler, a null record here throws instead of
                // being ignored.
                AppUtils.checkNotNullMessage(it, "it");
                HeartRateDetailFragment heartRateDetailFragment = this.fragment;
                // currentHeartRate is stored before updateRecordViews runs, so the refresh reads
                // the new record, and the later reward branch uses the same record.
                heartRateDetailFragment.getViewModel().currentHeartRate = it;
                heartRateDetailFragment.updateRecordViews();
                // Clears any pending message after the record changes.
                heartRateDetailFragment.getViewModel().mutableMessage.setValue(null);
                return unit;
            default:
                onFlagChanged((Boolean) obj);
                return unit;
        }
    }
}
