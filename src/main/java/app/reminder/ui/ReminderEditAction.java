/*
 * Runs a no-argument action for the reminder edit screen, chosen by the code given at
 * construction. Code 0 finishes the activity. Any other code launches EmptySuspendAction(2, null)
 * in the activity's lifecycle scope once it is started.
 */
package app.reminder.ui;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ReminderEditAction extends rn.j_2 implements qn.a_2 {
    public final int action;
    public final ReminderEditActivity activity;

    public ReminderEditAction(ReminderEditActivity activity, int i) {
        super(0);
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // The outer and inner switches test the same field, so the result depends only on whether
        // action is 0. Every path returns Unit.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                switch (this.action) {
                    case 0:
                        this.activity.finish();
                        return unit;
                    default:
                        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new EmptySuspendAction(2, null));
                        return unit;
                }
            default:
                switch (this.action) {
                    case 0:
                        this.activity.finish();
                        return unit;
                    default:
                        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new EmptySuspendAction(2, null));
                        return unit;
                }
        }
    }
}
