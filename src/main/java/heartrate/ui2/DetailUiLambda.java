/*
 * A single lambda class that serves many callbacks of the heart-rate detail screen. The kind fixed
 * at construction selects what invoke does with its argument. Kind 0 dispatches a knowledge item.
 * Kinds 1 to 4 are view clicks: three load an interstitial ad and one closes the popup. Kinds 5,
 * 6, 7 and 12 handle boolean states for loading, load failure and the ad result. Kind 8 and kinds
 * above 12 handle record changes. Kind 9 starts chart loading, 10 updates the chart range and 11
 * shows or hides the reminder. The isAdShown flag, set on click, decides what kind 7 does when the
 * ad result arrives.
 */
package heartrate.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel;

import rewarded.AdLoaderBase;
import app.viewmodel.AdViewModel;
import advice.AdviceIntentFactory;
import app.binding.PressureStatsBinding;
import records.HeartRateRecordWrapper;
import app.heartrate.chart.HeartRateDetailLoader;
import app.heartrate2.HeartRateRepository;
import app.info.model.InfoKnowledge;
import bmi.BmiInfo;
import app.navigation.ActionLambda;
import app.prefs.SharedPrefStore;
import app.reminder3.Reminder;
import app.stress.model.AdviceStyle;
import app.stress.model.StressChartData;
import app.ui.dialog.LoadingDialogFragment;
import app.util.AppUtils;
import app.util.Checks;
import app.util.ColorResolver;
import app.util.CoroutineLauncher;
import app.util.collection.KotlinLambda;
import app.util.collection.ListUtils;
import coroutine.Dispatchers;
import coroutine.LifecycleCoroutineScopes;
import function.ClickListener;
import kotlin.Unit;

import java.util.ArrayList;

public final class DetailUiLambda extends KotlinLambda implements ClickListener {
    /**
     * invoke has a case for each value from 0 to 12. Any larger value falls to the default, which
     * binds a record into the big value display.
     */
    public final int kind;
    public final HeartRateDetailFragment fragment;

    public DetailUiLambda(HeartRateDetailFragment heartRateDetailFragment, int index) {
        super(1);
        this.kind = index;
        this.fragment = heartRateDetailFragment;
    }

    /**
     * Reached from invoke for kinds 1 to 4. Kind 4 has no case of its own and lands in the default
     * branch.
     */
    public final void onViewClicked(View view) {
        int i = this.kind;
        HeartRateDetailFragment fragment = this.fragment;
        switch (i) {
            case 1: {
                Checks.checkParameterNotNull(view, "it");
                // Kinds 1 and 2 clear isAdShown, and kind 4 sets it. The kind-7 result then either
                // opens the advice screen (false) or clears the reward preference and hides the ad
                // layout (true).
                fragment.isAdShown = false;
                fragment.getHeartRateViewModel();
                AdLoaderBase adLoaderBase = fragment.rewardHelper;
                // rewardHelper is filled during attach. If it is still null, an
                // uninitialized-property error is thrown and no ad is loaded.
                if (adLoaderBase == null) {
                    Checks.throwUninitialized("rewardHelper");
                    throw null;
                }
                AdViewModel.loadInterstitialAd(adLoaderBase);
                return;
            }
            case 2: {
                Checks.checkParameterNotNull(view, "it");
                fragment.isAdShown = false;
                fragment.getHeartRateViewModel();
                AdLoaderBase adLoaderBase = fragment.rewardHelper;
                if (adLoaderBase == null) {
                    Checks.throwUninitialized("rewardHelper");
                    throw null;
                }
                AdViewModel.loadInterstitialAd(adLoaderBase);
                return;
            }
            case 3: {
                Checks.checkParameterNotNull(view, "it");
                DetailPopup detailPopup = fragment.detailPopup;
                // The popup may never have been opened. In that case this click does nothing.
                if (detailPopup != null) {
                    detailPopup.close();
                }
                return;
            }
            default: {
                Checks.checkParameterNotNull(view, "it");
                fragment.isAdShown = true;
                fragment.getHeartRateViewModel();
                AdLoaderBase adLoaderBase = fragment.rewardHelper;
                if (adLoaderBase == null) {
                    Checks.throwUninitialized("rewardHelper");
                    throw null;
                }
                AdViewModel.loadInterstitialAd(adLoaderBase);
                return;
            }
        }
    }

    /**
     * Reached from invoke for kinds 5, 6, 7 and 12. Kind 12 lands in the default branch, which
     * ignores the boolean.
     */
    public final void onStateChanged(Boolean bool) {
        int i = this.kind;
        HeartRateDetailFragment fragment = this.fragment;
        switch (i) {
            case 5:
                Checks.checkNotNullMessage(bool, "isShowLoading");
                // True shows a new loading dialog in the child fragment manager. False does not
                // dismiss a dialog here; it only posts a refresh event to the view model.
                if (bool.booleanValue()) {
                    LoadingDialogFragment newInstance = new LoadingDialogFragment();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Checks.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    newInstance.show(childFragmentManager, LoadingDialogFragment.class.getSimpleName());
                } else {
                    int state = HeartRateDetailFragment.DEFAULT_STATE;
                    fragment.getHeartRateViewModel().postRefreshEvent();
                }
                return;
            case 6:
                Checks.checkNotNullMessage(bool, "isLoadingFailed");
                // Only a reported failure acts: it shows a toast and resets the ad states. False
                // is ignored.
                if (bool.booleanValue()) {
                    AppUtils.showToast(fragment, R.string.label_str68_cannot_load_ad);
                    int state = HeartRateDetailFragment.DEFAULT_STATE;
                    fragment.getHeartRateViewModel().resetAdStates();
                }
                return;
            case 7:
                Checks.checkNotNullMessage(bool, "shouldShow");
                if (bool.booleanValue()) {
                    // isAdShown was set by the click that started the ad (true only for kind 4).
                    if (fragment.isAdShown) {
                        SharedPrefStore sharedPrefStore = (SharedPrefStore) fragment.getSharePref();
                        sharedPrefStore.edit().putBoolean("reward_chart_line_hr", false).apply();
                        // Writes false under the reward_chart_line_hr key and hides the ads
                        // layout. The value 8 is View.GONE.
                        ListUtils.applyVisibility(((PressureStatsBinding) fragment.getBinding()).layoutAds, "binding.layoutAds.root", 8);
                    } else {
                        View layoutAd = ((PressureStatsBinding) fragment.getBinding()).layoutAd;
                        Checks.checkNotNullMessage(layoutAd, "binding.layoutAd");
                        layoutAd.setVisibility(8);
                        View listSection = ((PressureStatsBinding) fragment.getBinding()).listSection;
                        // Width -1 is MATCH_PARENT. The height comes from adHeightPxLazy, and
                        // margins are zeroed to replace the space the hidden ad took.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, ((Number) fragment.adHeightPxLazy.getValue()).intValue());
                        layoutParams.setMargins(0, 0, 0, 0);
                        listSection.setLayoutParams(layoutParams);
                        int defaultValue = DetailAdviceActivity.DEFAULT_VALUE;
                        Context requireContext = fragment.requireContext();
                        Checks.checkNotNullMessage(requireContext, "requireContext()");
                        HeartRateRecordWrapper selectedRecord = fragment.getHeartRateViewModel().currentHeartRate;
                        // When the view model has no current record, null is passed as the record.
                        // The advice screen is then opened without one.
                        fragment.startActivity(AdviceIntentFactory.newIntent(requireContext, selectedRecord != null ? selectedRecord.record : null, null, null, null, 28));
                    }
                    // Runs after either branch, so the ad states are cleared once the result has
                    // been handled.
                    fragment.getHeartRateViewModel().resetAdStates();
                }
                return;
            default: {
                // The boolean is ignored. The reminder is rebound from the detail view model's
                // latest dataStateLive value, which may be null.
                int state = HeartRateDetailFragment.DEFAULT_STATE;
                fragment.bindReminder((Reminder) fragment.getDetailViewModel().dataStateLive.getValue());
                return;
            }
        }
    }

    /**
     * The argument is cast to the type that the kind expects, so a wrong type throws
     * ClassCastException. The return value is always Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        HeartRateDetailFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                InfoKnowledge knowledge = (InfoKnowledge) obj;
                Checks.checkParameterNotNull(knowledge, "it");
                // The knowledge item is wrapped in an ActionLambda with code 15 and passed to the
                // fragment's dispatch.
                fragment.dispatch(new ActionLambda(fragment, 15, knowledge));
                break;
            }
            case 1:
                onViewClicked((View) obj);
                break;
            case 2:
                onViewClicked((View) obj);
                break;
            case 3:
                onViewClicked((View) obj);
                break;
            case 4:
                onViewClicked((View) obj);
                break;
            case 5:
                onStateChanged((Boolean) obj);
                break;
            case 6:
                onStateChanged((Boolean) obj);
                break;
            case 7:
                onStateChanged((Boolean) obj);
                break;
            case 8:
                onRecordChanged((HeartRateRecordWrapper) obj);
                break;
            case 9: {
                int state = HeartRateDetailFragment.DEFAULT_STATE;
                HeartRateDetailViewModel detailViewModel = fragment.getDetailViewModel();
                Context requireContext = fragment.requireContext();
                Checks.checkNotNullMessage(requireContext, "requireContext()");
                // The BMI info is read from preferences on the calling thread, before the loader
                // is launched.
                BmiInfo infoBmi = ((SharedPrefStore) detailViewModel.sharePref).getInfoBmi();
                ArrayList chartItems = new ArrayList<>();
                // HeartRateDetailLoader receives the detail view model, an empty list to fill, the
                // context and the BMI info. The callback returns without waiting for the load.
                CoroutineLauncher.launch$default(com.google.android.gms.internal.play_billing.i0_2.a(Dispatchers.b), null, new HeartRateDetailLoader(detailViewModel, chartItems, requireContext, infoBmi, null), 3);
                break;
            }
            case 10: {
                StressChartData stressChartData = (StressChartData) obj;
                // launchWhenStarted only runs the range update while the fragment's lifecycle is
                // at least STARTED.
                LifecycleCoroutineScopes.lifecycleScope(fragment).launchWhenStarted(new ChartRangeUpdateJob(fragment, stressChartData, null));
                break;
            }
            case 11: {
                Reminder reminder = (Reminder) obj;
                // A non-null reminder makes the alarm label and the reminder layout visible (0 is
                // VISIBLE) and then binds it. Null hides both (8 is GONE).
                if (reminder != null) {
                    View tvMeasureAlarm = ((PressureStatsBinding) fragment.getBinding()).tvMeasureAlarm;
                    Checks.checkNotNullMessage(tvMeasureAlarm, "binding.tvMeasureAlarm");
                    tvMeasureAlarm.setVisibility(0);
                    View reminderRoot = ((PressureStatsBinding) fragment.getBinding()).layoutReminder.getRoot();
                    Checks.checkNotNullMessage(reminderRoot, "binding.layoutReminder.root");
                    reminderRoot.setVisibility(0);
                    fragment.bindReminder(reminder);
                } else {
                    View tvMeasureAlarm = ((PressureStatsBinding) fragment.getBinding()).tvMeasureAlarm;
                    Checks.checkNotNullMessage(tvMeasureAlarm, "binding.tvMeasureAlarm");
                    tvMeasureAlarm.setVisibility(8);
                    ListUtils.applyVisibility(((PressureStatsBinding) fragment.getBinding()).layoutReminder, "binding.layoutReminder.root", 8);
                }
                break;
            }
            case 12:
                onStateChanged((Boolean) obj);
                break;
            default:
                onRecordChanged((HeartRateRecordWrapper) obj);
                break;
        }
        return unit;
    }

    /**
     * Reached for kind 8 and for any kind above 12. A null record is ignored in both branches.
     */
    public final void onRecordChanged(HeartRateRecordWrapper heartRateRecordWrapper) {
        int i = this.kind;
        HeartRateDetailFragment fragment = this.fragment;
        switch (i) {
            case 8:
                if (heartRateRecordWrapper != null) {
                    int state = HeartRateDetailFragment.DEFAULT_STATE;
                    // Stored as the current record first. The share report and the kind-7 advice
                    // intent read currentHeartRate later.
                    fragment.getHeartRateViewModel().currentHeartRate = heartRateRecordWrapper;
                    fragment.bindDetailInfo();
                    fragment.getHeartRateViewModel().mutableMessage.postValue(null);
                }
                return;
            default:
                if (heartRateRecordWrapper != null) {
                    int state = HeartRateDetailFragment.DEFAULT_STATE;
                    ((PressureStatsBinding) fragment.getBinding()).bigValue.setText(String.valueOf(heartRateRecordWrapper.record.pulse));
                    ((PressureStatsBinding) fragment.getBinding()).textTitle.setText(AppUtils.formatTimeLocal(heartRateRecordWrapper.record.date, "dd-MM-yyyy"));
                    SharedPrefStore sharedPrefStore = (SharedPrefStore) fragment.getSharePref();
                    BmiInfo bmiInfo = sharedPrefStore.getInfoBmi();
                    HeartRateRepository heartRateRepository = HeartRateRepository.INSTANCE;
                    // The zone comes from the stored age and gender plus the record's pulse and
                    // tag. The status text, the text colours and the background tint below all
                    // come from that one zone.
                    AdviceStyle findZoneType = heartRateRepository.findZoneType(bmiInfo.age, bmiInfo.gender, heartRateRecordWrapper.record.pulse, heartRateRecordWrapper.record.tag);
                    ((PressureStatsBinding) fragment.getBinding()).textEight.setText(fragment.requireContext().getString(findZoneType.stateId));
                    ((PressureStatsBinding) fragment.getBinding()).bigValue.setTextColor(ColorResolver.resolveColor(fragment.requireContext(), findZoneType.colorRes));
                    ((PressureStatsBinding) fragment.getBinding()).textEight.setTextColor(ColorResolver.resolveColor(fragment.requireContext(), findZoneType.colorRes));
                    ((PressureStatsBinding) fragment.getBinding()).textEight.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolveColor(fragment.requireContext(), findZoneType.tintRes)));
                }
                return;
        }
    }
}
