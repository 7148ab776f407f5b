/*
 * Keeps the On and Never end-date radio buttons opposite each other and records the choice on the
 * loaded reminder. Code 0 sets rbNever to the opposite of the new state and marks the reminder as
 * having an end date. Any other code sets rbOn to the opposite and marks the reminder as never
 * ending.
 */
package app.reminder.ui;

import android.widget.CompoundButton;

import app.binding.ReminderEditBinding;
import app.reminder3.Reminder;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderEditCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final ReminderEditActivity activity;

    public ReminderEditCheckListener(ReminderEditActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            case 0:
                int i = ReminderEditActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ReminderEditBinding) activity.getBinding()).rbNever.setChecked(!z);
                Reminder reminder = (Reminder) activity.getViewModel().reminder.getValue();
                // The flag is written straight onto the reminder object. With no reminder loaded,
                // the choice shows only in the buttons.
                if (reminder != null) {
                    reminder.isNeverEndDate = false;
                    return;
                }
                return;
            default:
                boolean z3 = z;
                int i2 = ReminderEditActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ReminderEditBinding) activity.getBinding()).rbOn.setChecked(!z3);
                Reminder reminder2 = (Reminder) activity.getViewModel().reminder.getValue();
                if (reminder2 != null) {
                    reminder2.isNeverEndDate = true;
                    return;
                }
                return;
        }
    }
}
