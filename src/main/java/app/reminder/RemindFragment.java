/*
 * Shows the user's reminders in a RecyclerView with an add button and an empty-state layout,
 * backed by a lazily resolved RemindViewModel. provideBinding inflates the layout and
 * inflateBinding wires the adapter with ReminderCallback kinds 0 and 1. onDataReady hooks up the
 * add button, and setupListeners observes three LiveData streams through kinds 2 to 4. Adding and
 * editing go through two activity-result launchers whose ReminderResultListener kinds reload data
 * by the returned id. EventBus delete and timestamp events also reload, while reminderId keeps the
 * last opened reminder across state saves and triggers a refresh on resume.
 */
package app.reminder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ReminderAdapter;

import analytics.AnalyticsEvents;

import binding.ClickCallback;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;
import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import coroutines.CoroutineLauncher;

import datastore.FragmentOwnerProducer;

import kotlin.Lazy;

import org.greenrobot.eventbus.Subscribe;

import events.ReminderDeletedEvent;

import extensions.ViewExtensions;

import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;

import app.ui.handlers.ClickDispatcher;

import app.home2.ViewModelLookup;

import app.reminder2.TypeSelectedListener;

import reminderevents.ReminderDeleteEvent;

import app.bmi.dialog.IndexedFunctionAdapter;

import org.greenrobot.eventbus.ThreadMode;

import app.reminder3.ReminderType;

import app.reminder4.LoadReminderLiveDataLambda;

import scopes.LifecycleCoroutineScopes;

import reminder.TimeStamp;

import app.bloodpressure.task.AppUtils;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class RemindFragment extends BaseHiltFragment<ClickCallback> implements TypeSelectedListener {
    public static final int DEFAULT_VALUE = 0;
    public ReminderAdapter reminderAdapter;
    /**
     * Resolves RemindViewModel on first access. The store, extras and factory suppliers all wrap
     * the same Lazy, so they refer to one owner.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Id of the reminder last opened from the list, with -1 meaning none. ReminderCallback kind 0
     * sets it, the instance state saves and restores it, and onResume reads it.
     */
    public long reminderId;
    /**
     * Its results go to ReminderResultListener kind 0, which runs ReminderListUpdater with the
     * returned id.
     */
    public final ActivityResultLauncher editReminderLauncher;
    /**
     * Launched by onTypeSelected. Its results go to ReminderResultListener kind 1, which runs
     * LoadRemindersLambda with the returned id.
     */
    public final ActivityResultLauncher addReminderLauncher;

    public RemindFragment() {
        ViewModelLookup factoryPromise = new ViewModelLookup(this, 1);
        Lazy lazy = i0_2.u(new FragmentOwnerProducer(factoryPromise, 18));
        this.viewModelDelegate = com.bumptech.glide.d_2.d(this, Reflection.getOrCreateKotlinClass(RemindViewModel.class), new OwnerStoreSupplier(lazy, 17), new OwnerExtrasSupplier(lazy, 17), new FragmentFactoryLambda(this, lazy, 17));
        this.reminderId = -1L;
        // Both launchers are registered during construction because AndroidX requires
        // activity-result registration before the fragment is created.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new StartActivityForResult(), new ReminderResultListener(this, 0));
        AppUtils.checkNotNullMessage(registerForActivityResult, "registerForActivityResul\u2026minderId)\n        }\n    }");
        this.editReminderLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new StartActivityForResult(), new ReminderResultListener(this, 1));
        AppUtils.checkNotNullMessage(registerForActivityResult2, "registerForActivityResul\u2026)\n            }\n        }");
        this.addReminderLauncher = registerForActivityResult2;
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void inflateBinding() {
        Bundle bundle = AnalyticsEvents.sharedBundle;
        Context requireContext2 = requireContext();
        AppUtils.checkNotNullMessage(requireContext2, "requireContext()");
        AnalyticsEvents.logScreenView(requireContext2, "ReminerMain");
        this.reminderAdapter = new ReminderAdapter();
        RecyclerView recyclerView = ((ClickCallback) getBinding()).rvReminder;
        ReminderAdapter reminderAdapter = this.reminderAdapter;
        // The adapter was assigned just above, so neither uninitialized branch is taken here.
        if (reminderAdapter != null) {
            recyclerView.setAdapter(reminderAdapter);
            ReminderAdapter reminderAdapter2 = this.reminderAdapter;
            if (reminderAdapter2 != null) {
                reminderAdapter2.clickListener = new ReminderCallback(this, 0);
                reminderAdapter2.deleteListener = new ReminderCallback(this, 1);
            } else {
                AppUtils.throwUninitialized("reminderAdapter");
                throw null;
            }
        } else {
            AppUtils.throwUninitialized("reminderAdapter");
            throw null;
        }
    }

    @Override
    public final void onDataReady() {
        ((ClickCallback) getBinding()).btnAddReminder.setOnClickListener(new ClickDispatcher(20, this));
    }

    @Override
    public final void setupListeners() {
        LiveData d = getRemindViewModel().saveState;
        ReminderCallback listCallback = new ReminderCallback(this, 2);
        d.observe(this, new IndexedFunctionAdapter(20, listCallback));
        LiveData d2 = getRemindViewModel().repeatTimes;
        ReminderCallback repeatFun = new ReminderCallback(this, 3);
        d2.observe(this, new IndexedFunctionAdapter(20, repeatFun));
        LiveData d3 = getRemindViewModel().reminders;
        ReminderCallback observerFun = new ReminderCallback(this, 4);
        d3.observe(this, new IndexedFunctionAdapter(20, observerFun));
    }

    public final RemindViewModel getRemindViewModel() {
        // The first call creates the view model; later calls return the same instance.
        return (RemindViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onTypeSelected(ReminderType type) {
        int i = ReminderAddNewActivity.INITIAL_VALUE;
        Context requireContext = requireContext();
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        Intent intent = new Intent(requireContext, ReminderAddNewActivity.class);
        // The chosen type travels as "extra_reminder_type". The result comes back through
        // addReminderLauncher's kind 1 listener.
        intent.putExtra("extra_reminder_type", type);
        this.addReminderLauncher.launch(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDeleteReminder(ReminderDeleteEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        getRemindViewModel().loadReminders();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(TimeStamp event) {
        AppUtils.checkParameterNotNull(event, "event");
        RemindViewModel remindViewModel = getRemindViewModel();
        // Runs LoadReminderLiveDataLambda with the event's timestamp on a coroutine using the IO
        // dispatcher, not the fragment's lifecycle scope.
        CoroutineLauncher.launch(i0_2.a(Dispatchers.getIO()), null, new LoadReminderLiveDataLambda(event.timestamp, remindViewModel, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A refresh runs only when a reminder was opened (id not -1) and the global blockResume
        // flag is clear. It runs in lifecycleScope, so destroying the fragment cancels it.
        if (this.reminderId != -1L) {
            boolean resumeBlocked = ViewExtensions.blockResume;
            if (!resumeBlocked) {
                CoroutineLauncher.launch(LifecycleCoroutineScopes.lifecycleScope(this), null, new RemindResumeLambda(this, null), 3);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        AppUtils.checkParameterNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        // Stored under "reminder_id_key" so onViewStateRestored can read it back after recreation.
        outState.putLong("reminder_id_key", this.reminderId);
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle resets the id to -1. A bundle without the key yields 0L, because
        // Bundle.getLong defaults to 0.
        this.reminderId = savedInstanceState != null ? savedInstanceState.getLong("reminder_id_key") : -1L;
    }

    @Override
    public final ClickCallback provideBinding() {
        // Inflated with no parent and not attached; the binding owns the root view.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_remind, null, false);
        // i always holds the id being looked up, so the exception names the first missing view.
        // For example, a missing layout_empty reports R.id.layout_empty.
        int i = R.id.btn_add_reminder;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_add_reminder);
        if (appCompatImageView != null) {
            i = R.id.layout_empty;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_empty);
            if (linearLayout != null) {
                i = R.id.rv_reminder;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_reminder);
                if (recyclerView != null) {
                    return new ClickCallback((ConstraintLayout) inflate, appCompatImageView, linearLayout, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDeleteReminder(ReminderDeletedEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        getRemindViewModel().loadReminders();
    }
}
