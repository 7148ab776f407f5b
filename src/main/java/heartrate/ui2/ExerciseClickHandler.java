/*
 * Acts as one callback class for HeartRateChartFragment, where the kind fixed at construction
 * decides what an invocation does. invoke casts its untyped argument to match kind, then passes it
 * to onButtonClick (kinds 0–3), onRecordsUpdated (4 and 7) or onAdStateChanged (8 and above), or
 * handles it itself (5 and 6). The handlers read and write fragment state: chartState, the view
 * model's filter type and ad flow, shared preferences and the PressureReportBinding views. The
 * fragment's binding must be ready, and kinds 2 and 3 also need rewardHelper assigned.
 */
package heartrate.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import java.util.ArrayList;

import app.bloodpressure.task.AppUtils;
import app.heartrate2.HeartRateRepository;
import app.prefs.SharedPrefStore;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.LoadingDialogFragment;
import app.util.collection.KotlinLambda;
import app.viewmodel.AdViewModel;
import app.stress.model.AdviceStyle;
import app.stress.model.StressChartData;
import compat.ColorResolver;
import ads.LayoutAdsBinding;
import kotlin.Unit;
import app.binding.PressureReportBinding;
import tasks.CoroutineLauncher;
import coroutine.AppDispatchers;
import coroutine.LifecycleCoroutineScopes;
import views.ListUtils;
import callback.ClickListener;
import bmi.BmiInfo;
import rewarded.AdLoaderBase;
import records.HeartRateRecordWrapper;

/**
 * super(1) gives the lambda one parameter, so an instance can be passed wherever a one-argument
 * function is expected.
 */
public final class ExerciseClickHandler extends KotlinLambda implements ClickListener {

    public final int kind;
    public final HeartRateChartFragment fragment;

    public ExerciseClickHandler(HeartRateChartFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Returns Unit.INSTANCE for every kind. The argument must be a View for kinds 0–3, an
     * ArrayList for 4 and 7, StressChartData for 5, a HeartRateRecordWrapper for 6 and a Boolean
     * otherwise. Any other type makes the cast throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HeartRateChartFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                onButtonClick((View) obj);
                return unit;
            case 1:
                onButtonClick((View) obj);
                return unit;
            case 2:
                onButtonClick((View) obj);
                return unit;
            case 3:
                onButtonClick((View) obj);
                return unit;
            case 4:
                onRecordsUpdated((ArrayList) obj);
                return unit;
            case 5:
                StressChartData stressChartData = (StressChartData) obj;
                // launchWhenStarted runs DrawRangeChartSuspend only while the fragment's lifecycle
                // is at least STARTED, so the range chart is never drawn into a stopped view.
                LifecycleCoroutineScopes.getLifecycleScope(fragment).launchWhenStarted(new DrawRangeChartSuspend(stressChartData, fragment, null));
                return unit;
            case 6:
                HeartRateRecordWrapper wrapper = (HeartRateRecordWrapper) obj;
                // A null wrapper leaves the summary card as it was.
                if (wrapper == null) {
                    return unit;
                }
                int i = HeartRateChartFragment.defaultMode;
                ((PressureReportBinding) fragment.getBinding()).bigValue.setText(String.valueOf(wrapper.record.pulse));
                ((PressureReportBinding) fragment.getBinding()).titleText.setText(app.util.AppUtils.formatTimeLocal(wrapper.record.date, "HH:mm - dd-MM-yyyy"));
                // The zone comes from the stored gender and age, the record's pulse and the view
                // model's current filterType. The returned AdviceStyle supplies the label text,
                // one colorRes used for both the big value and the label, and a separate tintRes
                // for the label background.
                BmiInfo infoBmi = ((SharedPrefStore) fragment.getSharePref()).getInfoBmi();
                HeartRateRepository heartRateRepository = HeartRateRepository.INSTANCE;
                AdviceStyle style = HeartRateRepository.findZoneType(infoBmi.gender, infoBmi.age, wrapper.record.pulse, fragment.getHeartRateViewModel().filterType);
                ((PressureReportBinding) fragment.getBinding()).labelThree.setText(fragment.requireContext().getString(style.textRes));
                TextView tVinfoStatus = ((PressureReportBinding) fragment.getBinding()).bigValue;
                Context context = fragment.requireContext();
                int colorRes = style.colorRes;
                tVinfoStatus.setTextColor(ColorResolver.resolve(context, colorRes));
                ((PressureReportBinding) fragment.getBinding()).labelThree.setTextColor(ColorResolver.resolve(fragment.requireContext(), colorRes));
                ((PressureReportBinding) fragment.getBinding()).labelThree
                        .setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(fragment.requireContext(), style.tintRes)));
                return unit;
            case 7:
                onRecordsUpdated((ArrayList) obj);
                return unit;
            case 8:
                onAdStateChanged((Boolean) obj);
                return unit;
            case 9:
                onAdStateChanged((Boolean) obj);
                return unit;
            default:
                onAdStateChanged((Boolean) obj);
                return unit;
        }
    }

    /**
     * kind 8 carries a load-failure flag, kind 9 a should-show flag and every other kind a
     * loading-spinner flag. For kinds 8 and 9, false does nothing.
     */
    public final void onAdStateChanged(Boolean it) {
        String rootName;
        LayoutAdsBinding adsBinding;
        int kind = this.kind;
        HeartRateChartFragment fragment = this.fragment;
        switch (kind) {
            case 8:
                AppUtils.checkNotNullMessage(it, "isLoadingFailed");
                // When loading fails, a toast is shown and finishAdFlow closes the flow. Neither
                // reward preference is changed.
                if (it.booleanValue()) {
                    app.util.AppUtils.showToastResource(fragment, R.string.label_str68_cannot_load_ad);
                    int i = HeartRateChartFragment.defaultMode;
                    fragment.getHeartRateViewModel().finishAdFlow();
                    return;
                }
                return;
            case 9:
                AppUtils.checkNotNullMessage(it, "shouldShow");
                if (it.booleanValue()) {
                    // chartState records which chart the user asked to unlock. Value 0 clears
                    // reward_chart_line_hr and hides statusOne; any other value clears
                    // reward_chart_pie_hr and hides statusTwo. onButtonClick kind 2 or 3 sets
                    // chartState before the ad is requested, so that click must come before this
                    // signal.
                    if (fragment.chartState == 0) {
                        ((SharedPrefStore) fragment.getSharePref()).edit().putBoolean("reward_chart_line_hr", false).apply();
                        adsBinding = ((PressureReportBinding) fragment.getBinding()).statusOne;
                        rootName = "binding.layoutAdsLine.root";
                    } else {
                        ((SharedPrefStore) fragment.getSharePref()).edit().putBoolean("reward_chart_pie_hr", false).apply();
                        adsBinding = ((PressureReportBinding) fragment.getBinding()).statusTwo;
                        rootName = "binding.layoutAdsPie.root";
                    }
                    // 8 is View.GONE, so the ad overlay is removed from the layout, not just
                    // hidden.
                    ListUtils.setAdVisibility(adsBinding, rootName, 8);
                    fragment.getHeartRateViewModel().finishAdFlow();
                    return;
                }
                return;
            default:
                AppUtils.checkNotNullMessage(it, "isShowLoading");
                // true shows a new LoadingDialogFragment on the child fragment manager, tagged
                // with its class name. false does not dismiss that dialog here; it asks the view
                // model to dismissLoading.
                if (it.booleanValue()) {
                    ViewBindingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    loadingDialogFragment.show(childFragmentManager, LoadingDialogFragment.class.getSimpleName());
                    return;
                }
                int i2 = HeartRateChartFragment.defaultMode;
                fragment.getHeartRateViewModel().dismissLoading();
                return;
        }
    }

    /**
     * Kinds 0 and 1 both switch between the exercise and resting views. Kind 2 sets chartState to
     * 0 (line chart) and kind 3 sets it to 1 (pie chart); both then request the ad through
     * rewardHelper.
     */
    public final void onButtonClick(View it) {
        int kind = this.kind;
        HeartRateChartFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                AppUtils.checkParameterNotNull(it, "it");
                HeartRateChartFragment.toggleExerciseResting(fragment);
                return;
            case 1:
                AppUtils.checkParameterNotNull(it, "it");
                HeartRateChartFragment.toggleExerciseResting(fragment);
                return;
            case 2:
                AppUtils.checkParameterNotNull(it, "it");
                fragment.chartState = 0;
                fragment.getHeartRateViewModel();
                AdLoaderBase adLoaderBase = fragment.rewardHelper;
                if (adLoaderBase != null) {
                    AdViewModel.loadInterstitialAd(adLoaderBase);
                    return;
                } else {
                    // If rewardHelper is null, throwUninitialized names it, and the throw null
                    // that follows ensures the branch never returns normally.
                    AppUtils.throwUninitialized("rewardHelper");
                    throw null;
                }
            default:
                AppUtils.checkParameterNotNull(it, "it");
                fragment.chartState = 1;
                fragment.getHeartRateViewModel();
                AdLoaderBase adLoaderBase2 = fragment.rewardHelper;
                if (adLoaderBase2 != null) {
                    AdViewModel.loadInterstitialAd(adLoaderBase2);
                    return;
                } else {
                    AppUtils.throwUninitialized("rewardHelper");
                    throw null;
                }
        }
    }

    /**
     * Kind 4 passes the list to ShowHeartRateListSuspend once the fragment is started. Kind 7
     * rebuilds the percentage breakdown: a null or empty list resets the chart. Otherwise
     * filterType decides whether heart-rate or stress percentages are computed on the io
     * dispatcher and which section is shown.
     */
    public final void onRecordsUpdated(ArrayList it) {
        int kind = this.kind;
        HeartRateChartFragment fragment = this.fragment;
        switch (kind) {
            case 4:
                LifecycleCoroutineScopes.getLifecycleScope(fragment).launchWhenStarted(new ShowHeartRateListSuspend(fragment, it, null));
                return;
            default:
                if (it == null || it.isEmpty()) {
                    int i = HeartRateChartFragment.defaultMode;
                    fragment.resetChart();
                    return;
                } else {
                    int i2 = HeartRateChartFragment.defaultMode;
                    if (fragment.getHeartRateViewModel().filterType != 999) {
                        if (it.isEmpty()) {
                            fragment.resetChart();
                        } else {
                            CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(fragment), AppDispatchers.io, new HeartRatePercentageCoroutine(fragment, it, null), 2);
                        }
                        // sectionTwo is made VISIBLE (0) and sectionOne INVISIBLE (4), which keeps
                        // its space in the layout. The branch for filterType 999 below swaps the
                        // two.
                        View layoutResting = ((PressureReportBinding) fragment.getBinding()).sectionTwo;
                        AppUtils.checkNotNullMessage(layoutResting, "binding.layoutResting");
                        layoutResting.setVisibility(0);
                        View layoutExercise = ((PressureReportBinding) fragment.getBinding()).sectionOne;
                        AppUtils.checkNotNullMessage(layoutExercise, "binding.layoutExercise");
                        layoutExercise.setVisibility(4);
                        return;
                    }
                    // With filterType 999, stress percentages are computed instead of heart-rate
                    // ones.
                    if (it.isEmpty()) {
                        fragment.resetChart();
                    } else {
                        CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(fragment), AppDispatchers.io, new StressPercentageCoroutine(fragment, it, null), 2);
                    }
                    View layoutResting2 = ((PressureReportBinding) fragment.getBinding()).sectionTwo;
                    AppUtils.checkNotNullMessage(layoutResting2, "binding.layoutResting");
                    layoutResting2.setVisibility(4);
                    View layoutExercise2 = ((PressureReportBinding) fragment.getBinding()).sectionOne;
                    AppUtils.checkNotNullMessage(layoutExercise2, "binding.layoutExercise");
                    layoutExercise2.setVisibility(0);
                    return;
                }
        }
    }
}
