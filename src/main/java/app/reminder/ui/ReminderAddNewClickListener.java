/*
 * Click handlers for the add-reminder screen, one per index. 0 finishes the activity, 1 opens a
 * TimePickerFragment, 2 saves the reminder after permission checks, and 3 and any other index open
 * a DatePickerFragment for the start or end date. Cases 1, 3 and the default do nothing further
 * while the view model has no selected reminder. Before showing the picker, case 3 and the default
 * set the view model's isStart to true and false respectively.
 */
package app.reminder.ui;

import android.app.AlarmManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.torvozo.bloodsugarpro.common.util.PermissionManager2;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;

import app.ui.dialog.FeedbackActivityCompanion;

import app.reminder3.Reminder;

import app.reminder2.AlarmPermissionDialogFragment;
import app.reminder2.DatePickerFragment;
import app.reminder2.TimePickerFragment;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderAddNewClickListener implements View.OnClickListener {
    public final int index;
    public final ReminderAddNewActivity activity;

    public ReminderAddNewClickListener(ReminderAddNewActivity reminderAddNewActivity, int i) {
        this.index = i;
        this.activity = reminderAddNewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Without a selected reminder the click is ignored.
                if (this.activity.getViewModel().selectedReminder.getValue() != null) {
                    TimePickerFragment timePickerFragment = new TimePickerFragment();
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    // The fragment's class name serves as the tag passed to show.
                    timePickerFragment.show(supportFragmentManager, TimePickerFragment.class.getName());
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // On API 33 and above, exact-alarm and notification permission must both be
                // granted. Each missing one returns early after handing a new
                // AlarmPermissionDialogFragment the support fragment manager through G, and
                // saveReminder is not called.
                if (Build.VERSION.SDK_INT >= 33) {
                    AlarmManager alarmManager = ContextCompat.getSystemService(this.activity, AlarmManager.class);
                    if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                        AlarmPermissionDialogFragment alarmPermissionDialogFragment = new AlarmPermissionDialogFragment();
                        FragmentManager supportFragmentManager2 = this.activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                        alarmPermissionDialogFragment.G(supportFragmentManager2, null);
                        return;
                    }
                    // permissionManager is a late-initialized field; reading it before it is set
                    // throws UninitializedPropertyAccessException.
                    PermissionManager2 permissionManager2 = this.activity.permissionManager;
                    if (permissionManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                        throw null;
                    }
                    // Exact alarms are checked first, so when both permissions are missing, only
                    // the first check's dialog is reached on this click.
                    if (!permissionManager2.canPostNotifications()) {
                        AlarmPermissionDialogFragment alarmPermissionDialogFragment2 = new AlarmPermissionDialogFragment();
                        FragmentManager supportFragmentManager3 = this.activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
                        alarmPermissionDialogFragment2.G(supportFragmentManager3, null);
                        return;
                    }
                    this.activity.saveReminder(true);
                    return;
                }
                // Below API 33 no permission is checked, and the reminder is saved directly with
                // true.
                this.activity.saveReminder(true);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // isStart is set even when no reminder is selected and no picker opens.
                this.activity.getViewModel().isStart = true;
                Reminder reminder = (Reminder) this.activity.getViewModel().selectedReminder.getValue();
                if (reminder != null) {
                    // The picker is seeded with the reminder's current start date.
                    DatePickerFragment datePicker = DatePickerFragment.newInstance(reminder.getStartDate());
                    FragmentManager supportFragmentManager4 = this.activity.getSupportFragmentManager();
                    datePicker.show(supportFragmentManager4, DatePickerFragment.class.getName());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.getViewModel().isStart = false;
                Reminder reminder2 = (Reminder) this.activity.getViewModel().selectedReminder.getValue();
                if (reminder2 != null) {
                    // Same as case 3, but the picker is seeded with the end date.
                    DatePickerFragment datePicker2 = DatePickerFragment.newInstance(reminder2.getEndDate());
                    FragmentManager supportFragmentManager5 = this.activity.getSupportFragmentManager();
                    datePicker2.show(supportFragmentManager5, DatePickerFragment.class.getName());
                    return;
                }
                return;
        }
    }
}
