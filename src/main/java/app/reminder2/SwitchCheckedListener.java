/*
 * Keeps the two end-date switches of ReminderAddDialogFragment opposite to each other and records
 * the choice in the current Reminder's isNeverEndDate. Index 0 stores the inverse of its own
 * checked state, and any other index stores it as is.
 */
package app.reminder2;

import android.widget.CompoundButton;

import databinding.FragmentReminderAddBinding;

import app.reminder3.Reminder;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int index;
    public final ReminderAddDialogFragment fragment;

    public SwitchCheckedListener(ReminderAddDialogFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.index;
        ReminderAddDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ReminderAddDialogFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((FragmentReminderAddBinding) fragment.getBinding()).swEndDate.setChecked(!z);
                // Example: index 0 with z = true unchecks swEndDate and stores isNeverEndDate =
                // false. The other index with z = true unchecks swNeverEnd and stores true.
                Reminder reminder = (Reminder) fragment.getViewModel().reminderState.getValue();
                // With no reminder loaded, the other switch is still flipped but nothing is
                // stored.
                if (reminder != null) {
                    // Index 0 sits on rb_on ("Ends on"), index 1 on rb_never: see FragmentReminderAddBinding.
                    reminder.isNeverEndDate = !z;
                    break;
                }
                break;
            default:
                int i3 = ReminderAddDialogFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((FragmentReminderAddBinding) fragment.getBinding()).swNeverEnd.setChecked(!z);
                Reminder reminder2 = (Reminder) fragment.getViewModel().reminderState.getValue();
                if (reminder2 != null) {
                    reminder2.isNeverEndDate = z;
                    break;
                }
                break;
        }
    }
}
