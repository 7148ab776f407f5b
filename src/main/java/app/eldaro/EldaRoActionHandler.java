/*
 * Routes callbacks from the chart screen activity through one Kotlin Function1 whose behaviour is
 * fixed by actionId at construction. invoke casts its argument by id: ids 0 to 5 treat it as a
 * clicked View and go to handleClick. Id 7 treats it as a blood-pressure record and fills the
 * summary card. Ids 6, 8, 9 and every other id treat it as a Boolean and go to handleLoadingState.
 * Each path reads or updates state held on the activity and its view model, such as currentOrder,
 * selectedIndex and the binding, and invoke always returns Unit.
 */
package app.eldaro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;

import rewarded.AdLoaderBase;
import app.viewmodel.AdViewModel;
import app.binding.PieReportBinding;
import app.bloodsugar.detail.CollectionUtils;
import app.color.ColorResolver;
import app.compat.ReceiverCompat;
import app.coroutines.LifecycleCoroutineScopes;
import app.info.model.TypePressure;
import app.intent.AdviceIntentFactory;
import app.pressure.BloodPressureRepository;
import records.BloodPressureRecord;
import order.OrderRecord;
import app.ui.dialog.LoadingDialogFragment;
import bloodpressure.ui.DismissCallback;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EldaRoActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and again inside handleClick or handleLoadingState, so one id
     * has to mean the same action in all three switches.
     */
    public final int actionId;
    public final EldaRoActivity activity;

    public EldaRoActionHandler(EldaRoActivity eldaRoActivity, int actionId) {
        super(1);
        this.actionId = actionId;
        this.activity = eldaRoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int actionId = this.actionId;
        EldaRoActivity eldaRoActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                handleClick((View) obj);
                break;
            case 1:
                handleClick((View) obj);
                break;
            case 2:
                handleClick((View) obj);
                break;
            case 3:
                handleClick((View) obj);
                break;
            case 4:
                handleClick((View) obj);
                break;
            case 5:
                handleClick((View) obj);
                break;
            case 6:
                handleLoadingState((Boolean) obj);
                break;
            case 7:
                // Show the selected record and color it by its pressure level
                BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) obj;
                // A null record leaves every field of the summary card as it was.
                if (bloodPressureRecord != null) {
                    int requestCode = EldaRoActivity.REQUEST_CODE;
                    ((PieReportBinding) eldaRoActivity.getBinding()).captionText.setText(app.util.AppUtils.formatTimeLocal(bloodPressureRecord.date, "HH:mm - dd-MM-yyyy"));
                    // levelOf supplies the label string resource and both colours, so the label,
                    // the text colours and the label's background tint all match one level for
                    // this record. Diastolic goes in the small value view and systolic in the
                    // large one.
                    TypePressure levelOf = BloodPressureRepository.levelOf(bloodPressureRecord);
                    ((PieReportBinding) eldaRoActivity.getBinding()).unitText.setText(eldaRoActivity.getString(levelOf.name));
                    ((PieReportBinding) eldaRoActivity.getBinding()).valueText.setText(String.valueOf(bloodPressureRecord.diastolic));
                    ((PieReportBinding) eldaRoActivity.getBinding()).bigValueText.setText(String.valueOf(bloodPressureRecord.systolic));
                    ((PieReportBinding) eldaRoActivity.getBinding()).valueText.setTextColor(ColorResolver.resolve(eldaRoActivity, levelOf.color));
                    ((PieReportBinding) eldaRoActivity.getBinding()).bigValueText.setTextColor(ColorResolver.resolve(eldaRoActivity, levelOf.color));
                    ((PieReportBinding) eldaRoActivity.getBinding()).unitText.setTextColor(ColorResolver.resolve(eldaRoActivity, levelOf.color));
                    ((PieReportBinding) eldaRoActivity.getBinding()).unitText.setBackgroundTintList(ReceiverCompat.tintList(eldaRoActivity, levelOf.colorSecond));
                    break;
                }
                break;
            case 8:
                handleLoadingState((Boolean) obj);
                break;
            case 9:
                handleLoadingState((Boolean) obj);
                break;
            default:
                handleLoadingState((Boolean) obj);
                break;
        }
        return unit;
    }

    /**
     * invoke calls this only with ids 0 to 5, so in practice the default branch serves id 5.
     */
    public final void handleClick(View view) {
        EldaRoActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                // Reset the filter to defaults while keeping the current time range
                Intrinsics.checkNotNullParameter(view, "it");
                int requestCode = EldaRoActivity.REQUEST_CODE;
                OrderRecord copyOf = OrderRecord.copyOf(activity.getViewModel().defaultOrder);
                // Only the start and end times come from currentOrder; every other setting is
                // taken from the default order, and applyOrder receives this new object.
                copyOf.startTime = activity.getViewModel().currentOrder.startTime;
                copyOf.endTime = activity.getViewModel().currentOrder.endTime;
                activity.getViewModel().applyOrder(copyOf);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Cases 1 and 2 differ only in the selectedIndex stored on the activity (0 here, 1
                // below) before the interstitial ad is requested through rewardHelper.
                activity.selectedIndex = 0;
                activity.getViewModel();
                AdLoaderBase adLoaderBase = activity.rewardHelper;
                if (adLoaderBase != null) {
                    AdViewModel.loadInterstitialAd(adLoaderBase);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardHelper");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.selectedIndex = 1;
                activity.getViewModel();
                AdLoaderBase rewardLoader = activity.rewardHelper;
                if (rewardLoader != null) {
                    AdViewModel.loadInterstitialAd(rewardLoader);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardHelper");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                int requestCode2 = EldaRoActivity.REQUEST_CODE;
                BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) activity.getViewModel().recordLiveData.getValue();
                // With no record in recordLiveData the click does nothing. Otherwise the intent is
                // built with both boolean options false.
                if (bloodPressureRecord != null) {
                    int detailFlag = DetailBloodHistoryActivity.DEFAULT_FLAG;
                    activity.startActivity(AdviceIntentFactory.createIntent(activity, bloodPressureRecord, false, false));
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.finish();
                return;
            default:
                // Show the time-range popup below the clicked view
                Intrinsics.checkNotNullParameter(view, "it");
                int requestCode3 = EldaRoActivity.REQUEST_CODE;
                activity.getClass();
                View inflate = LayoutInflater.from(activity).inflate(R.layout.popup_time_chart, (ViewGroup) null);
                TextView allTimeView = (TextView) inflate.findViewById(R.id.tvAllTime);
                TextView thisWeekView = (TextView) inflate.findViewById(R.id.tvThisWeek);
                TextView thisMonthView = (TextView) inflate.findViewById(R.id.tvThisMonth);
                TextView datePickView = (TextView) inflate.findViewById(R.id.tvDatePick);
                ((PieReportBinding) activity.getBinding()).iconView.setActivated(true);
                // The width follows the clicked view's measured width, and a height of -2 is
                // WRAP_CONTENT. The last argument makes the popup focusable.
                PopupWindow popupWindow = new PopupWindow(inflate, view.getMeasuredWidth(), -2, true);
                // All four entry listeners get this same OrderRecord, so whichever entry is chosen
                // edits and applies that one object.
                OrderRecord rangeOrder = OrderRecord.copyOf(activity.getViewModel().currentOrder);
                allTimeView.setOnClickListener(new TimeRangeClickListener(activity, popupWindow, rangeOrder, 0));
                thisWeekView.setOnClickListener(new TimeRangeClickListener(activity, popupWindow, rangeOrder, 1));
                thisMonthView.setOnClickListener(new TimeRangeClickListener(activity, popupWindow, rangeOrder, 2));
                datePickView.setOnClickListener(new TimeRangeClickListener(popupWindow, activity, rangeOrder));
                // The DismissCallback is registered before the popup is shown, so it runs however
                // the popup closes. The icon is set activated just above, while the popup is open.
                popupWindow.setOnDismissListener(new DismissCallback(1, activity));
                // A y offset of -20 pixels pulls the popup 20 pixels up over the bottom edge of
                // the anchor view.
                popupWindow.showAsDropDown(view, 0, -20);
                return;
        }
    }

    /**
     * Reached with ids 6, 8, 9 and any id outside 0 to 9, where value is the Boolean given to
     * invoke. Ids 6 and 9 pass it on without a null check.
     */
    public final void handleLoadingState(Boolean value) {
        EldaRoActivity this$0 = this.activity;
        switch (this.actionId) {
            case 6:
                // launchWhenStarted holds the update until the activity's lifecycle is at least
                // STARTED, so the view changes in EldaRoUpdateJob do not run while the activity is
                // below that state.
                LifecycleCoroutineScopes.getLifecycleScope(this$0).launchWhenStarted(new EldaRoUpdateJob(this$0, value, null));
                break;
            case 8:
                Intrinsics.checkNotNullExpressionValue(value, "isLoadingFailed");
                // Only true shows the toast and resets the ad states; false does nothing.
                if (value.booleanValue()) {
                    CollectionUtils.showToast(this$0, R.string.label_str68_cannot_load_ad);
                    int requestCode = EldaRoActivity.REQUEST_CODE;
                    this$0.getViewModel().resetAdStates();
                    break;
                }
                break;
            case 9:
                // Started with CoroutineStart.DEFAULT, so it begins without waiting for STARTED,
                // unlike the id 6 path.
                BuildersKt.launch(LifecycleCoroutineScopes.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardAdHideCoroutine(this$0, value, null));
                break;
            default:
                Intrinsics.checkNotNullExpressionValue(value, "isShowLoading");
                // false posts a refresh event to the view model. true shows a new loading dialog
                // tagged with the fragment's simple class name.
                if (!value.booleanValue()) {
                    int requestCode2 = EldaRoActivity.REQUEST_CODE;
                    this$0.getViewModel().postRefreshEvent();
                    break;
                } else {
                    LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
                    FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    loadingDialogFragment.show(supportFragmentManager, LoadingDialogFragment.class.getSimpleName());
                    break;
                }
        }
    }
}
