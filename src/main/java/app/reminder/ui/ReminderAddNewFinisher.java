/*
 * Zero-argument callback for the add-reminder screen that returns Unit.INSTANCE. Index 0 launches
 * a DuplicateRecordToast in the activity's lifecycle scope with launchWhenStarted, so it runs only
 * while the activity is at least started. Any other index finishes the activity.
 */
package app.reminder.ui;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ReminderAddNewFinisher extends rn.j_2 implements qn.a_2 {
    public final int index;
    public final ReminderAddNewActivity activity;

    public ReminderAddNewFinisher(ReminderAddNewActivity reminderAddNewActivity, int i) {
        super(0);
        this.index = i;
        this.activity = reminderAddNewActivity;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                // The inner switch repeats the outer one on the same index, so outer case 0 always
                // reaches inner case 0 and the outer default always reaches the inner default.
                switch (this.index) {
                    case 0:
                        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new DuplicateRecordToast(this.activity, null));
                        return Unit.INSTANCE;
                    default:
                        // Unreachable from outer case 0, since the index there is 0.
                        this.activity.finish();
                        return Unit.INSTANCE;
                }
            default:
                switch (this.index) {
                    case 0:
                        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new DuplicateRecordToast(this.activity, null));
                        // Unreachable from the outer default, since the index there is not 0.
                        return Unit.INSTANCE;
                    default:
                        this.activity.finish();
                        return Unit.INSTANCE;
                }
        }
    }
}
