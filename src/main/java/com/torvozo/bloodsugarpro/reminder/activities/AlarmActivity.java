/*
 * Lists reminders in a RecyclerView and keeps RemindViewModel.isInitialLoad in step with whether
 * exact alarms and notifications are permitted. After any permission change or EventBus reminder
 * event it reloads the list. The base class's hooks must run in order: onInitialize registers the
 * result launchers and builds the adapter, onPostInit wires click handlers onto that adapter and
 * the binding, and setupViews observes the view model's LiveData. reminderId survives recreation
 * through the "reminder_id_key" bundle entry. While it is not -1, onResume launches
 * AlarmEditLauncher. Fields read before they are set fail through AppUtils.throwUninitialized
 * rather than returning null.
 */
package com.torvozo.bloodsugarpro.reminder.activities;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ReminderAdapter;

import addedevents.ReminderAddedEvent;

import analytics.AnalyticsEvents;

import app.di.FactoryLambda;
import app.di.HiltActivityBase;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

import app.bloodpressure.task.AppUtils;

import app.ui.handlers.ClickDispatcher;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.util.PermissionManager2;
import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel;

import app.ui.dialog.FeedbackActivityCompanion;

import compat.ColorResolver;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import coroutines.LifecycleCoroutineScopes;

import app.binding.ListItemBinding;
import app.binding.RecyclerListBinding;

import launcher.CoroutineLauncher;

import app.reminder2.AlarmPermissionCallback;
import app.reminder2.TypeSelectedListener;

import app.bmi.dialog.IndexedFunctionAdapter;

import org.greenrobot.eventbus.ThreadMode;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import app.util.collection.Reflection;

import reminderevents.ReminderDeleteEvent;

import app.reminder4.LoadReminderLiveDataLambda;

import app.reminder3.ReminderType;

import app.reminder.ui.AlarmActivityHandler;
import app.reminder.ui.AlarmEditLauncher;
import app.reminder.ui.AlarmResultListener;

import org.greenrobot.eventbus.Subscribe;

import reminder.TimeStamp;

import viewutil.ResultUtils;

import heartrate.ui.ViewModelProviderLambda;
import kotlinx.coroutines.Dispatchers;

public final class AlarmActivity extends HiltActivityBase implements TypeSelectedListener, AlarmPermissionCallback {
    public static final FeedbackActivityCompanion companion = new FeedbackActivityCompanion(18, 0);
    /**
     * The same companion under the name ClickDispatcher reads.
     */
    public static final FeedbackActivityCompanion defaultConfig = companion;
    public ReminderAdapter reminderAdapter;
    public ActivityResultLauncher editReminderResultLauncher;
    public ActivityResultLauncher addNewReminderResultLauncher;
    /**
     * Read in onResume to check VIP status. If it is still null there, AppUtils.throwUninitialized
     * fails the call.
     */
    public SharedPrefs sharePref;
    public PermissionManager2 permissionManager;
    public final ViewModelLazy viewModel;
    /**
     * -1 means no reminder is pending. The constructor sets it to -1, onInitialize restores it
     * from saved state, and onResume compares against -1.
     */
    public long reminderId;

    @Override
    public final void onCloseClicked() {
    }

    /**
     * On API 33 and above, isInitialLoad is true only if AlarmManager exists, can schedule exact
     * alarms, and notifications may be posted. Below 33, only the notification check counts. For
     * example, with exact alarms allowed but notifications denied, the result is false.
     */
    public final void updateAlarmPermission() {
        boolean z;
        if (Build.VERSION.SDK_INT >= 33) {
            // From Android 13 exact alarms must be allowed as well
            AlarmManager alarmManager = ColorResolver.getSystemService(this, AlarmManager.class);
            RemindViewModel viewModel = getViewModel();
            // Starts true and is cleared if either check fails, so both must pass.
            boolean z2 = true;
            if (alarmManager != null) {
                if (!alarmManager.canScheduleExactAlarms() || !getPermissionManager().canPostNotifications()) {
                    z2 = false;
                }
                z = z2;
            } else {
                z = false;
            }
            viewModel.isInitialLoad = z;
            return;
        }
        getViewModel().isInitialLoad = getPermissionManager().canPostNotifications();
    }

    /**
     * Returns the field or fails. The throw null after throwUninitialized is not reached, but it
     * lets the method compile without a return on that path.
     */
    public final PermissionManager2 getPermissionManager() {
        PermissionManager2 permissionManager2 = this.permissionManager;
        if (permissionManager2 != null) {
            return permissionManager2;
        }
        AppUtils.throwUninitialized("permissionManager");
        throw null;
    }

    /**
     * ViewModelLazy creates RemindViewModel on the first call and hands back that same instance
     * afterwards.
     */
    public final RemindViewModel getViewModel() {
        return (RemindViewModel) this.viewModel.getValue();
    }

    /**
     * Inflates activity_alarm with no parent and looks up each required child in turn. i always
     * holds the id being checked, so the exception names the first view that is missing.
     * layout_header must exist but is not kept in the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_alarm, null, false);
        int i = R.id.btn_add_reminder;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_add_reminder);
        if (appCompatImageView != null) {
            i = R.id.iv_back;
            RotationImageView rotationImageView = (RotationImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
            if (rotationImageView != null) {
                i = R.id.layout_ad;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.layout_ad);
                if (findChildViewById != null) {
                    ListItemBinding bindShimmer = ListItemBinding.bindShimmer(findChildViewById);
                    i = R.id.layout_empty;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_empty);
                    if (linearLayout != null) {
                        i = R.id.layout_header;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_header)) != null) {
                            i = R.id.rv_reminder;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_reminder);
                            if (recyclerView != null) {
                                return new RecyclerListBinding((ConstraintLayout) inflate, appCompatImageView, rotationImageView, bindShimmer, linearLayout, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if rv_reminder is absent, i equals R.id.rv_reminder and the message ends
        // with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final ListItemBinding createBannerBinding() {
        ListItemBinding listItemBinding = ((RecyclerListBinding) getBinding()).layoutAd;
        AppUtils.checkNotNullMessage(listItemBinding, "binding.layoutAd");
        return listItemBinding;
    }

    @Override
    public final boolean isBloodPressureTracker() {
        return true;
    }

    @Override
    public final void onInitialize(Bundle bundle) {
        applyWindowStyle(R.color.primary34, true);
        AnalyticsEvents.logScreenView(this, "ReminerMain");
        // With no saved state the id falls back to -1, so onResume launches nothing.
        this.reminderId = bundle != null ? bundle.getLong("reminder_id_key") : -1;
        // Both launchers use the Activity Result API, which requires registration while the
        // activity is being created. They differ only in the AlarmResultListener index: 0 here, 1
        // for the add launcher that onTypeSelected uses.
        this.editReminderResultLauncher = (ActivityResultLauncher) registerForActivityResult(new StartActivityForResult(), new AlarmResultListener(this, 0));
        this.addNewReminderResultLauncher = (ActivityResultLauncher) registerForActivityResult(new StartActivityForResult(), new AlarmResultListener(this, 1));
        this.reminderAdapter = new ReminderAdapter();
        RecyclerView recyclerView = ((RecyclerListBinding) getBinding()).recyclerView;
        ReminderAdapter reminderAdapter = this.reminderAdapter;
        if (reminderAdapter != null) {
            recyclerView.setAdapter(reminderAdapter);
            // Computes the permission flag once, right after the adapter is attached.
            updateAlarmPermission();
            return;
        }
        AppUtils.throwUninitialized("reminderAdapter");
        throw null;
    }

    @Override
    public final void onPostInit() {
        // onPostInit depends on onInitialize having built the adapter. Without it, the call fails
        // here.
        ReminderAdapter reminderAdapter = this.reminderAdapter;
        if (reminderAdapter == null) {
            AppUtils.throwUninitialized("reminderAdapter");
            throw null;
        }
        // Each AlarmActivityHandler index selects a different action on this activity. Index 0
        // handles a row click and index 1 handles delete.
        reminderAdapter.clickListener = new AlarmActivityHandler(this, 0);
        reminderAdapter.deleteListener = new AlarmActivityHandler(this, 1);
        ((RecyclerListBinding) getBinding()).iconImage.setOnClickListener(new ClickDispatcher(21, this));
        RotationImageView rotationImageView = ((RecyclerListBinding) getBinding()).ivBack;
        AppUtils.checkNotNullMessage(rotationImageView, "binding.ivBack");
        // The back button goes through ResultUtils.setSafeClickListener instead of a plain
        // OnClickListener.
        ResultUtils.setSafeClickListener(rotationImageView, new AlarmActivityHandler(this, 2));
    }

    @Override
    public final void setupViews() {
        // All three observers are bound to this activity's lifecycle. Each passes its value to an
        // AlarmActivityHandler with its own index (3, 4 or 5).
        getViewModel().saveState.observe(this, new IndexedFunctionAdapter(21, new AlarmActivityHandler(this, 3)));
        getViewModel().repeatTimes.observe(this, new IndexedFunctionAdapter(21, new AlarmActivityHandler(this, 4)));
        getViewModel().reminders.observe(this, new IndexedFunctionAdapter(21, new AlarmActivityHandler(this, 5)));
    }

    @Override
    public final void onTypeSelected(ReminderType reminderType) {
        // Adding uses the second launcher, so the result returns to AlarmResultListener index 1.
        ActivityResultLauncher activityResultLauncher = this.addNewReminderResultLauncher;
        if (activityResultLauncher == null) {
            AppUtils.throwUninitialized("addNewReminderResultLauncher");
            throw null;
        }
        Intent intent = new Intent(this, ReminderAddNewActivity.class);
        // The chosen type travels under "extra_reminder_type" for ReminderAddNewActivity to read.
        intent.putExtra("extra_reminder_type", reminderType);
        activityResultLauncher.launch(intent);
    }

    /**
     * EventBus delivers this on the main thread. Adding, deleting and permission grants all follow
     * the same steps: refresh the permission flag, then reload reminders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAddedReminder(ReminderAddedEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        updateAlarmPermission();
        getViewModel().loadReminders();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDeleteReminder(ReminderDeleteEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        updateAlarmPermission();
        getViewModel().loadReminders();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(TimeStamp event) {
        AppUtils.checkParameterNotNull(event, "event");
        RemindViewModel viewModel = getViewModel();
        // This load is launched on a scope built from i0_2.a(Dispatchers.getIO()), not on this activity's
        // lifecycle scope.
        CoroutineLauncher.launch(i0_2.a(Dispatchers.getIO()), null, new LoadReminderLiveDataLambda(event.timestamp, viewModel, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A pending reminder id opens the editor, but only while ResultUtils.isLoading is false.
        if (this.reminderId != -1 && !ResultUtils.isLoading) {
            CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(this), null, new AlarmEditLauncher(this, null), 3);
        }
        SharedPrefs sharedPrefs = this.sharePref;
        if (sharedPrefs == null) {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        } else if (((SharedPrefStore) sharedPrefs).isVip()) {
            View rootView = ((RecyclerListBinding) getBinding()).layoutAd.getRoot();
            AppUtils.checkNotNullMessage(rootView, "binding.layoutAd.root");
            // 8 is View.GONE, so VIP users get no ad space at all.
            rootView.setVisibility(8);
        }
        // Repeats the permission check on every resume for API 33 and above. Unlike
        // updateAlarmPermission, a null AlarmManager here falls through to the notification check,
        // so the flag then depends only on notifications. Reminders are reloaded only on these API
        // levels.
        if (Build.VERSION.SDK_INT >= 33) {
            AlarmManager alarmManager = ColorResolver.getSystemService(this, AlarmManager.class);
            RemindViewModel viewModel = getViewModel();
            boolean z = false;
            if (alarmManager == null || alarmManager.canScheduleExactAlarms()) {
                z = getPermissionManager().canPostNotifications();
            }
            viewModel.isInitialLoad = z;
            getViewModel().loadReminders();
        }
    }

    @Override
    public final void onPermissionGranted() {
        updateAlarmPermission();
        getViewModel().loadReminders();
    }

    public AlarmActivity() {
        super(17);
        ViewModelProviderLambda viewModelProviderLambda = new ViewModelProviderLambda(this, 2);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RemindViewModel.class), new ViewModelProviderLambda(this, 3), viewModelProviderLambda, new FactoryLambda(this, 16));
        this.reminderId = -1;
    }

    /**
     * Writing reminderId here is what lets onInitialize restore it after the activity is
     * recreated.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        AppUtils.checkParameterNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putLong("reminder_id_key", this.reminderId);
    }
}
