/*
 * Dispatches AlarmActivity callbacks using the index fixed at construction. For indexes 0, 1, 4
 * and any index other than 2 or 3, f casts its value to Reminder and passes it to handleReminder,
 * which switches on the same index. Index 0 records the reminder's id and runs an action for it.
 * Index 1 toggles the reminder and checks exact-alarm and notification permission. Index 2
 * finishes the activity on a click, index 3 replaces the adapter's whole list, index 4 appends one
 * reminder and any other index updates one in place. Cases 3 and 4 and the default read the
 * activity's reminderAdapter, which must be set before they run, and they hide binding.layoutEmpty
 * when the list has items and show it when it is empty.
 */
package app.reminder.ui;

import android.app.AlarmManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.RecyclerListBinding;

import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity;
import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel;

import java.util.ArrayList;

import app.navigation.ActionLambda;

import adapters.ReminderAdapter;

import app.reminder3.Reminder;

import app.reminder2.AlarmPermissionDialogFragment;

import app.reminder4.ToggleReminderLambda;

import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class AlarmActivityHandler extends rn.j_2 implements qn.l_2 {
    /**
     * Selects the branch in both f and handleReminder; it never changes after construction, so
     * each instance serves exactly one role.
     */
    public final int index;
    public final AlarmActivity activity;

    public AlarmActivityHandler(AlarmActivity alarmActivity, int i) {
        super(1);
        this.index = i;
        this.activity = alarmActivity;
    }

    /**
     * Shared body for the Reminder-typed indexes; f calls it for 0, 1, 4 and the default. An index
     * of 2 or 3 would fall into the default branch here, but f handles those itself and never
     * calls this method for them.
     */
    public final void handleReminder(Reminder reminder) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(reminder, "reminder");
                AlarmActivity alarmActivity = this.activity;
                // The id is stored on the activity first, so it is already set when runAction runs
                // the ActionLambda built with code 21 and this reminder.
                alarmActivity.reminderId = reminder.id;
                alarmActivity.runAction(new ActionLambda(alarmActivity, 21, reminder));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(reminder, "it");
                RemindViewModel viewModel = this.activity.getViewModel();
                // The toggle is launched on Dispatchers.getIO() in the view model's scope. The permission check
                // below runs without waiting for it.
                m6.b_2.m(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new ToggleReminderLambda(reminder, viewModel, null), 2);
                // On API 33 and above, exact-alarm permission is checked through
                // AlarmManager.canScheduleExactAlarms, and a null AlarmManager counts as not
                // permitted.
                if (Build.VERSION.SDK_INT >= 33) {
                    AlarmManager alarmManager = ContextCompat.getSystemService(this.activity, AlarmManager.class);
                    // Exact alarms and notification permission are both needed before reminders can fire
                    if (alarmManager == null || !alarmManager.canScheduleExactAlarms() || !this.activity.getPermissionManager().canPostNotifications()) {
                        // isInitialLoad is cleared when a permission is missing and set to true
                        // otherwise; case 3 of f copies it into the adapter on the next list
                        // refresh.
                        this.activity.getViewModel().isInitialLoad = false;
                        AlarmPermissionDialogFragment alarmPermissionDialogFragment = new AlarmPermissionDialogFragment();
                        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        // Hands the support fragment manager and null to the dialog's G and stops
                        // here, so isInitialLoad stays false.
                        alarmPermissionDialogFragment.G(supportFragmentManager, null);
                        return;
                    }
                    RemindViewModel viewModel2 = this.activity.getViewModel();
                    viewModel2.isInitialLoad = true;
                    return;
                }
                // Below API 33 only notification permission decides isInitialLoad, and exact
                // alarms are not checked.
                RemindViewModel viewModel3 = this.activity.getViewModel();
                viewModel3.isInitialLoad = this.activity.getPermissionManager().canPostNotifications();
                return;
            case 4:
                // A null reminder is ignored here, as it is in the default case.
                if (reminder != null) {
                    AlarmActivity alarmActivity2 = this.activity;
                    ReminderAdapter reminderAdapter = alarmActivity2.reminderAdapter;
                    if (reminderAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
                        throw null;
                    }
                    ArrayList arrayList = reminderAdapter.reminders;
                    arrayList.add(reminder);
                    // indexOf returns the first element equal to the reminder. That is the new
                    // last position unless an equal reminder was already listed, in which case the
                    // earlier position is the one notified.
                    int indexOf = arrayList.indexOf(reminder);
                    reminderAdapter.notifyItemInserted(indexOf);
                    ReminderAdapter reminderAdapter2 = alarmActivity2.reminderAdapter;
                    if (reminderAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
                        throw null;
                    }
                    // After an add the size is at least 1, so this branch always hides the
                    // placeholder. 8 is View.GONE and 0 is View.VISIBLE.
                    if (reminderAdapter2.reminders.size() > 0) {
                        View layoutEmpty = ((RecyclerListBinding) alarmActivity2.getBinding()).layoutEmpty;
                        Intrinsics.checkNotNullExpressionValue(layoutEmpty, "binding.layoutEmpty");
                        layoutEmpty.setVisibility(8);
                    } else {
                        View layoutEmpty = ((RecyclerListBinding) alarmActivity2.getBinding()).layoutEmpty;
                        Intrinsics.checkNotNullExpressionValue(layoutEmpty, "binding.layoutEmpty");
                        layoutEmpty.setVisibility(0);
                    }
                    // The repeat-times LiveData is set to null after the add; setValue must run on
                    // the main thread.
                    alarmActivity2.getViewModel().mutableRepeatTimes.setValue(null);
                    return;
                }
                return;
            default:
                if (reminder != null) {
                    AlarmActivity alarmActivity3 = this.activity;
                    ReminderAdapter reminderAdapter3 = alarmActivity3.reminderAdapter;
                    if (reminderAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
                        throw null;
                    }
                    // The adapter updates the reminder in place, and the size check below then
                    // sets the placeholder as in case 4.
                    reminderAdapter3.updateReminder(reminder);
                    ReminderAdapter reminderAdapter4 = alarmActivity3.reminderAdapter;
                    if (reminderAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
                        throw null;
                    }
                    if (reminderAdapter4.reminders.size() > 0) {
                        View layoutEmpty = ((RecyclerListBinding) alarmActivity3.getBinding()).layoutEmpty;
                        Intrinsics.checkNotNullExpressionValue(layoutEmpty, "binding.layoutEmpty");
                        layoutEmpty.setVisibility(8);
                    } else {
                        View layoutEmpty = ((RecyclerListBinding) alarmActivity3.getBinding()).layoutEmpty;
                        Intrinsics.checkNotNullExpressionValue(layoutEmpty, "binding.layoutEmpty");
                        layoutEmpty.setVisibility(0);
                    }
                    // The reminders LiveData is set to null once the list view has been adjusted.
                    alarmActivity3.getViewModel().mutableReminders.setValue(null);
                    return;
                }
                return;
        }
    }

    /**
     * The cast depends on the index: Reminder for 0, 1, 4 and the default, View for 2 and
     * ArrayList for 3. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object f(Object value) {
        switch (this.index) {
            case 0:
                handleReminder((Reminder) value);
                return Unit.INSTANCE;
            case 1:
                handleReminder((Reminder) value);
                return Unit.INSTANCE;
            case 2:
                // The clicked view is only null-checked, so any click on the attached view
                // finishes the activity.
                Intrinsics.checkNotNullParameter((View) value, "it");
                this.activity.finish();
                return Unit.INSTANCE;
            case 3:
                ArrayList arrayList = (ArrayList) value;
                AlarmActivity alarmActivity = this.activity;
                // With an empty list the placeholder stays visible (0); with one or more items it
                // is set to 8 (GONE).
                if (arrayList.size() > 0) {
                    View layoutEmpty = ((RecyclerListBinding) alarmActivity.getBinding()).layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(layoutEmpty, "binding.layoutEmpty");
                    layoutEmpty.setVisibility(8);
                } else {
                    View layoutEmpty = ((RecyclerListBinding) alarmActivity.getBinding()).layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(layoutEmpty, "binding.layoutEmpty");
                    layoutEmpty.setVisibility(0);
                }
                ReminderAdapter reminderAdapter = this.activity.reminderAdapter;
                if (reminderAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
                    throw null;
                }
                // The flag is copied into the adapter before the list is swapped, so rebinding
                // after notifyDataSetChanged sees the current value.
                boolean initialLoad = this.activity.getViewModel().isInitialLoad;
                reminderAdapter.initialLoad = initialLoad;
                ArrayList arrayList2 = reminderAdapter.reminders;
                // The incoming items are copied into the adapter's own list by clear and addAll,
                // so later adds in case 4 change the adapter's list and not the one passed in.
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                reminderAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 4:
                handleReminder((Reminder) value);
                return Unit.INSTANCE;
            default:
                handleReminder((Reminder) value);
                return Unit.INSTANCE;
        }
    }
}
