/*
 * Dispatches the stats screen's click and observer callbacks through one invoke, which switches on
 * classId to cast its single argument and act on the fragment. The argument type follows the id: a
 * View for 0–4, a Boolean for 5 and for 18 upward, a Float for 6–9, an Integer for 10–13, a List
 * for 14–15, ChartData for 16 and BloodSugar for 17. A handler fed the wrong type for its id fails
 * on the cast. The typed onViewClick overloads switch on classId again, so each overload must
 * cover the same ids invoke routes to it. Loading work is launched as coroutines, while view
 * updates go through the fragment's binding.
 */
package app.bloodsugar.detail;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import rewarded.AdLoaderBase;

import app.bloodpressure.task.CheckUtils;
import app.bloodsugar.chart.LoadRecentSugars;
import app.prefs.SharedPrefStore;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.LoadingDialogFragment;
import app.util.AppUtils;
import app.util.collection.KotlinLambda;

import bloodsugar.range.BloodSugarRanges;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel;

import coroutines.Dispatchers;
import coroutines.LifecycleCoroutineScopes;

import app.binding.LottieFrameBinding;
import app.binding.StatsDetailBinding;

import functions.ClickListener;

import intents.BloodSugarDetailActivity;

import java.util.List;

import launcher.CoroutineLauncher;

import model.BloodSugar;
import model.ChartData;

import reward.RewardAdLauncher;

import scopes.ViewModelScopes;

import types.Unit;

// One class for several click and observer callbacks; classId selects which one it is.
public final class DetailEventHandler extends KotlinLambda implements ClickListener {
    /**
     * Fixed at construction, so one instance always performs the same callback.
     */
    public final int classId;
    public final SugarTrackerFragment fragment;

    public DetailEventHandler(SugarTrackerFragment sugarTrackerFragment, int i) {
        // Arity 1: invoke always takes exactly one argument.
        super(1);
        this.classId = i;
        this.fragment = sugarTrackerFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View it;
        switch (this.classId) {
            // Ids 0 and 1 behave the same: the clicked view is only null-checked, then the
            // add-record screen is launched.
            case 0:
                it = (View) p1;
                CheckUtils.checkParameterNotNull(it, "it");
                SugarTrackerFragment.launchAddRecord(this.fragment);
                break;
            case 1:
                it = (View) p1;
                CheckUtils.checkParameterNotNull(it, "it");
                SugarTrackerFragment.launchAddRecord(this.fragment);
                break;
            case 2:
                it = (View) p1;
                CheckUtils.checkParameterNotNull(it, "it");
                // Ids 2 and 3 post a TrackerActionLambda with ids 1 and 2 respectively; what each
                // one does is decided inside that lambda.
                this.fragment.postAction(new TrackerActionLambda(this.fragment, 1));
                break;
            case 3:
                it = (View) p1;
                CheckUtils.checkParameterNotNull(it, "it");
                this.fragment.postAction(new TrackerActionLambda(this.fragment, 2));
                break;
            case 4:
                it = (View) p1;
                CheckUtils.checkParameterNotNull(it, "it");
                this.fragment.getAdViewModel();
                AdLoaderBase rewardHelper = this.fragment.rewardHelper;
                // rewardHelper must already be assigned when id 4 fires; otherwise
                // throwUninitialized raises an error, and throw null ends the branch either way.
                if (rewardHelper == null) {
                    CheckUtils.throwUninitialized("rewardHelper");
                    throw null;
                }
                RewardAdLauncher.show(rewardHelper);
                break;
            case 5:
                onViewClick((Boolean) p1);
                break;
            case 6:
                onViewClick((Float) p1);
                break;
            case 7:
                onViewClick((Float) p1);
                break;
            case 8:
                onViewClick((Float) p1);
                break;
            case 9:
                onViewClick((Float) p1);
                break;
            case 10:
                onViewClick((Integer) p1);
                break;
            case 11:
                onViewClick((Integer) p1);
                break;
            case 12:
                onViewClick((Integer) p1);
                break;
            case 13:
                onViewClick((Integer) p1);
                break;
            case 14:
                onViewClick((List) p1);
                break;
            case 15:
                onViewClick((List) p1);
                break;
            case 16:
                // The ChartData may be null; ChartRefresher then only resets the detail card and
                // hint.
                ChartData data = (ChartData) p1;
                LifecycleCoroutineScopes.lifecycleScope(this.fragment).launch(new ChartRefresher(this.fragment, data, null));
                break;
            case 17:
                BloodSugar it2 = (BloodSugar) p1;
                // Id 17 ignores a null selection; otherwise LoadBloodDataCoroutine runs in the
                // fragment's lifecycle scope with the selected record.
                if (it2 != null) {
                    CoroutineLauncher.launch(LifecycleCoroutineScopes.lifecycleScope(this.fragment), Dispatchers.b, new LoadBloodDataCoroutine(this.fragment, it2, null), 2);
                }
                break;
            case 18:
                onViewClick((Boolean) p1);
                break;
            case 19:
                onViewClick((Boolean) p1);
                break;
            case 20:
                onViewClick((Boolean) p1);
                break;
            default:
                onViewClick((Boolean) p1);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Boolean callbacks: 5 tells the fragment its data changed, 18 reacts to an ad load failure,
     * 19 to shouldShow, 20 to the loading state, and any other id scrolls the screen for the
     * tutorial.
     */
    public final void onViewClick(Boolean it) {
        switch (this.classId) {
            case 5:
                this.fragment.onDataChanged();
                return;
            case 18:
                // The value must be non-null; true shows a toast and resets the ad view model's
                // states, and false does nothing.
                CheckUtils.checkNotNullMessage(it, "isLoadingFailed");
                if (it.booleanValue()) {
                    AppUtils.showToastResource(this.fragment, R.string.label_str68_cannot_load_ad);
                    this.fragment.getAdViewModel().resetAdStates();
                    return;
                }
                return;
            case 19:
                CheckUtils.checkNotNullMessage(it, "shouldShow");
                // On true, the reward_chart_line_sugar preference is cleared, the ads block is
                // removed with 8 (View.GONE) and the ad states are reset, all before the detail
                // activity is started with the view model's current order.
                if (it.booleanValue()) {
                    ((SharedPrefStore) this.fragment.getSharePref()).edit().putBoolean("reward_chart_line_sugar", false).apply();
                    View adsRoot = ((StatsDetailBinding) this.fragment.getBinding()).layoutAds.getRoot();
                    CheckUtils.checkNotNullMessage(adsRoot, "binding.layoutAds.root");
                    adsRoot.setVisibility(8);
                    this.fragment.getAdViewModel().resetAdStates();
                    FragmentActivity activity = this.fragment.requireActivity();
                    CheckUtils.checkNotNullMessage(activity, "requireActivity()");
                    this.fragment.startActivity(BloodSugarDetailActivity.newIntent(activity, null, Integer.valueOf(1), this.fragment.getViewModel().order, false, 18));
                    return;
                }
                return;
            case 20:
                CheckUtils.checkNotNullMessage(it, "isShowLoading");
                // True shows a new LoadingDialogFragment in the child fragment manager, tagged
                // with its class name. False asks the ad view model to post a refresh event; this
                // branch dismisses no dialog.
                if (it.booleanValue()) {
                    ViewBindingDialogFragment<LottieFrameBinding> loadingDialogFragment = new LoadingDialogFragment();
                    FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                    CheckUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    loadingDialogFragment.show(childFragmentManager, LoadingDialogFragment.class.getSimpleName());
                    return;
                }
                this.fragment.getAdViewModel().postRefreshEvent();
                return;
            default:
                // 130 is View.FOCUS_DOWN
                ((StatsDetailBinding) this.fragment.getBinding()).scrollView.fullScroll(130);
                // After the scroll request, TutorialScrollRunnable with id 4 is posted on the main
                // looper and runs 700 ms later.
                new Handler(Looper.getMainLooper()).postDelayed(new TutorialScrollRunnable(this.fragment, 4), 700L);
                return;
        }
    }

    /**
     * Float callbacks receive a value in mg/dL, converted when the mmol preference is set: 6 fills
     * the average and all five unit labels, 7 the lowest, 8 the highest and any other id the
     * latest value.
     */
    public final void onViewClick(Float it) {
        switch (this.classId) {
            case 6:
                // The unit preference is read once and reused for the unit labels below, so the
                // value and its labels agree within one call.
                boolean isUnitBloodSugarMmol = ((SharedPrefStore) this.fragment.getSharePref()).isUnitSugarMmol();
                if (isUnitBloodSugarMmol) {
                    BloodSugarRanges instance = BloodSugarRanges.instance;
                    CheckUtils.checkNotNullMessage(it, "it");
                    // mg/dL to mmol/L
                    it = it / 18.0F;
                }
                TextView textView = ((StatsDetailBinding) this.fragment.getBinding()).tvAverageValue;
                BloodSugarRanges instance2 = BloodSugarRanges.instance;
                CheckUtils.checkNotNullMessage(it, "value");
                // Example: 126 mg/dL with mmol set becomes 126 / 18 = 7.0, which goes through
                // roundToOneDecimal and String.valueOf before display.
                textView.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(it.floatValue())));
                ((StatsDetailBinding) this.fragment.getBinding()).tvAverageUnit.setText(this.fragment.requireContext().getString(isUnitBloodSugarMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
                ((StatsDetailBinding) this.fragment.getBinding()).tvLowestUnit.setText(this.fragment.requireContext().getString(isUnitBloodSugarMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
                ((StatsDetailBinding) this.fragment.getBinding()).tvHighestUnit.setText(this.fragment.requireContext().getString(isUnitBloodSugarMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
                ((StatsDetailBinding) this.fragment.getBinding()).tvLatestUnit.setText(this.fragment.requireContext().getString(isUnitBloodSugarMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
                ((StatsDetailBinding) this.fragment.getBinding()).tvRangeUnit.setText(this.fragment.requireContext().getString(isUnitBloodSugarMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
                return;
            // Unlike case 6, cases 7, 8 and the default set only their own value text and leave
            // the unit labels alone.
            case 7:
                if (((SharedPrefStore) this.fragment.getSharePref()).isUnitSugarMmol()) {
                    BloodSugarRanges instance3 = BloodSugarRanges.instance;
                    CheckUtils.checkNotNullMessage(it, "it");
                    it = it / 18.0F;
                }
                TextView textView2 = ((StatsDetailBinding) this.fragment.getBinding()).tvLowestValue;
                BloodSugarRanges instance4 = BloodSugarRanges.instance;
                CheckUtils.checkNotNullMessage(it, "value");
                textView2.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(it.floatValue())));
                return;
            case 8:
                if (((SharedPrefStore) this.fragment.getSharePref()).isUnitSugarMmol()) {
                    BloodSugarRanges instance5 = BloodSugarRanges.instance;
                    CheckUtils.checkNotNullMessage(it, "it");
                    it = it / 18.0F;
                }
                TextView textView3 = ((StatsDetailBinding) this.fragment.getBinding()).tvHighestValue;
                BloodSugarRanges instance6 = BloodSugarRanges.instance;
                CheckUtils.checkNotNullMessage(it, "value");
                textView3.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(it.floatValue())));
                return;
            default:
                if (((SharedPrefStore) this.fragment.getSharePref()).isUnitSugarMmol()) {
                    BloodSugarRanges instance7 = BloodSugarRanges.instance;
                    CheckUtils.checkNotNullMessage(it, "it");
                    it = it / 18.0F;
                }
                TextView textView4 = ((StatsDetailBinding) this.fragment.getBinding()).tvLatestValue;
                BloodSugarRanges instance8 = BloodSugarRanges.instance;
                CheckUtils.checkNotNullMessage(it, "value");
                textView4.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(it.floatValue())));
                return;
        }
    }

    /**
     * Integer callbacks, read from the nested checks outward: 10 sets the text colour of the
     * average and level, 11 tints the level badge background with the integer as a colour, 12
     * treats it as a string resource for the level text, and any other id uses it as a background
     * drawable for the level indicator.
     */
    public final void onViewClick(Integer it) {
        if (this.classId != 10) {
            if (this.classId != 11) {
                if (this.classId != 12) {
                    View levelIndicator = ((StatsDetailBinding) this.fragment.getBinding()).viewLevelIndicator;
                    CheckUtils.checkNotNullMessage(it, "it");
                    levelIndicator.setBackgroundResource(it);
                    return;
                }
                TextView textView = ((StatsDetailBinding) this.fragment.getBinding()).tvLevel;
                CheckUtils.checkNotNullMessage(it, "it");
                textView.setText(this.fragment.getString(it.intValue()));
                return;
            }
            View level = ((StatsDetailBinding) this.fragment.getBinding()).tvLevel;
            CheckUtils.checkNotNullMessage(it, "it");
            level.setBackgroundTintList(ColorStateList.valueOf(it));
            return;
        }
        TextView textView2 = ((StatsDetailBinding) this.fragment.getBinding()).tvAverageValue;
        CheckUtils.checkNotNullMessage(it, "it");
        textView2.setTextColor(it.intValue());
        ((StatsDetailBinding) this.fragment.getBinding()).tvLevel.setTextColor(it.intValue());
    }

    /**
     * Id 14 receives the record list and requires it to be non-null. Any other id receives a list
     * that is loaded into chart entries by a coroutine in the lifecycle scope, and a null list is
     * ignored.
     */
    public final void onViewClick(List it) {
        boolean isEmpty;
        if (this.classId != 14) {
            if (it != null) {
                CoroutineLauncher.launch(LifecycleCoroutineScopes.lifecycleScope(this.fragment), Dispatchers.b, (s, c) -> LoadBloodSugarEntriesCoroutineKt.LoadBloodSugarEntriesCoroutine(this.fragment, it, (kotlin.coroutines.Continuation) c), 2);
                return;
            }
            return;
        }
        Log.d("hehehe", "bloodSugarsObserver: ");
        BloodSugarViewModel viewModel = this.fragment.getViewModel();
        CheckUtils.checkNotNullMessage(it, "bloodSugars");
        // Recent sugars are computed in the view model's scope. The launch does not wait, so
        // saveBloodSugars runs straight after it.
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), Dispatchers.b, new LoadRecentSugars(it, viewModel, null), 2);
        this.fragment.getViewModel().saveBloodSugars(it);
        // An empty list shows the empty layout and hides both the data layout and the action
        // button, using 8 (View.GONE); a non-empty list reverses all three, using 0
        // (View.VISIBLE).
        if (it.isEmpty()) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            View layoutData = ((StatsDetailBinding) this.fragment.getBinding()).layoutData;
            CheckUtils.checkNotNullMessage(layoutData, "binding.layoutData");
            layoutData.setVisibility(8);
            View layoutEmpty = ((StatsDetailBinding) this.fragment.getBinding()).layoutEmpty;
            CheckUtils.checkNotNullMessage(layoutEmpty, "binding.layoutEmpty");
            layoutEmpty.setVisibility(0);
            View fabAction = ((StatsDetailBinding) this.fragment.getBinding()).fabAction;
            CheckUtils.checkNotNullMessage(fabAction, "binding.fabAction");
            fabAction.setVisibility(8);
            return;
        }
        View layoutData2 = ((StatsDetailBinding) this.fragment.getBinding()).layoutData;
        CheckUtils.checkNotNullMessage(layoutData2, "binding.layoutData");
        layoutData2.setVisibility(0);
        View layoutEmpty2 = ((StatsDetailBinding) this.fragment.getBinding()).layoutEmpty;
        CheckUtils.checkNotNullMessage(layoutEmpty2, "binding.layoutEmpty");
        layoutEmpty2.setVisibility(8);
        View fabAction2 = ((StatsDetailBinding) this.fragment.getBinding()).fabAction;
        CheckUtils.checkNotNullMessage(fabAction2, "binding.fabAction");
        fabAction2.setVisibility(0);
    }
}
