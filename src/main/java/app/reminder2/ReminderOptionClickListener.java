/*
 * Handles the option taps of ReminderAddDialogFragment with one class told apart by index. Every
 * branch works on the Reminder in the view model's reminderState and does nothing when it is null,
 * except saving, which checks permissions instead. Both date branches open the same
 * DatePickerFragment under the same tag, so isStart, written on the view model just before, is the
 * only mark of which date is being picked.
 */
package app.reminder2;

import android.app.AlarmManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.base.ViewBindingDialogFragment;

import com.torvozo.bloodsugarpro.common.util.PermissionManager2;

import databinding.DialogAlarmPermissionBinding;

import app.reminder3.Reminder;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * index 0 opens the time picker, 1 saves the reminder with its alarm on, 2 opens the date picker
 * for the start date, any other value for the end date.
 */
public final class ReminderOptionClickListener implements View.OnClickListener {

    public final int index;
    public final ReminderAddDialogFragment fragment;

    public ReminderOptionClickListener(ReminderAddDialogFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ReminderAddDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ReminderAddDialogFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (((Reminder) fragment.getViewModel().reminderState.getValue()) != null) {
                    new TimePickerFragment().show(fragment.getChildFragmentManager(), TimePickerFragment.class.getName());
                }
                break;
            case 1:
                int i3 = ReminderAddDialogFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // From API 33, a save needs both exact-alarm scheduling and notification posting.
                // Below API 33 it goes straight to saveReminder(true) further down.
                if (Build.VERSION.SDK_INT >= 33) {
                    AlarmManager alarmManager = ContextCompat.getSystemService(fragment.requireContext(), AlarmManager.class);
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        PermissionManager2 permissionManager = fragment.permissionManager;
                        // A null field means injection has not run yet, and the tap throws instead
                        // of saving.
                        if (permissionManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                            throw null;
                        }
                        if (permissionManager.canPostNotifications()) {
                            fragment.saveReminder(true);
                            break;
                        }
                    }
                    // Reached when AlarmManager is null, exact alarms are denied or notifications
                    // are blocked. Nothing is saved, and a new AlarmPermissionDialogFragment is
                    // passed the child fragment manager. Its onAttach then finds this fragment as
                    // parent and uses it as callback if it implements AlarmPermissionCallback.
                    ViewBindingDialogFragment<DialogAlarmPermissionBinding> alarmPermissionDialogFragment = new AlarmPermissionDialogFragment();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    alarmPermissionDialogFragment.G(childFragmentManager, null);
                    break;
                }
                // Below API 33 no permission is checked at all; for example, API 32 saves on every
                // tap.
                fragment.saveReminder(true);
                break;
            case 2:
                int i6 = ReminderAddDialogFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Set before the null check, so isStart changes even when no picker opens.
                fragment.getViewModel().isStart = true;
                Reminder startReminder = (Reminder) fragment.getViewModel().reminderState.getValue();
                if (startReminder != null) {
                    DatePickerFragment.newInstance(startReminder.getStartDate()).show(fragment.getChildFragmentManager(), DatePickerFragment.class.getName());
                }
                break;
            default:
                int i7 = ReminderAddDialogFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().isStart = false;
                Reminder endReminder = (Reminder) fragment.getViewModel().reminderState.getValue();
                if (endReminder != null) {
                    DatePickerFragment.newInstance(endReminder.getEndDate()).show(fragment.getChildFragmentManager(), DatePickerFragment.class.getName());
                }
                break;
        }
    }
}
