/*
 * Routes clicks for many screens through one listener: each instance pairs a kind number with a
 * target object, and onClick switches on the kind, casts the target to the type that branch
 * expects and acts on it. Whoever builds an instance must pair kind and target correctly, because
 * every branch casts without checking and a mismatch throws ClassCastException. Branches dismiss
 * or finish their host, invoke optional adapter callbacks, build time or sort popups, start
 * activities or a service, or drive the consent form flow.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.billing.BillingActivity;
import com.torvozo.bloodsugarpro.billing.VipActivity;
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity;
import com.torvozo.bloodsugarpro.common.services.reminders.AlarmService;
import com.torvozo.bloodsugarpro.heartrate.activities.TrackerHeartRateActivity;
import com.torvozo.bloodsugarpro.info.activities.AboutCategoryInfoActivity;
import com.torvozo.bloodsugarpro.info.activities.InfoDetailActivity;
import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderDetailActivity;
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;
import com.torvozo.bloodsugarpro.stress.StressActivity;

import app.appset.internal.BackgroundTask;
import app.appset.internal.EventRouter;
import app.appset.internal.UpdateFailureCallback;
import app.bloodpressure.history.DismissListener;
import app.bloodpressure.task.AppUtils;
import bloodpressure.ui.DismissCallback;
import app.bloodsugar.detail.BloodSugarTrackerFragment;
import app.bloodsugar.detail.FilterOptionClickListener;
import app.bloodsugar.detail.PopupDismissListener;
import app.bmi.BmiAdapter;
import app.bmi.FrameHolder;
import app.bmi.ui2.SortOptionClickListener;
import app.bmi.ui2.TrackerBmiFragment;
import app.dialog.HeartRateInfoDialog;
import app.dialog.SortHeartRateDialog;
import app.dialogs.SortStressDialog;
import app.dialogs.StressInfoDialog;
import app.dialogs.TutorialDialogFragment;
import app.fragment.BillingContract;
import app.fragment.PurchaseSuccessDialog;
import app.fragment.ThankDialogFragment;
import app.heartrate.ui.HeartRateHistoryFragment;
import app.heartrate.ui.ResultListener;
import app.heartrate.ui.StressChartFragment;
import app.heartrate.ui.StressTrackerFragment;
import app.home.records.AddRecordViewHolder;
import app.home.records.RecordAdapter;
import app.info.model.AboutInfo;
import app.reminder.RemindFragment;
import app.reminder2.CreateReminderDialog;
import app.settings.actions.SettingsFragment;
import app.ui.AppFactory;
import ads.base.BaseAdActivity;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.FeedbackActivityCompanion;
import app.ui.dialog.RedirectUserDialog;
import app.util.ToastUtils;
import app.util.collection.ClassNames;
import bloodsugar.adapter.AllTypeViewHolder;
import bloodsugar.adapter.BloodSugarTypeAdapter;
import bmimodel.BmiOrder;
import consent.ConsentCallback;
import consent.ConsentManager;
import consentapi.ConsentStatus;
import consentapi.RequestParameters;
import tellavia.DateRangeClickListener;
import endicons.ClearTextDelegate;
import endicons.IconClickDelegate;
import endicons.PasswordToggleDelegate;
import kotlin.jvm.functions.Function0;
import heartrate.ui.TimeRangeClickListener;
import helpers.AdviceIntentFactory;
import navigation.BloodSugarDetailActivity;
import app.binding.ConstraintFrameBinding;
import app.binding.CreateReminderBinding;
import app.binding.HeartRateBinding3;
import layout.SortStressBinding;
import app.binding.TrackerBloodSugarBinding;
import app.binding.TrackerLayoutBinding;
import layout.WeightBmiBinding;
import adconfig.ViewExtensions;
import listeners.UpdateSuccessCallback;
import panels.ActionPanel;
import privacy.ComponentRegistry;
import privacy.ConsentRequester;
import privacy.ConsentState;
import privacy.FormLoader;
import privacy.FormResultTask;
import privacy.LazyProvider;
import privacy.LoadedForm;
import privacy.MainThread;
import runnables.ConsentUpdateTask;
import order.OrderRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; it is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; its runtime type must match what that kind's
     * branch expects.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs exactly one branch and every branch returns; the clicked view is only used by the four
     * popup branches, as anchor and width source.
     */
    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Same call DialogCancelListener makes on cancel, so clicking this control and
                    // cancelling the dialog end the same way.
                    OnAgeGenderChangedListener ageDialog = (OnAgeGenderChangedListener) target;
                    AppUtils.checkParameterNotNull(ageDialog, "this$0");
                    ageDialog.cancel();
                    return;
                }
            case 1:
                {
                    ActionPanel panel = (ActionPanel) target;
                    int state = ActionPanel.STATE;
                    AppUtils.checkParameterNotNull(panel, "this$0");
                    panel.performAction();
                    return;
                }
            case 2:
                {
                    com.google.android.material.datepicker.r_2 picker = (com.google.android.material.datepicker.r_2) target;
                    picker.P.setEnabled(((com.google.android.material.datepicker.b0_2) picker.I()).e());
                    picker.N.toggle();
                    // Flips C so repeated clicks alternate it 1, 0, 1; any starting value other
                    // than 1 becomes 1. The steps around it run in this fixed order.
                    picker.C = picker.C == 1 ? 0 : 1;
                    picker.P(picker.N);
                    picker.N();
                    return;
                }
            case 3:
                {
                    ClearTextDelegate clearDelegate = (ClearTextDelegate) target;
                    EditText editText = clearDelegate.editText;
                    // Without an attached EditText nothing happens, not even the icon update; with
                    // one, the icon state refreshes even when getText returned null.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        clearDelegate.updateIconState();
                    }
                    return;
                }
            case 4:
                ((IconClickDelegate) target).handleIconClick();
                return;
            case 5:
                {
                    PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) target;
                    TextView textView = passwordDelegate.textView;
                    if (textView != null) {
                        // getSelectionEnd gives -1 when there is no selection, which the check
                        // below skips; otherwise the caret is put back after the transformation is
                        // swapped, so toggling keeps it in place.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView currentTextView = passwordDelegate.textView;
                        // A password transformation means the text is hidden, so removing it shows
                        // plain text; any other or no transformation is replaced by the shared
                        // password instance, hiding the text.
                        if (currentTextView != null && (currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            passwordDelegate.textView.setTransformationMethod(null);
                        } else {
                            passwordDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            passwordDelegate.textView.setSelection(selectionEnd);
                        }
                        passwordDelegate.updateIconState();
                    }
                    return;
                }
            case 6:
                {
                    VipActivity vipActivity = (VipActivity) target;
                    AdviceIntentFactory adviceIntentFactory = VipActivity.sharedHelper;
                    AppUtils.checkParameterNotNull(vipActivity, "this$0");
                    vipActivity.finish();
                    return;
                }
            case 7:
                {
                    PurchaseSuccessDialog purchaseDialog = (PurchaseSuccessDialog) target;
                    int defaultValue = PurchaseSuccessDialog.DEFAULT_VALUE4;
                    AppUtils.checkParameterNotNull(purchaseDialog, "this$0");
                    // Dismissed first, so the dialog closes even when no callback is set.
                    purchaseDialog.dismiss();
                    BillingContract billingContract = purchaseDialog.callback;
                    if (billingContract != null) {
                        // The callback must be a BillingActivity, since the cast fails for any
                        // other BillingContract; the VIP screen is started before the billing
                        // screen finishes.
                        BillingActivity billingActivity = (BillingActivity) billingContract;
                        billingActivity.startActivity(VipActivity.sharedHelper.newIntent(billingActivity));
                        billingActivity.finish();
                    }
                    return;
                }
            case 8:
                {
                    DialogFragment thankDialog = (ThankDialogFragment) target;
                    int initialValue = ThankDialogFragment.Companion.getInitialValue();
                    AppUtils.checkParameterNotNull(thankDialog, "this$0");
                    thankDialog.dismiss();
                    return;
                }
            case 9:
                {
                    RecordAdapter recordAdapter = (RecordAdapter) target;
                    int addType = AddRecordViewHolder.ADD_TYPE;
                    AppUtils.checkParameterNotNull(recordAdapter, "this$0");
                    // A null callback makes the click do nothing.
                    Function0 onAdClick = recordAdapter.getOnAdClick();
                    if (onAdClick != null) {
                        onAdClick.invoke();
                    }
                    return;
                }
            case 10:
                {
                    BloodSugarTypeAdapter typeAdapter = (BloodSugarTypeAdapter) target;
                    int viewType = AllTypeViewHolder.VIEW_TYPE;
                    AppUtils.checkParameterNotNull(typeAdapter, "this$0");
                    // As with the record adapter, a missing callback leaves the click without
                    // effect.
                    Function0 onItemClick = typeAdapter.getOnItemClick();
                    if (onItemClick != null) {
                        onItemClick.invoke();
                    }
                    return;
                }
            case 11:
                {
                    BloodSugarTrackerFragment trackerFragment = (BloodSugarTrackerFragment) target;
                    int tabTracker = BloodSugarTrackerFragment.TAB_TRACKER;
                    AppUtils.checkParameterNotNull(trackerFragment, "this$0");
                    AppUtils.checkNotNullMessage(v, "it");
                    // Builds the time filter popup: inflates the layout, marks the filter control
                    // activated, sizes the popup, and wires all four options before showing it.
                    View popupView = LayoutInflater.from(trackerFragment.requireActivity()).inflate(R.layout.popup_time_chart_2, null);
                    View allTimeView = popupView.findViewById(R.id.tvAllTime);
                    View thisWeekView = popupView.findViewById(R.id.tvThisWeek);
                    View thisMonthView = popupView.findViewById(R.id.tvThisMonth);
                    View datePickView = popupView.findViewById(R.id.tvDatePick);
                    ((TrackerBloodSugarBinding) trackerFragment.getBinding()).timeFilter.setActivated(true);
                    // Width follows the clicked view's measured width so the popup lines up with
                    // it; focusable is true so it takes focus while shown.
                    PopupWindow popupWindow = new PopupWindow(popupView, v.getMeasuredWidth(), -2, true);
                    // One order object from OrderRecord.copy is shared by all four option
                    // listeners; the first three pass index 0, 1 and 2, and the date pick option
                    // uses a separate constructor with no index.
                    OrderRecord order = OrderRecord.copy(trackerFragment.getViewModel().order);
                    allTimeView.setOnClickListener(new FilterOptionClickListener(trackerFragment, order, popupWindow, 0));
                    thisWeekView.setOnClickListener(new FilterOptionClickListener(trackerFragment, order, popupWindow, 1));
                    thisMonthView.setOnClickListener(new FilterOptionClickListener(trackerFragment, order, popupWindow, 2));
                    datePickView.setOnClickListener(new FilterOptionClickListener(popupWindow, trackerFragment, order));
                    // The dismiss listener gets the fragment and kind 0 but not the order.
                    popupWindow.setOnDismissListener(new PopupDismissListener(trackerFragment, 0));
                    // Anchored to the clicked view, shifted 20 pixels up from the default
                    // drop-down position.
                    popupWindow.showAsDropDown(v, 0, -20);
                    return;
                }
            case 12:
                {
                    WeightBmiActivity bmiActivity = (WeightBmiActivity) target;
                    int defaultTab = WeightBmiActivity.DEFAULT_TAB;
                    AppUtils.checkParameterNotNull(bmiActivity, "this$0");
                    AppUtils.checkNotNullMessage(v, "it");
                    View popupView = LayoutInflater.from(bmiActivity).inflate(R.layout.popup_time_chart, null);
                    View allTimeView = popupView.findViewById(R.id.tvAllTime);
                    View thisWeekView = popupView.findViewById(R.id.tvThisWeek);
                    View thisMonthView = popupView.findViewById(R.id.tvThisMonth);
                    View datePickView = popupView.findViewById(R.id.tvDatePick);
                    ((WeightBmiBinding) bmiActivity.getBinding()).timeFilter.setActivated(true);
                    PopupWindow popupWindow = new PopupWindow(popupView, v.getMeasuredWidth(), -2, true);
                    // The view model's order must already hold a value; there is no fallback if it
                    // is empty. The blood sugar popup instead passes its order with no such
                    // check.
                    Object value = bmiActivity.getViewModel().order.getValue();
                    AppUtils.checkNotNull(value);
                    BmiOrder order = BmiOrder.copy((BmiOrder) value);
                    // Same wiring as the blood sugar popup, but with DateRangeClickListener and a
                    // BmiOrder shared by all four options.
                    allTimeView.setOnClickListener(new DateRangeClickListener(bmiActivity, popupWindow, order, 0));
                    thisWeekView.setOnClickListener(new DateRangeClickListener(bmiActivity, popupWindow, order, 1));
                    thisMonthView.setOnClickListener(new DateRangeClickListener(bmiActivity, popupWindow, order, 2));
                    datePickView.setOnClickListener(new DateRangeClickListener(popupWindow, bmiActivity, order));
                    // DismissCallback takes a kind number as this class does: 8 here, 12 in the
                    // heart rate popup.
                    popupWindow.setOnDismissListener(new DismissCallback(8, bmiActivity));
                    popupWindow.showAsDropDown(v, 0, -20);
                    return;
                }
            case 13:
                {
                    BmiAdapter bmiAdapter = (BmiAdapter) target;
                    int defaultType = FrameHolder.DEFAULT_TYPE;
                    AppUtils.checkParameterNotNull(bmiAdapter, "this$0");
                    Function0 itemListener = bmiAdapter.itemListener;
                    if (itemListener != null) {
                        itemListener.invoke();
                    }
                    return;
                }
            case 14:
                {
                    TrackerBmiFragment bmiFragment = (TrackerBmiFragment) target;
                    int defaultIndex = TrackerBmiFragment.DEFAULT_INDEX;
                    AppUtils.checkParameterNotNull(bmiFragment, "this$0");
                    FragmentActivity activity = bmiFragment.requireActivity();
                    AppUtils.checkNotNullMessage(activity, "requireActivity()");
                    AppUtils.checkNotNullMessage(v, "it");
                    // Same popup pattern with the mode layout: four options with indices 0 to 3,
                    // all sharing one BmiOrder.
                    View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_mode, null);
                    View averageView = popupView.findViewById(R.id.tvAverage);
                    View maxView = popupView.findViewById(R.id.tvMax);
                    View minView = popupView.findViewById(R.id.tvMin);
                    View latestView = popupView.findViewById(R.id.tvLatest);
                    ((TrackerLayoutBinding) bmiFragment.getBinding()).modeFilter.setActivated(true);
                    PopupWindow popupWindow = new PopupWindow(popupView, v.getMeasuredWidth(), -2, true);
                    // As in the BMI time popup, the view model's order must already hold a value.
                    Object value = bmiFragment.getViewModel().order.getValue();
                    AppUtils.checkNotNull(value);
                    BmiOrder order = BmiOrder.copy((BmiOrder) value);
                    averageView.setOnClickListener(new SortOptionClickListener(bmiFragment, order, popupWindow, 0));
                    maxView.setOnClickListener(new SortOptionClickListener(bmiFragment, order, popupWindow, 1));
                    minView.setOnClickListener(new SortOptionClickListener(bmiFragment, order, popupWindow, 2));
                    latestView.setOnClickListener(new SortOptionClickListener(bmiFragment, order, popupWindow, 3));
                    // Unlike the time popups, this dismiss listener also receives the order
                    // object, with kind 1.
                    popupWindow.setOnDismissListener(new DismissListener(bmiFragment, order, 1));
                    popupWindow.showAsDropDown(v, 0, -20);
                    return;
                }
            case 15:
                // The target must be a Context; the second argument is always 0 here.
                EventRouter.cancelReminderAlarm((Context) target, 0);
                return;
            case 16:
                {
                    RedirectUserDialog redirectDialog = (RedirectUserDialog) target;
                    int defaultFlag = RedirectUserDialog.defaultFlag;
                    AppUtils.checkParameterNotNull(redirectDialog, "this$0");
                    Context context = redirectDialog.requireContext();
                    AppUtils.checkNotNullMessage(context, "requireContext()");
                    // An empty package name skips the store intent and goes straight to the error
                    // toast and dismiss.
                    String appId = ViewExtensions.packName;
                    if (appId.length() != 0) {
                        try {
                            // Opens the store details page for that package with a VIEW intent;
                            // any exception from startActivity, such as no app able to handle it,
                            // shows the error toast and only dismisses the dialog.
                            context.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("http://play.google.com/store/apps/details?id=".concat(appId))));
                        } catch (Exception e) {
                            ToastUtils.showToastResource(redirectDialog, R.string.label_str68_something_went_wrong);
                            redirectDialog.dismiss();
                            return;
                        }
                        // On success the host activity is finished instead of the dialog being
                        // dismissed; for example, appId "x.y" opens the page for x.y, then the
                        // screen closes.
                        redirectDialog.requireActivity().finish();
                        return;
                    }
                    ToastUtils.showToastResource(redirectDialog, R.string.label_str68_something_went_wrong);
                    redirectDialog.dismiss();
                    return;
                }
            case 17:
                {
                    TrackerHeartRateActivity heartActivity = (TrackerHeartRateActivity) target;
                    int defaultMode = TrackerHeartRateActivity.DEFAULT_MODE;
                    AppUtils.checkParameterNotNull(heartActivity, "this$0");
                    AppUtils.checkNotNullMessage(v, "it");
                    View popupView = LayoutInflater.from(heartActivity).inflate(R.layout.popup_time_chart, null);
                    View allTimeView = popupView.findViewById(R.id.tvAllTime);
                    View thisWeekView = popupView.findViewById(R.id.tvThisWeek);
                    View thisMonthView = popupView.findViewById(R.id.tvThisMonth);
                    View datePickView = popupView.findViewById(R.id.tvDatePick);
                    ((HeartRateBinding3) heartActivity.getBinding()).timeFilter.setActivated(true);
                    PopupWindow popupWindow = new PopupWindow(popupView, v.getMeasuredWidth(), -2, true);
                    // Same as the BMI time popup but with OrderRecord and TimeRangeClickListener;
                    // the view model's order must be non-null.
                    Object value = heartActivity.getViewModel().order.getValue();
                    AppUtils.checkNotNull(value);
                    OrderRecord order = OrderRecord.copy((OrderRecord) value);
                    allTimeView.setOnClickListener(new TimeRangeClickListener(heartActivity, order, popupWindow, 0));
                    thisWeekView.setOnClickListener(new TimeRangeClickListener(heartActivity, order, popupWindow, 1));
                    thisMonthView.setOnClickListener(new TimeRangeClickListener(heartActivity, order, popupWindow, 2));
                    datePickView.setOnClickListener(new TimeRangeClickListener(popupWindow, heartActivity, order));
                    popupWindow.setOnDismissListener(new DismissCallback(12, heartActivity));
                    popupWindow.showAsDropDown(v, 0, -20);
                    return;
                }
            case 18:
                {
                    DialogFragment heartInfoDialog = (HeartRateInfoDialog) target;
                    int defaultValue = HeartRateInfoDialog.DEFAULT_VALUE2;
                    AppUtils.checkParameterNotNull(heartInfoDialog, "this$0");
                    heartInfoDialog.dismiss();
                    return;
                }
            case 19:
                {
                    InfoDetailActivity infoActivity = (InfoDetailActivity) target;
                    int noValue = InfoDetailActivity.NO_VALUE;
                    AppUtils.checkParameterNotNull(infoActivity, "this$0");
                    // Only when isChangeInfo is set does it open another screen: the category info
                    // screen when aboutInfo is present, otherwise the intent from mainIntent with
                    // true and 2. The activity finishes in both cases.
                    if (infoActivity.isChangeInfo) {
                        AboutInfo aboutInfo = infoActivity.aboutInfo;
                        Intent intent;
                        if (aboutInfo != null) {
                            int categoryIndex = AboutCategoryInfoActivity.DEFAULT_INDEX;
                            intent = AppFactory.aboutCategoryInfoIntent(infoActivity, aboutInfo, true);
                        } else {
                            int mainTab = MainActivity.DEFAULT_TAB;
                            intent = BloodSugarDetailActivity.mainIntent(infoActivity, true, 2);
                        }
                        infoActivity.startActivity(intent);
                    }
                    infoActivity.finish();
                    return;
                }
            case 20:
                {
                    Fragment remindFragment = (RemindFragment) target;
                    int defaultValue = RemindFragment.DEFAULT_VALUE;
                    AppUtils.checkParameterNotNull(remindFragment, "this$0");
                    // A new dialog is created on each click and handed with the fragment's child
                    // manager and a tag made from the dialog's simple class name.
                    ViewBindingDialogFragment<CreateReminderBinding> createReminderDialog = new CreateReminderDialog();
                    FragmentManager childFragmentManager = remindFragment.getChildFragmentManager();
                    AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    createReminderDialog.G(childFragmentManager, ClassNames.of(CreateReminderDialog.class).getSimpleName());
                    return;
                }
            case 21:
                {
                    FragmentActivity alarmActivity = (AlarmActivity) target;
                    FeedbackActivityCompanion config = AlarmActivity.defaultConfig;
                    AppUtils.checkParameterNotNull(alarmActivity, "this$0");
                    // Same dialog as the reminder fragment branch, but using the activity's
                    // support manager.
                    ViewBindingDialogFragment<CreateReminderBinding> createReminderDialog = new CreateReminderDialog();
                    FragmentManager supportFragmentManager = alarmActivity.getSupportFragmentManager();
                    AppUtils.checkNotNullMessage(supportFragmentManager, "supportFragmentManager");
                    createReminderDialog.G(supportFragmentManager, ClassNames.of(CreateReminderDialog.class).getSimpleName());
                    return;
                }
            case 22:
                {
                    ReminderDetailActivity reminderActivity = (ReminderDetailActivity) target;
                    int initialValue = ReminderDetailActivity.INITIAL_VALUE;
                    AppUtils.checkParameterNotNull(reminderActivity, "this$0");
                    int defaultState = AlarmService.DEFAULT_STATE;
                    // Sends the stop action to AlarmService first, then brings up LaunchActivity
                    // with fixed flags; this activity is not finished here.
                    Intent intent = new Intent(reminderActivity, AlarmService.class);
                    intent.setAction("feature.remind.alarm.ACTION_STOP");
                    reminderActivity.startService(intent);
                    Intent launchIntent = new Intent(reminderActivity, LaunchActivity.class);
                    launchIntent.setFlags(603979776);
                    reminderActivity.startActivity(launchIntent);
                    return;
                }
            case 23:
                {
                    SettingsFragment settingsFragment = (SettingsFragment) target;
                    int defaultCode = SettingsFragment.DEFAULT_CODE;
                    AppUtils.checkParameterNotNull(settingsFragment, "this$0");
                    ConsentManager consentManager = (ConsentManager) settingsFragment.consentLazy.getValue();
                    FragmentActivity activity = settingsFragment.requireActivity();
                    AppUtils.checkNotNullMessage(activity, "requireActivity()");
                    // Every path below reports to this callback, either through a posted
                    // FormResultTask or by passing it to the shown form.
                    ConsentCallback consentCallback = new ConsentCallback(1, settingsFragment);
                    // Show the privacy options form if one is loaded, otherwise report the reason and retry the consent update.
                    FormLoader formLoader = (FormLoader) ((LazyProvider) ComponentRegistry.get(activity).formLoaderProvider).get();
                    MainThread.checkMainThread();
                    ConsentState consentState = (ConsentState) ((LazyProvider) ComponentRegistry.get(activity).consentStateProvider).get();
                    // Results go through MainThread.handler.post, so the callback runs after
                    // onClick returns even when the outcome is known now; codes follow the branch
                    // taken: 0 for no consent state, 1 for no form with a status other than
                    // NOT_REQUIRED, 2 for NOT_REQUIRED, 3 for a cached form but no loaded form.
                    if (consentState == null) {
                        MainThread.handler.post(new FormResultTask(consentCallback, 0));
                    } else {
                        Object form = consentState.formCache.current.get();
                        ConsentStatus notRequired = ConsentStatus.NOT_REQUIRED;
                        // A cached form or a NOT_REQUIRED status leads here; NOT_REQUIRED is
                        // tested again inside, so it wins even when a form exists.
                        if (form != null || consentState.getPrivacyStatus() == notRequired) {
                            Handler handler;
                            FormResultTask resultTask;
                            if (consentState.getPrivacyStatus() == notRequired) {
                                handler = MainThread.handler;
                                resultTask = new FormResultTask(consentCallback, 2);
                            } else {
                                LoadedForm loadedForm = (LoadedForm) formLoader.loadedForm.get();
                                if (loadedForm != null) {
                                    // Shows the form with the callback, queues BackgroundTask kind
                                    // 2 on the loader's executor, and returns without posting a
                                    // result.
                                    loadedForm.show(activity, consentCallback);
                                    BackgroundTask backgroundTask = new BackgroundTask(2, formLoader);
                                    formLoader.executor.execute(backgroundTask);
                                    return;
                                }
                                handler = MainThread.handler;
                                resultTask = new FormResultTask(consentCallback, 3);
                            }
                            handler.post(resultTask);
                        } else {
                            // Code 1 is posted before any retry, so the callback hears of the
                            // missing form whether or not a retry starts.
                            MainThread.handler.post(new FormResultTask(consentCallback, 1));
                            // A retry starts only when an update was called before and the flag,
                            // read under consentState.lock, shows none in progress; it sets the
                            // flag, then runs ConsentUpdateTask with the stored request parameters
                            // and both callbacks on the requester's executor. Any other
                            // combination falls through to the warning log.
                            if (consentState.isUpdateCalled()) {
                                boolean retryInProgress;
                                synchronized (consentState.lock) {
                                    retryInProgress = consentState.retryInProgress;
                                }
                                if (!retryInProgress) {
                                    consentState.setRetryInProgress(true);
                                    RequestParameters requestParameters = consentState.requestParameters;
                                    UpdateSuccessCallback onSuccess = new UpdateSuccessCallback(7, consentState);
                                    UpdateFailureCallback onFailure = new UpdateFailureCallback(1, consentState);
                                    ConsentRequester requester = consentState.requester;
                                    ConsentUpdateTask updateTask = new ConsentUpdateTask(requester, activity, requestParameters, onSuccess, onFailure, 3, 0);
                                    requester.executor.execute(updateTask);
                                    return;
                                }
                            }
                            Log.w("UserMessagingPlatform",
                                    "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentState.isUpdateCalled()
                                    + ", retryRequestIsInProgress=" + consentState.isRetryInProgress());
                        }
                    }
                    return;
                }
            case 24:
                {
                    Activity feedbackActivity = (FeedbackActivity) target;
                    FeedbackActivityCompanion config = FeedbackActivity.defaultConfig;
                    AppUtils.checkParameterNotNull(feedbackActivity, "this$0");
                    // Closes the feedback screen; nothing else happens on this click.
                    feedbackActivity.finish();
                    return;
                }
            case 25:
                {
                    DialogFragment stressInfoDialog = (StressInfoDialog) target;
                    int initialIndex = StressInfoDialog.INITIAL_INDEX;
                    AppUtils.checkParameterNotNull(stressInfoDialog, "this$0");
                    stressInfoDialog.dismiss();
                    return;
                }
            case 26:
                {
                    DialogFragment tutorialDialog = (TutorialDialogFragment) target;
                    int defaultStep = TutorialDialogFragment.DEFAULT_STEP;
                    AppUtils.checkParameterNotNull(tutorialDialog, "this$0");
                    // Dismisses the tutorial dialog with no further action.
                    tutorialDialog.dismiss();
                    return;
                }
            case 27:
                {
                    Fragment historyFragment = (HeartRateHistoryFragment) target;
                    int initialState = HeartRateHistoryFragment.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(historyFragment, "this$0");
                    // A new SortStressDialog is created on each click and handed with the
                    // fragment's child manager and a class-name tag.
                    ViewBindingDialogFragment<?> sortStressDialog = new SortStressDialog();
                    FragmentManager childFragmentManager = historyFragment.getChildFragmentManager();
                    AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    sortStressDialog.G(childFragmentManager, ClassNames.of(SortHeartRateDialog.class).getSimpleName());
                    return;
                }
            default:
                {
                    // Reached for every kind not listed above, including negative values and
                    // values over 27, so those need a StressTrackerFragment target. A set listener
                    // must be a StressActivity; a new StressChartFragment and the id of that
                    // activity's frame view are passed to i0_2.c.
                    StressTrackerFragment stressFragment = (StressTrackerFragment) target;
                    int defaultFlag = StressTrackerFragment.DEFAULT_FLAG;
                    AppUtils.checkParameterNotNull(stressFragment, "this$0");
                    ResultListener resultListener = stressFragment.listener;
                    if (resultListener != null) {
                        BaseAdActivity stressActivity = (StressActivity) resultListener;
                        com.google.android.gms.internal.play_billing.i0_2.c(stressActivity, new StressChartFragment(),
                                ((ConstraintFrameBinding) stressActivity.getBinding()).frameView.getId());
                    }
                    return;
                }
        }
    }
}
