/*
 * One observer class for StressChartFragment whose type code picks the behaviour in invoke. Codes
 * 0 and 1 handle the two chart tabs. Codes 2 and 5 take records lists, 3 takes chart data and 4
 * takes the selected record. Codes 6 and 7 take ad flags, and any higher code handles the loading
 * flag. Chart drawing and record handling go through coroutines on the fragment's lifecycle scope,
 * and the ad handlers call resetAdStates after acting. The tab handlers write chartMode, which the
 * shouldShow handler later reads to decide which reward preference and ad layout to clear.
 */
package app.heartrate.ui;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import rewarded.AdLoaderBase;
import app.binding.FragmentStressChartBinding;
import app.binding.LottieFrameBinding;
import adsbinding.LayoutAdsBinding;
import app.bloodpressure.task.AppUtils;
import app.compat.ColorResolver;
import app.concurrent.CoroutineLauncher;
import kotlin.Unit;
import app.coroutines.Dispatchers;
import app.coroutines.LifecycleCoroutineScopes;
import app.functions.ClickListener;
import app.prefs.SharedPrefStore;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.stress.StressRangeLookup;
import stress.StressRange;
import app.stress.model.StressChartData;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.LoadingDialogFragment;
import app.util.UiUtils;
import app.util.collection.KotlinLambda;
import app.viewmodel.AdViewModel;
import app.helpers.ListUtils;

import java.util.ArrayList;

public final class RangeChartLambda extends KotlinLambda implements ClickListener {
    /**
     * Fixed at construction. Codes 0 to 7 have their own branches and any larger value falls to
     * the loading-flag handling.
     */
    public final int type;
    public final StressChartFragment fragment;

    public RangeChartLambda(StressChartFragment stressChartFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = stressChartFragment;
    }

    /**
     * Only codes 0 and 1 reach this method, so the default branch means code 1.
     */
    public final void onRangeTabClick(View view) {
        StressChartFragment stressChartFragment = this.fragment;
        switch (this.type) {
            case 0:
                AppUtils.checkParameterNotNull(view, "it");
                // Code 0 selects line mode and code 1 selects pie mode. A reward shown later is
                // then credited through the matching preference key in onFlagChanged.
                stressChartFragment.chartMode = 0;
                stressChartFragment.getViewModel();
                AdLoaderBase adLoaderBase = stressChartFragment.rewardHelper;
                if (adLoaderBase != null) {
                    AdViewModel.loadInterstitialAd(adLoaderBase);
                    return;
                } else {
                    // A null rewardHelper is treated as an uninitialized field and ends in an
                    // exception, not a silent no-op.
                    AppUtils.throwUninitialized("rewardHelper");
                    throw null;
                }
            default:
                AppUtils.checkParameterNotNull(view, "it");
                stressChartFragment.chartMode = 1;
                stressChartFragment.getViewModel();
                AdLoaderBase adLoaderBase2 = stressChartFragment.rewardHelper;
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
     * Codes 6, 7 and every code above 7 reach this method, and each branch rejects a null value.
     */
    public final void onFlagChanged(Boolean value) {
        StressChartFragment stressChartFragment = this.fragment;
        switch (this.type) {
            case 6:
                AppUtils.checkNotNullMessage(value, "isLoadingFailed");
                if (value.booleanValue()) {
                    UiUtils.showToastResource(stressChartFragment, R.string.label_str68_cannot_load_ad);
                    // The ad state is reset only on failure, so a false value changes nothing.
                    stressChartFragment.getViewModel().resetAdStates();
                }
                return;
            case 7:
                AppUtils.checkNotNullMessage(value, "shouldShow");
                if (value.booleanValue()) {
                    LayoutAdsBinding adsBinding;
                    String message;
                    // Example: after the line tab (code 0) set chartMode to 0, a shouldShow of
                    // true clears reward_chart_line_stress and hides layoutAdsLine. Any other
                    // chartMode clears the pie key and layout instead.
                    if (stressChartFragment.chartMode == 0) {
                        ((SharedPrefStore) stressChartFragment.getSharePref()).edit().putBoolean("reward_chart_line_stress", false).apply();
                        adsBinding = ((FragmentStressChartBinding) stressChartFragment.getBinding()).layoutAdsLine;
                        message = "binding.layoutAdsLine.root";
                    } else {
                        ((SharedPrefStore) stressChartFragment.getSharePref()).edit().putBoolean("reward_chart_pie_stress", false).apply();
                        adsBinding = ((FragmentStressChartBinding) stressChartFragment.getBinding()).layoutAdsPie;
                        message = "binding.layoutAdsPie.root";
                    }
                    // 8 is View.GONE, so the ad overlay is removed from the layout, not just made
                    // invisible.
                    ListUtils.setRootVisibility(adsBinding, message, 8);
                    stressChartFragment.getViewModel().resetAdStates();
                }
                return;
            default:
                AppUtils.checkNotNullMessage(value, "isShowLoading");
                if (value.booleanValue()) {
                    ViewBindingDialogFragment<LottieFrameBinding> dialog = new LoadingDialogFragment();
                    FragmentManager childFragmentManager = stressChartFragment.getChildFragmentManager();
                    AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    dialog.showSafely(childFragmentManager, LoadingDialogFragment.class.getSimpleName());
                } else {
                    // When loading ends (false), a refresh event is posted instead of dismissing
                    // the dialog here.
                    stressChartFragment.getViewModel().postRefreshEvent();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        StressChartFragment stressChartFragment = this.fragment;
        switch (this.type) {
            case 0:
                onRangeTabClick((View) obj);
                return unit;
            case 1:
                onRangeTabClick((View) obj);
                return unit;
            case 2:
                onRecordsChanged((ArrayList) obj);
                return unit;
            case 3:
                StressChartData it = (StressChartData) obj;
                // launchWhenStarted defers drawing until the fragment is at least STARTED, so the
                // binding is not touched while stopped.
                LifecycleCoroutineScopes.lifecycleScope(stressChartFragment).launchWhenStarted(new ChartRangeCoroutine(it, stressChartFragment, null));
                return unit;
            case 4:
                HeartRateRecordWrapper it2 = (HeartRateRecordWrapper) obj;
                // A null record leaves the value, date and state label as they were.
                if (it2 != null) {
                    TextView textView = ((FragmentStressChartBinding) stressChartFragment.getBinding()).tvValue;
                    BloodPressureRecord record = it2.record;
                    // record.stress is shown as is and also picks the stress range below.
                    textView.setText(String.valueOf(record.stress));
                    ((FragmentStressChartBinding) stressChartFragment.getBinding()).tvDate.setText(UiUtils.formatTimeLocal(record.date, "dd-MM-yyyy"));
                    ((SharedPrefStore) stressChartFragment.getSharePref()).getInfoBmi();
                    // The lookup result supplies the label string and both the text colour and the
                    // background tint, so the three stay consistent for one stress value.
                    StressRange range = StressRangeLookup.findRangeFor(record.stress);
                    ((FragmentStressChartBinding) stressChartFragment.getBinding()).tvStateLabel.setText(stressChartFragment.requireContext().getString(range.stressState.stateStrId));
                    textView.setTextColor(ColorResolver.resolveColor(stressChartFragment.requireContext(), range.stressState.color));
                    ((FragmentStressChartBinding) stressChartFragment.getBinding()).tvStateLabel.setTextColor(ColorResolver.resolveColor(stressChartFragment.requireContext(), range.stressState.color));
                    ((FragmentStressChartBinding) stressChartFragment.getBinding()).tvStateLabel.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolveColor(stressChartFragment.requireContext(), range.stressState.colorBackground)));
                }
                return unit;
            case 5:
                onRecordsChanged((ArrayList) obj);
                return unit;
            case 6:
                onFlagChanged((Boolean) obj);
                return unit;
            case 7:
                onFlagChanged((Boolean) obj);
                return unit;
            default:
                onFlagChanged((Boolean) obj);
                return unit;
        }
    }

    /**
     * Code 2 always hands the list to HeartRateResultCoroutine, which does its own empty handling.
     * The other code that reaches here, 5, decides between the empty and filled chart directly.
     */
    public final void onRecordsChanged(ArrayList list) {
        StressChartFragment stressChartFragment = this.fragment;
        switch (this.type) {
            case 2:
                LifecycleCoroutineScopes.lifecycleScope(stressChartFragment).launchWhenStarted(new HeartRateResultCoroutine(stressChartFragment, list, null));
                return;
            default:
                // A null or empty list shows the empty chart. Otherwise the records are charted
                // and the resting layout is shown, with 0 being View.VISIBLE.
                if (list != null && !list.isEmpty()) {
                    if (list.isEmpty()) {
                        stressChartFragment.showEmptyChart();
                    } else {
                        // Charting work goes to the background dispatcher, while layoutResting is
                        // made visible right away on the calling thread.
                        CoroutineLauncher.launch(LifecycleCoroutineScopes.lifecycleScope(stressChartFragment), Dispatchers.BACKGROUND, new ChartRecordsCoroutine(stressChartFragment, list, null), 2);
                    }
                    View layoutResting = ((FragmentStressChartBinding) stressChartFragment.getBinding()).layoutResting;
                    AppUtils.checkNotNullMessage(layoutResting, "binding.layoutResting");
                    layoutResting.setVisibility(0);
                } else {
                    stressChartFragment.showEmptyChart();
                }
                return;
        }
    }
}
