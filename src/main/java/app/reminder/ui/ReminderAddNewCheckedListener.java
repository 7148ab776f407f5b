/*
 * Keeps the two end-date radio buttons opposite to each other and records the choice on the
 * selected reminder. Index 0 sets rbNever to the reverse of the new checked state and clears
 * isNeverEndDate. Any other index does the same with rbOn and sets the flag.
 */
package app.reminder.ui;

import android.widget.CompoundButton;

import app.binding.ReminderEditBinding;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;

import app.reminder3.Reminder;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderAddNewCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final ReminderAddNewActivity activity;

    public ReminderAddNewCheckedListener(ReminderAddNewActivity reminderAddNewActivity, int i) {
        this.index = i;
        this.activity = reminderAddNewActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ((ReminderEditBinding) this.activity.getBinding()).rbNever.setChecked(!isChecked);
                Reminder reminder = (Reminder) this.activity.getViewModel().selectedReminder.getValue();
                if (reminder != null) {
                    // The flag is set to false on every change, including an uncheck; only the
                    // mirrored button depends on isChecked.
                    reminder.isNeverEndDate = false;
                    return;
                }
                // With no selected reminder, only the radio button changes.
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ((ReminderEditBinding) this.activity.getBinding()).rbOn.setChecked(!isChecked);
                Reminder reminder2 = (Reminder) this.activity.getViewModel().selectedReminder.getValue();
                if (reminder2 != null) {
                    // Mirrors case 0: rbOn is reversed, and the reminder is marked as never ending
                    // on every change.
                    reminder2.isNeverEndDate = true;
                    return;
                }
                return;
        }
    }
}
