/*
 * One class serves as every observer and click handler of the blood-sugar tracker fragment, with
 * the type number fixed at construction choosing the behaviour. invoke routes its single argument
 * by type to a handler group (view clicks, boolean flags, glucose values, integer colors or
 * resources, lists of readings) or handles chart data and single readings inline. Handlers read
 * and write the fragment's binding, preference store, view models and reward helper, so these must
 * be ready before a callback fires. Heavier work moves to coroutines on the fragment's lifecycle
 * scope or the view model's scope, using the background dispatcher for list and reading
 * processing.
 */
package app.bloodsugar.ui;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel;

import app.viewmodel.AdViewModel;
import rewarded.AdLoaderBase;
import app.binding.LottieFrameBinding;
import app.binding.TrackerSugarBinding;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.LoadingDialogFragment;
import app.util.collection.KotlinLambda;
import bloodsugar.range.BloodSugarRanges;
import kotlin.Unit;
import app.bloodsugar.detail.BloodSugarIntents;
import functions.ClickListener;
import launcher.CoroutineLauncher;
import lifecycle.ViewModelScopes;
import model.BloodSugar;
import model.ChartData;
import scopes.CoroutineDispatchers;
import scopes.LifecycleCoroutineScopes;
import app.bloodsugar.chart.LoadRecentSugarsKt;
import toast.ToastUtils;

import java.util.List;

public final class FragmentCallback extends KotlinLambda implements ClickListener {
    /**
     * Each handler switches on this value again, so the number that invoke routes by must match a
     * case in the handler it reaches, or that handler's default branch runs.
     */
    public final int type;
    public final TrackerSugarFragment fragment;

    /**
     * Arity 1 means invoke takes exactly one argument, and its runtime class must match what the
     * type expects, or the cast in invoke throws ClassCastException.
     */
    public FragmentCallback(TrackerSugarFragment fragment, int i) {
        super(1);
        this.type = i;
        this.fragment = fragment;
    }

    /**
     * Handles types 0 to 4. Since only invoke routes here, the default branch is what type 4
     * reaches.
     */
    public final void onClicked(View view) {
        int type = this.type;
        TrackerSugarFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // Click types null-check the view but never read it.
                AppUtils.checkParameterNotNull(view, "it");
                // Types 0 and 1 share this action, so two different views can both open the record
                // screen.
                TrackerSugarFragment.launchRecordScreen(fragment);
                return;
            case 1:
                AppUtils.checkParameterNotNull(view, "it");
                TrackerSugarFragment.launchRecordScreen(fragment);
                return;
            case 2:
                AppUtils.checkParameterNotNull(view, "it");
                // Types 2 and 3 both defer to performAction, differing only in the
                // TrackerActionLambda variant, 1 or 2.
                fragment.performAction(new TrackerActionLambda(fragment, 1));
                return;
            case 3:
                AppUtils.checkParameterNotNull(view, "it");
                fragment.performAction(new TrackerActionLambda(fragment, 2));
                return;
            default:
                {
                    AppUtils.checkParameterNotNull(view, "it");
                    int i = TrackerSugarFragment.DEFAULT_MODE;
                    fragment.getViewModel4();
                    AdLoaderBase rewardHelper = fragment.rewardHelper;
                    // If the reward helper has not yet been assigned, the click throws instead of
                    // loading an interstitial.
                    if (rewardHelper == null) {
                        AppUtils.throwUninitialized("rewardHelper");
                        throw null;
                    }
                    AdViewModel.loadInterstitialAd(rewardHelper);
                    return;
                }
        }
    }

    /**
     * Handles type 5, types 18 to 20, and every type above 20 or below 0, since invoke sends those
     * to its default branch. The flag is null-checked only in the branches that read it.
     */
    public final void onBooleanChanged(Boolean value) {
        int type = this.type;
        TrackerSugarFragment fragment = this.fragment;
        switch (type) {
            case 5:
                {
                    int i = TrackerSugarFragment.DEFAULT_MODE;
                    // Type 5 ignores the flag's value and refreshes on every emission, true or
                    // false.
                    fragment.refreshData();
                    return;
                }
            case 18:
                AppUtils.checkNotNullMessage(value, "isLoadingFailed");
                // Only a true failure flag shows the toast and resets ad state. False does
                // nothing.
                if (value) {
                    ToastUtils.showToastResource(fragment, R.string.label_str68_cannot_load_ad);
                    int i = TrackerSugarFragment.DEFAULT_MODE;
                    fragment.getViewModel4().resetAdStates();
                }
                return;
            case 19:
                AppUtils.checkNotNullMessage(value, "shouldShow");
                if (value) {
                    ((SharedPrefStore) fragment.getPrefStore()).editor().putBoolean("reward_chart_line_sugar", false).apply();
                    View view = ((TrackerSugarBinding) fragment.getBinding()).layoutAds.getRoot();
                    AppUtils.checkNotNullMessage(view, "binding.layoutAds.root");
                    // 8 is View.GONE, so the ad block stops taking any space in the layout.
                    view.setVisibility(8);
                    fragment.getViewModel4().resetAdStates();
                    int i = BloodSugarActivity.DEFAULT_MODE;
                    FragmentActivity activity = fragment.requireActivity();
                    AppUtils.checkNotNullMessage(activity, "requireActivity()");
                    // Opens the blood-sugar activity with 1 as its third argument and the view
                    // model's current order. The remaining arguments are passed exactly as
                    // written.
                    fragment.startActivity(BloodSugarIntents.newIntent(activity, null, Integer.valueOf(1), fragment.getViewModel().order, false, 18));
                }
                return;
            case 20:
                AppUtils.checkNotNullMessage(value, "isShowLoading");
                if (value) {
                    // Each true value creates and shows a new dialog in the child fragment
                    // manager, tagged with the class's simple name. A false value asks the view
                    // model to dismiss instead of touching a dialog here.
                    ViewBindingDialogFragment<LottieFrameBinding> dialog = new LoadingDialogFragment();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    dialog.show(childFragmentManager, LoadingDialogFragment.class.getSimpleName());
                } else {
                    int i = TrackerSugarFragment.DEFAULT_MODE;
                    fragment.getViewModel4().dismissLoading();
                }
                return;
            default:
                {
                    // 130 is View.FOCUS_DOWN: scroll to the bottom before the delayed action runs
                    ((TrackerSugarBinding) fragment.getBinding()).scrollView.fullScroll(130);
                    // The 700 ms delay gives the full scroll time to run before FragmentRunnable
                    // variant 4 executes.
                    new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(fragment, 4), 700L);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        TrackerSugarFragment fragment = this.fragment;
        switch (type) {
            case 0:
                onClicked((View) obj);
                return unit;
            case 1:
                onClicked((View) obj);
                return unit;
            case 2:
                onClicked((View) obj);
                return unit;
            case 3:
                onClicked((View) obj);
                return unit;
            case 4:
                onClicked((View) obj);
                return unit;
            case 5:
                onBooleanChanged((Boolean) obj);
                return unit;
            case 6:
                onGlucoseChanged((Float) obj);
                return unit;
            case 7:
                onGlucoseChanged((Float) obj);
                return unit;
            case 8:
                onGlucoseChanged((Float) obj);
                return unit;
            case 9:
                onGlucoseChanged((Float) obj);
                return unit;
            case 10:
                onColorChanged((Integer) obj);
                return unit;
            case 11:
                onColorChanged((Integer) obj);
                return unit;
            case 12:
                onColorChanged((Integer) obj);
                return unit;
            case 13:
                onColorChanged((Integer) obj);
                return unit;
            case 14:
                onBloodSugarsChanged((List) obj);
                return unit;
            case 15:
                onBloodSugarsChanged((List) obj);
                return unit;
            case 16:
                {
                    ChartData chartData = (ChartData) obj;
                    // The chart job is queued with launchWhenStarted on the fragment's lifecycle
                    // scope and receives chartData even when it is null, in which case it only
                    // swaps the detail views.
                    LifecycleCoroutineScopes.getLifecycleScope(fragment).launchWhenStarted(new ChartUpdateJob(fragment, chartData, null));
                    return unit;
                }
            case 17:
                {
                    BloodSugar bloodSugar = (BloodSugar) obj;
                    // A null reading is ignored. Otherwise BloodSugarValueCoroutine runs on the
                    // background dispatcher in the fragment's lifecycle scope.
                    if (bloodSugar != null) {
                        int i = TrackerSugarFragment.DEFAULT_MODE;
                        CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(fragment), CoroutineDispatchers.background, new BloodSugarValueCoroutine(fragment, bloodSugar), 2);
                    }
                    return unit;
                }
            case 18:
                onBooleanChanged((Boolean) obj);
                return unit;
            case 19:
                onBooleanChanged((Boolean) obj);
                return unit;
            case 20:
                onBooleanChanged((Boolean) obj);
                return unit;
            default:
                onBooleanChanged((Boolean) obj);
                return unit;
        }
    }

    /**
     * Handles types 6 to 9, one per displayed statistic: 6 is the last value, 7 the maximum, 8 the
     * minimum, and 9, or any other type reaching the default, the average.
     */
    public final void onGlucoseChanged(Float f) {
        int type = this.type;
        TrackerSugarFragment fragment = this.fragment;
        switch (type) {
            case 6:
                {
                    boolean isMmol = ((SharedPrefStore) fragment.getPrefStore()).isUnitSugarMmol();
                    // Values are converted only when the mmol/L preference is set, by dividing by
                    // 18. For example, 126 becomes 7.0 before rounding, while on the mg/dL path
                    // the input is rounded unchanged.
                    if (isMmol) {
                        BloodSugarRanges bloodSugarRanges = BloodSugarRanges.instance;
                        AppUtils.checkNotNullMessage(f, "it");
                        f = f / 18.0F;
                    }
                    TextView tvLastValue = ((TrackerSugarBinding) fragment.getBinding()).tvLastValue;
                    BloodSugarRanges bloodSugarRanges = BloodSugarRanges.instance;
                    // On the mg/dL path this is the first null check. On the mmol/L path f was
                    // already checked and divided above.
                    AppUtils.checkNotNullMessage(f, "value");
                    // Only this branch rewrites the five unit labels, so they follow the
                    // preference each time a last value arrives, not when the maximum, minimum or
                    // average changes.
                    tvLastValue.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(f.floatValue())));
                    ((TrackerSugarBinding) fragment.getBinding()).tvUnit
                            .setText(fragment.requireContext()
                            .getString(isMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
                    ((TrackerSugarBinding) fragment.getBinding()).tvMaxUnit
                            .setText(fragment.requireContext()
                            .getString(isMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
                    ((TrackerSugarBinding) fragment.getBinding()).tvMinUnit
                            .setText(fragment.requireContext()
                            .getString(isMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
                    ((TrackerSugarBinding) fragment.getBinding()).tvAvgUnit
                            .setText(fragment.requireContext()
                            .getString(isMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
                    ((TrackerSugarBinding) fragment.getBinding()).tvChartUnit
                            .setText(fragment.requireContext()
                            .getString(isMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
                    return;
                }
            case 7:
                {
                    if (((SharedPrefStore) fragment.getPrefStore()).isUnitSugarMmol()) {
                        BloodSugarRanges bloodSugarRanges = BloodSugarRanges.instance;
                        AppUtils.checkNotNullMessage(f, "it");
                        f = f / 18.0F;
                    }
                    TextView tvMaxValue = ((TrackerSugarBinding) fragment.getBinding()).tvMaxValue;
                    BloodSugarRanges bloodSugarRanges = BloodSugarRanges.instance;
                    AppUtils.checkNotNullMessage(f, "value");
                    tvMaxValue.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(f.floatValue())));
                    return;
                }
            case 8:
                {
                    if (((SharedPrefStore) fragment.getPrefStore()).isUnitSugarMmol()) {
                        BloodSugarRanges bloodSugarRanges = BloodSugarRanges.instance;
                        AppUtils.checkNotNullMessage(f, "it");
                        f = f / 18.0F;
                    }
                    TextView tvMinValue = ((TrackerSugarBinding) fragment.getBinding()).tvMinValue;
                    BloodSugarRanges bloodSugarRanges = BloodSugarRanges.instance;
                    AppUtils.checkNotNullMessage(f, "value");
                    tvMinValue.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(f.floatValue())));
                    return;
                }
            default:
                {
                    if (((SharedPrefStore) fragment.getPrefStore()).isUnitSugarMmol()) {
                        BloodSugarRanges bloodSugarRanges = BloodSugarRanges.instance;
                        AppUtils.checkNotNullMessage(f, "it");
                        f = f / 18.0F;
                    }
                    TextView tvAvgValue = ((TrackerSugarBinding) fragment.getBinding()).tvAvgValue;
                    BloodSugarRanges bloodSugarRanges = BloodSugarRanges.instance;
                    AppUtils.checkNotNullMessage(f, "value");
                    tvAvgValue.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(f.floatValue())));
                    return;
                }
        }
    }

    /**
     * Handles types 10 to 13. The integer is a color for 10 and 11, a string resource id for 12,
     * and a background resource for 13 or any other type reaching the default.
     */
    public final void onColorChanged(Integer num) {
        int type = this.type;
        TrackerSugarFragment fragment = this.fragment;
        switch (type) {
            case 10:
                {
                    TextView textView = ((TrackerSugarBinding) fragment.getBinding()).tvLastValue;
                    AppUtils.checkNotNullMessage(num, "it");
                    // Type 10 applies the same color to both the last value and the tvLastRun
                    // label.
                    textView.setTextColor(num.intValue());
                    ((TrackerSugarBinding) fragment.getBinding()).tvLastRun.setTextColor(num.intValue());
                    return;
                }
            case 11:
                {
                    View view = ((TrackerSugarBinding) fragment.getBinding()).tvLastRun;
                    AppUtils.checkNotNullMessage(num, "it");
                    // Type 11 tints tvLastRun's background, leaving its text color alone.
                    view.setBackgroundTintList(ColorStateList.valueOf(num));
                    return;
                }
            case 12:
                {
                    TextView textView = ((TrackerSugarBinding) fragment.getBinding()).tvLastRun;
                    AppUtils.checkNotNullMessage(num, "it");
                    // Type 12 treats the integer as a string resource and looks it up through the
                    // fragment.
                    textView.setText(fragment.getString(num.intValue()));
                    return;
                }
            default:
                {
                    View view = ((TrackerSugarBinding) fragment.getBinding()).layoutAvg;
                    AppUtils.checkNotNullMessage(num, "it");
                    // The default branch passes the integer as a drawable or color resource id,
                    // not as a color value.
                    view.setBackgroundResource(num);
                    return;
                }
        }
    }

    /**
     * Handles lists of readings for types 14 and 15, or for any other type reaching the default.
     */
    public final void onBloodSugarsChanged(List list) {
        int type = this.type;
        TrackerSugarFragment fragment = this.fragment;
        switch (type) {
            case 14:
                {
                    Log.d("hehehe", "bloodSugarsObserver: ");
                    BloodSugarViewModel model = fragment.getViewModel();
                    // Type 14 rejects a null list here, before any coroutine is started.
                    AppUtils.checkNotNullMessage(list, "bloodSugars");
                    // Recent readings are loaded on the background dispatcher in the view model's
                    // scope rather than the fragment's. The same list is then saved synchronously
                    // on the calling thread.
                    CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(model), CoroutineDispatchers.background, (s, c) -> LoadRecentSugarsKt.LoadRecentSugars(model, list, (kotlin.coroutines.Continuation) c), 2);
                    fragment.getViewModel().saveBloodSugars(list);
                    // An empty list hides the data layout and action button and shows the empty
                    // layout. A non-empty list reverses all three, so every emission sets each
                    // visibility explicitly.
                    if (list.isEmpty()) {
                        View view = ((TrackerSugarBinding) fragment.getBinding()).layoutData;
                        AppUtils.checkNotNullMessage(view, "binding.layoutData");
                        view.setVisibility(8);
                        View view2 = ((TrackerSugarBinding) fragment.getBinding()).layoutEmpty;
                        AppUtils.checkNotNullMessage(view2, "binding.layoutEmpty");
                        view2.setVisibility(0);
                        View view3 = ((TrackerSugarBinding) fragment.getBinding()).fabAction;
                        AppUtils.checkNotNullMessage(view3, "binding.fabAction");
                        view3.setVisibility(8);
                    } else {
                        View view4 = ((TrackerSugarBinding) fragment.getBinding()).layoutData;
                        AppUtils.checkNotNullMessage(view4, "binding.layoutData");
                        view4.setVisibility(0);
                        View view5 = ((TrackerSugarBinding) fragment.getBinding()).layoutEmpty;
                        AppUtils.checkNotNullMessage(view5, "binding.layoutEmpty");
                        view5.setVisibility(8);
                        View view6 = ((TrackerSugarBinding) fragment.getBinding()).fabAction;
                        AppUtils.checkNotNullMessage(view6, "binding.fabAction");
                        view6.setVisibility(0);
                    }
                    return;
                }
            default:
                {
                    int i = TrackerSugarFragment.DEFAULT_MODE;
                    // Type 15, or any other type reaching here, silently skips a null list instead
                    // of throwing as type 14 does.
                    if (list != null) {
                        // List processing runs on the background dispatcher in the fragment's
                        // lifecycle scope, through bloodSugarListCoroutine.
                        CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(fragment), CoroutineDispatchers.background, (s, c) -> BloodSugarListCoroutineKt.bloodSugarListCoroutine(fragment, list, (kotlin.coroutines.Continuation) c), 2);
                    }
                    return;
                }
        }
    }
}
