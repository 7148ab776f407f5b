/*
 * Routes one kind of event for the blood sugar detail screen, chosen by the integer type fixed at
 * construction, into DetailBloodSugarFragment and its SugarDetailViewModel. f is the single entry
 * point. It casts its argument to the kind each code expects (View, Integer, Boolean, BloodSugar,
 * list, range content or chart data) and either handles it inline or forwards it to handleClick,
 * onBloodSugarChanged, handleLoadingState or applyStateStyle, each of which switches on the same
 * type again. Giving a code an argument of the wrong kind fails with ClassCastException. Several
 * branches do not do their work inline: they hand it to m6.b_2.m or launchWhenStarted with the
 * fragment's lifecycle scope or the view model's scope.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel;

import ads.AdManager;
import app.viewmodel.AdViewModel;
import rewarded.AdLoaderBase;
import app.binding.ChartFragmentBinding;
import app.binding.ListItemBinding;
import app.binding.LottieFrameBinding;
import app.binding.TopBloodSugarBinding;
import app.bloodsugar.chart.FilterSugarHistoryKt;
import app.bloodsugar.chart.LoadSugarListWithExtrasKt;
import app.eldaro.HistoryCallback;
import advice.AdviceIntentFactory;
import app.heartrate.ui2.InfoHomeAdapter;
import app.heartrate3.BloodSugarInfo;
import app.info.model.InfoKnowledge;
import app.navigation.ActionLambda;
import app.prefs.SharedPrefStore;
import app.reminder3.Reminder;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.LoadingDialogFragment;
import app.util.AppUtils;
import app.util.ListUtils;
import bloodsugar.range.BloodSugarRanges;
import model.BloodSugar;
import model.BloodSugarType;
import model.ChartData;
import model.RangeContent;
import model.RangeItem;
import model.RangeMessageItem;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

/**
 * One instance serves one type code, so each observer or click target needs its own instance
 * created with the matching code.
 */
public final class SugarDetailClickHandler extends rn.j_2 implements qn.l_2, qn.ClickListener {
    /**
     * Read by f and again by whichever helper f forwards to, so a helper's branch always matches
     * the code that reached it.
     */
    public final int type;
    public final DetailBloodSugarFragment fragment;

    public SugarDetailClickHandler(DetailBloodSugarFragment detailBloodSugarFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = detailBloodSugarFragment;
    }

    /**
     * Handles the ad and advice taps, with t already cast to the clicked View. From f it is
     * reached only with codes 1 to 5, so its default branch serves code 5.
     */
    public final void handleClick(View it) {
        switch (this.type) {
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Clears the watching flag, stops the loading view and its timer, then asks
                // AdViewModel to load an interstitial with the reward helper.
                this.fragment.isWatchingAd = false;
                this.fragment.hideLoadingAndCancelTimer();
                this.fragment.getViewModel();
                AdLoaderBase rewardHelper = this.fragment.rewardHelper;
                if (rewardHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardHelper");
                    throw null;
                }
                AdViewModel.loadInterstitialAd(rewardHelper);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(it, "it");
                this.fragment.isWatchingAd = false;
                // Unlike code 1, only the timeout is cancelled here; the loading view is left
                // alone.
                this.fragment.timeout.cancel();
                this.fragment.getViewModel();
                AdLoaderBase rewardHelper = this.fragment.rewardHelper;
                if (rewardHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardHelper");
                    throw null;
                }
                AdViewModel.loadInterstitialAd(rewardHelper);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(it, "it");
                int i = DetailAdviceActivity.DEFAULT_VALUE;
                Context contextRequireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                int i2 = DetailBloodSugarFragment.INITIAL_STATE;
                // The current record from valueLiveData is passed to the advice intent and may be
                // null if nothing has been posted yet.
                this.fragment.startActivity(AdviceIntentFactory.createIntent(contextRequireContext, null, null, null, (BloodSugar) this.fragment.getViewModel().valueLiveData.getValue(), 14));
                break;
            }
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                // Shows the interstitial only if one is already loaded, cancelling the timeout
                // first and passing a HistoryCallback built on this fragment.
                if (this.fragment.getAdManager().interstitialAd != null) {
                    this.fragment.timeout.cancel();
                    AdManager adManager = this.fragment.getAdManager();
                    FragmentActivity fragmentActivityRequireActivity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity()");
                    adManager.showInterstitial(fragmentActivityRequireActivity, new HistoryCallback(1, this.fragment));
                } else {
                    // With no ad loaded, CannotLoadAdJob runs once the fragment is at least
                    // STARTED, because launchWhenStarted suspends it below that state.
                    LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new CannotLoadAdJob(this.fragment, null));
                }
                break;
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Only this branch sets isWatchingAd to true before the interstitial is requested.
                this.fragment.isWatchingAd = true;
                this.fragment.hideLoadingAndCancelTimer();
                this.fragment.getViewModel();
                AdLoaderBase rewardHelper = this.fragment.rewardHelper;
                if (rewardHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardHelper");
                    throw null;
                }
                AdViewModel.loadInterstitialAd(rewardHelper);
                break;
            }
        }
    }

    /**
     * Code 10 reads bloodSugar.value before any check, so it needs a non-null record. Every other
     * code goes to the default branch, which ignores null.
     */
    public final void onBloodSugarChanged(BloodSugar bloodSugar) {
        switch (this.type) {
            case 10: {
                boolean isUnitSugarMmol = ((SharedPrefStore) this.fragment.getSharePref()).isUnitSugarMmol();
                float value;
                if (isUnitSugarMmol) {
                    // The raw value is what the mg/dL label shows. For mmol/L it is divided by 18,
                    // so 126 becomes 7.0 before rounding.
                    value = bloodSugar.value / 18.0F;
                } else {
                    value = bloodSugar.value;
                }
                TopBloodSugarBinding topBloodSugarBinding = this.fragment.bindingTop;
                if (topBloodSugarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTop");
                    throw null;
                }
                TextView valueText = (TextView) topBloodSugarBinding.valueText;
                valueText.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(value)));
                TopBloodSugarBinding topBloodSugarBinding2 = this.fragment.bindingTop;
                if (topBloodSugarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTop");
                    throw null;
                }
                // The unit label comes from the same preference that chose the divisor, so the
                // number and its unit always agree.
                String string = this.fragment.requireContext().getString(isUnitSugarMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl);
                topBloodSugarBinding2.unitText.setText(string);
                TextView statOne = ((ChartFragmentBinding) this.fragment.getBinding()).statOne;
                Intrinsics.checkNotNullExpressionValue(bloodSugar, "bloodSugar");
                statOne.setText(AppUtils.formatTimeEnglish(bloodSugar.time, "dd-MM-yyyy"));
                TextView statFive = ((ChartFragmentBinding) this.fragment.getBinding()).statFive;
                long time = bloodSugar.time;
                // Style 3 is DateFormat.SHORT, so the time follows the device locale rather than a
                // fixed pattern like the date above.
                String timeText = DateFormat.getTimeInstance(3, Locale.getDefault()).format(Long.valueOf(time));
                Intrinsics.checkNotNullExpressionValue(timeText, "dateFormat.format(date)");
                statFive.setText(timeText);
                SugarDetailViewModel viewModel = this.fragment.getViewModel();
                // After the header views are filled, a lambda calling FilterSugarHistory is handed
                // to m6.b_2.m with the view model's scope.
                m6.b_2.m(ViewModelKt.getViewModelScope(viewModel), null, (s, c) -> FilterSugarHistoryKt.FilterSugarHistory(viewModel, (kotlin.coroutines.Continuation) c), 3);
                break;
            }
            default:
                // A null record starts nothing. Otherwise SugarDetailValueCoroutine is handed to
                // m6.b_2.m with the fragment's lifecycle scope and the IO dispatcher.
                if (bloodSugar != null) {
                    int i = DetailBloodSugarFragment.INITIAL_STATE;
                    m6.b_2.m(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), new SugarDetailValueCoroutine(this.fragment, bloodSugar), 2);
                }
                break;
        }
    }

    @Override
    public final Object f(Object t) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                InfoKnowledge knowledge = (InfoKnowledge) t;
                Intrinsics.checkNotNullParameter(knowledge, "it");
                int i = DetailBloodSugarFragment.INITIAL_STATE;
                // The loading view and timer are stopped before the article action for this
                // InfoKnowledge is handed to the base activity.
                this.fragment.hideLoadingAndCancelTimer();
                this.fragment.withBaseActivity((kotlin.jvm.functions.Function0) new ActionLambda(this.fragment, 4, knowledge));
                return unit;
            }
            case 1:
                // Codes 1 to 5 all treat t as the clicked View.
                handleClick((View) t);
                return unit;
            case 2:
                handleClick((View) t);
                return unit;
            case 3:
                handleClick((View) t);
                return unit;
            case 4:
                handleClick((View) t);
                return unit;
            case 5:
                handleClick((View) t);
                return unit;
            case 6:
                // Codes 6, 7 and 11 receive an Integer that is a colour, a drawable resource or a
                // string resource, depending on the code.
                applyStateStyle((Integer) t);
                return unit;
            case 7:
                applyStateStyle((Integer) t);
                return unit;
            case 8: {
                BloodSugarType bloodSugarType = (BloodSugarType) t;
                TextView statFour = ((ChartFragmentBinding) this.fragment.getBinding()).statFour;
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(bloodSugarType, "bloodSugarType");
                // requireContext throws if the fragment is detached, so this update only works
                // while attached.
                statFour.setText(BloodSugarRanges.getTypeName(context, bloodSugarType));
                return unit;
            }
            case 9: {
                String value = (String) t;
                // Any exception, including the one thrown for an unassigned bottom binding, is
                // printed and swallowed, leaving the previous text in place.
                try {
                    ListItemBinding listItemBinding = this.fragment.bindingBottom;
                    if (listItemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingBot");
                        throw null;
                    }
                    ((TextView) listItemBinding.child).setText(this.fragment.getString(R.string.label_str68_blood_sugar_value, value,
                            ((SharedPrefStore) this.fragment.getSharePref()).isUnitSugarMmol() ? this.fragment.getString(R.string.label_str68_mmol_l)
                            : this.fragment.getString(R.string.label_str68_mg_per_dl)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            case 10:
                onBloodSugarChanged((BloodSugar) t);
                return unit;
            case 11:
                applyStateStyle((Integer) t);
                return unit;
            case 12:
                // Shows the first message item of the range content.
                for (RangeItem item : (List<RangeItem>) ((RangeContent) t).items) {
                    // If the items hold no RangeMessageItem, captionOne keeps whatever text it had
                    // before.
                    if (item instanceof RangeMessageItem) {
                        ((ChartFragmentBinding) this.fragment.getBinding()).captionOne.setText(this.fragment.requireContext().getString(((RangeMessageItem) item).messageResId));
                        break;
                    }
                }
                return unit;
            case 13:
                // Codes 13, 14, 15 and 17 receive a Boolean and are handled by handleLoadingState.
                handleLoadingState((Boolean) t);
                return unit;
            case 14:
                handleLoadingState((Boolean) t);
                return unit;
            case 15:
                handleLoadingState((Boolean) t);
                return unit;
            case 16: {
                Reminder reminder = (Reminder) t;
                // A non-null reminder shows the alarm label and the reminder layout and binds its
                // details. Null hides both with GONE (8), which also frees their space.
                if (reminder != null) {
                    View view = ((ChartFragmentBinding) this.fragment.getBinding()).statTwo;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.tvMeasureAlarm");
                    view.setVisibility(0);
                    View root = ((ChartFragmentBinding) this.fragment.getBinding()).layoutReminder.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.layoutReminder.root");
                    root.setVisibility(0);
                    this.fragment.bindRecordInfo(reminder);
                } else {
                    View view2 = ((ChartFragmentBinding) this.fragment.getBinding()).statTwo;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.tvMeasureAlarm");
                    view2.setVisibility(8);
                    ListUtils.setViewVisibility(((ChartFragmentBinding) this.fragment.getBinding()).layoutReminder, "binding.layoutReminder.root", 8);
                }
                return unit;
            }
            case 17:
                handleLoadingState((Boolean) t);
                return unit;
            case 18: {
                List list = (List) t;
                int i = DetailBloodSugarFragment.INITIAL_STATE;
                SugarDetailViewModel viewModel = this.fragment.getViewModel();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list starts nothing, so data loaded earlier stays on screen.
                if (!list.isEmpty()) {
                    m6.b_2.m(ViewModelKt.getViewModelScope(viewModel), null, (s, c) -> LoadSugarListWithExtrasKt.LoadSugarListWithExtras(viewModel, list, (kotlin.coroutines.Continuation) c), 3);
                }
                return unit;
            }
            case 19: {
                ChartData chartData = (ChartData) t;
                // ChartRangeJob runs only once the fragment is at least STARTED.
                LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new ChartRangeJob(this.fragment, chartData, null));
                return unit;
            }
            default:
                // Any code not listed above, such as a negative one or one above 19, ends in
                // onBloodSugarChanged's default branch with t cast to BloodSugar.
                onBloodSugarChanged((BloodSugar) t);
                return unit;
        }
    }

    /**
     * Shares the type code with f: 13 shows or stops loading, 14 reports a failed ad load, 15
     * starts the chart tutorial, and the default, reached with 17, refreshes the reminder info.
     */
    public final void handleLoadingState(Boolean isLoading) {
        switch (this.type) {
            case 13:
                Intrinsics.checkNotNullExpressionValue(isLoading, "isShowLoading");
                // True shows a new LoadingDialogFragment tagged with its simple name. False only
                // tells the view model that loading stopped; no dialog is dismissed in this
                // method.
                if (isLoading.booleanValue()) {
                    ViewBindingDialogFragment<LottieFrameBinding> loadingDialogFragment = new LoadingDialogFragment();
                    FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    loadingDialogFragment.show(childFragmentManager, LoadingDialogFragment.class.getSimpleName());
                } else {
                    int i = DetailBloodSugarFragment.INITIAL_STATE;
                    this.fragment.getViewModel().onLoadingStopped();
                }
                break;
            case 14:
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoadingFailed");
                // False does nothing. True shows the toast and records the failure in the view
                // model.
                if (isLoading.booleanValue()) {
                    AppUtils.showToastResource(this.fragment, R.string.label_str68_cannot_load_ad);
                    int i2 = DetailBloodSugarFragment.INITIAL_STATE;
                    this.fragment.getViewModel().markLoadFailed();
                }
                break;
            case 15:
                // The flag is passed unchanged to showChartTutorialCoroutine, which waits until
                // the fragment is at least STARTED.
                LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted((s, c) -> ShowChartTutorialCoroutineKt.showChartTutorialCoroutine(this.fragment, isLoading, (kotlin.coroutines.Continuation) c));
                break;
            default: {
                int i3 = DetailBloodSugarFragment.INITIAL_STATE;
                // The Boolean is ignored; the reminder currently held in detailRef, possibly null,
                // is bound again.
                this.fragment.bindRecordInfo((Reminder) this.fragment.getViewModel().detailRef.getValue());
                break;
            }
        }
    }

    /**
     * Styles the state label of wallMountedView: code 6 sets its text colour, code 7 its
     * background resource, and the default, reached with 11, its text and the recommended
     * articles.
     */
    public final void applyStateStyle(Integer statusText) {
        switch (this.type) {
            case 6: {
                TextView tvState = ((ChartFragmentBinding) this.fragment.getBinding()).wallMountedView.getTvState();
                Intrinsics.checkNotNullExpressionValue(statusText, "color");
                tvState.setTextColor(statusText.intValue());
                break;
            }
            case 7: {
                AppCompatTextView tvState = ((ChartFragmentBinding) this.fragment.getBinding()).wallMountedView.getTvState();
                Intrinsics.checkNotNullExpressionValue(statusText, "it");
                // The Integer is unboxed to a drawable resource id.
                tvState.setBackgroundResource(statusText);
                break;
            }
            default: {
                TextView tvState = ((ChartFragmentBinding) this.fragment.getBinding()).wallMountedView.getTvState();
                Intrinsics.checkNotNullExpressionValue(statusText, "value");
                // The Integer here is a string resource id, which is also compared below to choose
                // the articles.
                tvState.setText(this.fragment.getString(statusText.intValue()));
                InfoHomeAdapter infoHomeAdapter = this.fragment.recommendAdapter;
                // Without a recommend adapter, only the state text changes.
                if (infoHomeAdapter != null) {
                    ArrayList allArticles = BloodSugarInfo.cards;
                    int i = statusText;
                    InfoKnowledge articleTwo = BloodSugarInfo.card2;
                    InfoKnowledge articleOne = BloodSugarInfo.card1;
                    // Picks the recommended articles for the current blood sugar state.
                    ArrayList arrayList;
                    // Low gives cards 1 and 2, normal 1, 3 and 4, pre-diabetes 3, 4 and 6, and
                    // diabetes 4, 5 and 6. Any other state falls back to cards 1 and 2, the same
                    // as low.
                    if (i == R.string.label_str68_low) {
                        arrayList = ci.a0_2.b(new InfoKnowledge[]{articleOne, articleTwo});
                    } else {
                        InfoKnowledge articleThree = BloodSugarInfo.card3;
                        InfoKnowledge articleFour = BloodSugarInfo.card4;
                        if (i == R.string.label_str68_normal) {
                            arrayList = ci.a0_2.b(new InfoKnowledge[]{articleOne, articleThree, articleFour});
                        } else {
                            InfoKnowledge articleSix = BloodSugarInfo.card6;
                            arrayList = i == R.string.label_str68_pre_diabetes ? ci.a0_2.b(new InfoKnowledge[]{articleThree, articleFour, articleSix})
                                    : i == R.string.label_str68_diabetes
                                    ? ci.a0_2.b(new InfoKnowledge[]{articleFour, BloodSugarInfo.card5, articleSix}) : ci.a0_2.b(new InfoKnowledge[]{articleOne, articleTwo});
                        }
                    }
                    // Replaces the adapter's items with the list chosen for this state.
                    infoHomeAdapter.setItems((List) arrayList);
                }
                break;
            }
        }
    }
}
