/*
 * Routes the callbacks of the blood pressure history screen through one object whose kind, fixed
 * at construction, picks the behavior. f is the single entry point. Kind 0 handles an
 * InfoKnowledge item, kinds 1 to 11 go to handleClick with a View, and kinds 12 to 14 and 16 go to
 * handleFlag with a Boolean. Kind 15 shows or hides the reminder views, kind 17 starts the chart
 * load, and any other kind fills the latest-record panel. Every branch acts on the same activity
 * through its binding, view model and fields. Dialog and toast work is deferred with
 * launchWhenStarted, so it runs only once the activity is at least started.
 */
package app.eldaro;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel;

import app.navigation.ActionLambda;
import app.viewmodel.AdViewModel;
import rewarded.AdLoaderBase;
import app.binding.LottieFrameBinding;
import app.binding.SimpleRowBinding;
import app.binding.TrackerHistoryBinding;
import records.BloodPressureRecord;
import app.pressure.BloodPressureRepository;
import app.bloodpressure.task.AppUtils;
import app.bloodpressure.task.BloodPressureChartLoader;
import app.bloodsugar.detail.CollectionUtils;
import app.dialog.file.DeleteFileDialog;
import app.info.model.InfoKnowledge;
import app.info.model.TypePressure;
import app.intent.AdviceIntentFactory;
import app.intent.BloodSugarDetailActivity;
import app.reminder3.Reminder;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.LoadingDialogFragment;
import app.util.ListUtils;
import app.util.time.TimeUtils;

import java.util.List;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;

// One lambda class for the listeners and observers of DetailBloodHistoryActivity; kind selects which one it is.
public final class BloodHistoryLambda extends rn.j_2 implements qn.l_2, qn.ClickListener {
    /**
     * The numbering is shared by f, handleClick and handleFlag, so kind 13 reaching f always ends
     * in handleFlag's case 13.
     */
    public final int kind;
    /**
     * Every branch reads and writes this activity's binding, view model and fields, such as
     * hasReward, rewardHelper and bloodPressureIntent.
     */
    public final DetailBloodHistoryActivity activity;

    public BloodHistoryLambda(DetailBloodHistoryActivity activity, int kind) {
        // The 1 matches the single argument that f takes.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Handles kinds 1 to 10 by case and every other kind through default; f only sends 11 there.
     * Each case first rejects a null view through checkParameterNotNull, but the view is not used
     * further.
     */
    public final void handleClick(View it) {
        switch (this.kind) {
            case 1:
                AppUtils.checkParameterNotNull(it, "it");
                int companion = DetailBloodHistoryActivity.companionMarker;
                DetailBloodHistoryActivity receiver = this.activity;
                receiver.getClass();
                // The share launcher runs in the activity's lifecycle scope and, through
                // launchWhenStarted, waits until the activity is at least started.
                LifecycleOwnerKt.getLifecycleScope(receiver).launchWhenStarted(new ShareReportLauncher(receiver, null));
                return;
            case 2:
                AppUtils.checkParameterNotNull(it, "it");
                LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new ShowPressureTypeDialog(this.activity, null));
                return;
            case 3:
                AppUtils.checkParameterNotNull(it, "it");
                LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new ShowMapDialog(this.activity, null));
                return;
            case 4:
                AppUtils.checkParameterNotNull(it, "it");
                // The tag passed along is the Kotlin simple class name, "DeleteFileDialog", taken
                // through Reflection.
                ViewBindingDialogFragment<?> dialog = new DeleteFileDialog();
                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                AppUtils.checkNotNullMessage(fragmentManager, "supportFragmentManager");
                dialog.G(fragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                return;
            case 5:
                AppUtils.checkParameterNotNull(it, "it");
                DetailBloodHistoryActivity.navigateBackToTracker(this.activity);
                return;
            case 6:
                AppUtils.checkParameterNotNull(it, "it");
                // Cases 6, 7 and 8 all call getViewModel and then reload an interstitial through
                // rewardHelper. Case 6 differs in that it sets hasReward to true and calls
                // showRewardAd, while 7 and 8 clear hasReward and call resetRewardState.
                this.activity.hasReward = true;
                this.activity.showRewardAd();
                this.activity.getViewModel();
                // A null rewardHelper is treated as an uninitialized field and is reported through
                // throwUninitialized instead of loading an ad.
                AdLoaderBase adLoaderBase = this.activity.rewardHelper;
                if (adLoaderBase != null) {
                    AdViewModel.loadInterstitialAd(adLoaderBase);
                    return;
                } else {
                    AppUtils.throwUninitialized("rewardHelper");
                    throw null;
                }
            case 7:
                AppUtils.checkParameterNotNull(it, "it");
                this.activity.hasReward = false;
                this.activity.resetRewardState();
                this.activity.getViewModel();
                AdLoaderBase adLoaderBase2 = this.activity.rewardHelper;
                if (adLoaderBase2 != null) {
                    AdViewModel.loadInterstitialAd(adLoaderBase2);
                    return;
                } else {
                    AppUtils.throwUninitialized("rewardHelper");
                    throw null;
                }
            case 8:
                AppUtils.checkParameterNotNull(it, "it");
                // Same steps as kind 7.
                this.activity.hasReward = false;
                this.activity.resetRewardState();
                this.activity.getViewModel();
                AdLoaderBase adLoaderBase3 = this.activity.rewardHelper;
                if (adLoaderBase3 != null) {
                    AdViewModel.loadInterstitialAd(adLoaderBase3);
                    return;
                } else {
                    AppUtils.throwUninitialized("rewardHelper");
                    throw null;
                }
            case 9:
                AppUtils.checkParameterNotNull(it, "it");
                int companion2 = PlusAddRecordActivity.companionMarker;
                // The record this screen shows must be set before this click. A null record is
                // reported as uninitialized before any activity is started.
                BloodPressureRecord record = this.activity.bloodPressureIntent;
                if (record == null) {
                    AppUtils.throwUninitialized("bloodPressureIntent");
                    throw null;
                }
                this.activity.startActivity(BloodSugarDetailActivity.createIntent(this.activity, record, false, 4));
                return;
            case 10:
                AppUtils.checkParameterNotNull(it, "it");
                int companion3 = DetailAdviceActivity.STABLE;
                // Passes the current text of tvDataAdvice, so the advice screen gets whatever that
                // view shows at click time.
                this.activity.startActivity(AdviceIntentFactory.createIntent(this.activity, null, null, ((TrackerHistoryBinding) this.activity.getBinding()).tvDataAdvice.getText().toString(), null, 22));
                return;
            default:
                AppUtils.checkParameterNotNull(it, "it");
                // The ad is shown only when an ad is loaded, and reward state is reset first.
                // When the ad ends, HistoryCallback kind 0 launches RefreshHistoryCoroutine, which
                // calls openAdvice. Without a loaded ad, a failure toast is scheduled instead.
                if (this.activity.getRewardInter().interstitialAd != null) {
                    this.activity.resetRewardState();
                    this.activity.getRewardInter().showAd(this.activity, new HistoryCallback(0, this.activity));
                    return;
                }
                LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new ShowLoadFailedToast(this.activity, null));
                return;
        }
    }

    /**
     * Handles kinds 12 to 14 by case and any other kind through default. f sends 16 to default,
     * which ignores the flag and rebinds whatever reminderData currently holds.
     */
    public final void handleFlag(Boolean it) {
        switch (this.kind) {
            case 12:
                // Unlike kinds 13 and 14, the flag is passed on without a null check.
                LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new ChartTutorialCoroutine(it, this.activity, null));
                return;
            case 13:
                AppUtils.checkNotNullMessage(it, "isShowLoading");
                // true shows a new LoadingDialogFragment on each call. false doesn't dismiss a
                // dialog here; it calls hideLoading on the view model.
                if (it.booleanValue()) {
                    ViewBindingDialogFragment<?> fragment = new LoadingDialogFragment();
                    FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                    AppUtils.checkNotNullMessage(fragmentManager, "supportFragmentManager");
                    fragment.G(fragmentManager, LoadingDialogFragment.class.getSimpleName());
                    return;
                }
                int companion = DetailBloodHistoryActivity.companionMarker;
                this.activity.getViewModel().hideLoading();
                return;
            case 14:
                AppUtils.checkNotNullMessage(it, "isLoadingFailed");
                // Only true acts, in this order: the toast, then the activity's onAdFailed, then
                // the view model's onAdLoadFailed. false does nothing.
                if (it.booleanValue()) {
                    CollectionUtils.showToast(this.activity, R.string.label_str68_cannot_load_ad);
                    int companion2 = DetailBloodHistoryActivity.companionMarker;
                    this.activity.onAdFailed();
                    this.activity.getViewModel().onAdLoadFailed();
                    return;
                }
                return;
            default:
                int companion3 = DetailBloodHistoryActivity.companionMarker;
                // The value is cast to Reminder and may be null; it is passed to bindReminder
                // without a check.
                this.activity.bindReminder((Reminder) this.activity.getViewModel().reminderData.getValue());
                return;
        }
    }

    @Override
    public final Object f(Object o) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 receives the tapped InfoKnowledge entry and rejects null.
                InfoKnowledge item = (InfoKnowledge) o;
                AppUtils.checkParameterNotNull(item, "it");
                int companion = DetailBloodHistoryActivity.companionMarker;
                // The reward ad is started first. The work on item is wrapped in ActionLambda
                // and handed to showInterstitialThen to run afterwards.
                this.activity.showRewardAd();
                this.activity.showInterstitialThen(new ActionLambda(this.activity, 2, item));
                return unit;
            case 1:
                handleClick((View) o);
                return unit;
            case 2:
                handleClick((View) o);
                return unit;
            case 3:
                handleClick((View) o);
                return unit;
            case 4:
                handleClick((View) o);
                return unit;
            case 5:
                handleClick((View) o);
                return unit;
            case 6:
                handleClick((View) o);
                return unit;
            case 7:
                handleClick((View) o);
                return unit;
            case 8:
                handleClick((View) o);
                return unit;
            case 9:
                handleClick((View) o);
                return unit;
            case 10:
                handleClick((View) o);
                return unit;
            case 11:
                handleClick((View) o);
                return unit;
            case 12:
                handleFlag((Boolean) o);
                return unit;
            case 13:
                handleFlag((Boolean) o);
                return unit;
            case 14:
                handleFlag((Boolean) o);
                return unit;
            case 15:
                // A non-null reminder makes the alarm label and the reminder layout visible before
                // it is bound. Null sets both to GONE, so the section takes no space.
                Reminder reminder = (Reminder) o;
                if (reminder != null) {
                    View view = ((TrackerHistoryBinding) this.activity.getBinding()).tvMeasureAlarm;
                    AppUtils.checkNotNullMessage(view, "binding.tvMeasureAlarm");
                    view.setVisibility(View.VISIBLE);
                    View view2 = ((TrackerHistoryBinding) this.activity.getBinding()).layoutReminder.getRoot();
                    AppUtils.checkNotNullMessage(view2, "binding.layoutReminder.root");
                    view2.setVisibility(View.VISIBLE);
                    this.activity.bindReminder(reminder);
                } else {
                    View view3 = ((TrackerHistoryBinding) this.activity.getBinding()).tvMeasureAlarm;
                    AppUtils.checkNotNullMessage(view3, "binding.tvMeasureAlarm");
                    view3.setVisibility(View.GONE);
                    ListUtils.applyVisibility(((TrackerHistoryBinding) this.activity.getBinding()).layoutReminder, "binding.layoutReminder.root", View.GONE);
                }
                return unit;
            case 16:
                handleFlag((Boolean) o);
                return unit;
            case 17:
                // The view model's scope and the IO dispatcher are passed along with a
                // BloodPressureChartLoader. The loader is given a RangeChartUpdater of kind 0,
                // whose updateChart fills this activity's chartRange.
                List list = (List) o;
                int companion2 = DetailBloodHistoryActivity.companionMarker;
                DetailHistoryModel viewModel = this.activity.getViewModel();
                RangeChartUpdater chartUpdater = new RangeChartUpdater(0, this.activity);
                m6.b_2.m(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new BloodPressureChartLoader(viewModel, this.activity, chartUpdater, null), 2);
                return unit;
            default:
                // A null record leaves the panel untouched. Otherwise the date is written as
                // dd-MM-yyyy in local time, and the level from levelOf supplies the status label
                // and one color for all three texts. Diastolic is written to tvSubtitle and
                // systolic to tvHourLabel, and colorSecond tints the status background.
                BloodPressureRecord record = (BloodPressureRecord) o;
                if (record != null) {
                    int companion3 = DetailBloodHistoryActivity.companionMarker;
                    ((TrackerHistoryBinding) this.activity.getBinding()).tvDateLabel.setText(TimeUtils.formatTimeLocal(record.date, "dd-MM-yyyy"));
                    TypePressure type = BloodPressureRepository.levelOf(record);
                    ((TrackerHistoryBinding) this.activity.getBinding()).tvStatus.setText(this.activity.getString(type.name));
                    ((TrackerHistoryBinding) this.activity.getBinding()).tvSubtitle.setText(String.valueOf(record.diastolic));
                    ((TrackerHistoryBinding) this.activity.getBinding()).tvHourLabel.setText(String.valueOf(record.systolic));
                    ((TrackerHistoryBinding) this.activity.getBinding()).tvSubtitle.setTextColor(ContextCompat.getColor(this.activity, type.color));
                    ((TrackerHistoryBinding) this.activity.getBinding()).tvHourLabel.setTextColor(ContextCompat.getColor(this.activity, type.color));
                    ((TrackerHistoryBinding) this.activity.getBinding()).tvStatus.setTextColor(ContextCompat.getColor(this.activity, type.color));
                    ((TrackerHistoryBinding) this.activity.getBinding()).tvStatus.setBackgroundTintList(ContextCompat.getColorStateList(this.activity, type.colorSecond));
                }
                return unit;
        }
    }
}
