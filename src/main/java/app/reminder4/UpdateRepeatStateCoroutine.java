/*
 * Coroutine that recomputes whether the reminder in a ReminderBaseViewModel should be enabled and
 * makes sure it has at least one time. j builds a fresh instance via k and runs p. p returns Unit
 * when a reminder is present and null when none is loaded.
 */
package app.reminder4;

import app.reminder3.Reminder;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;

import extensions.ViewExtensions;

import heartrate.reminder.ReminderManager;

import java.util.ArrayList;

import launcher.CoroutineLauncher;

import reminder.ReminderTimes;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class UpdateRepeatStateCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final ReminderBaseViewModel this$0;

    public UpdateRepeatStateCoroutine(ReminderBaseViewModel reminderBaseViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = reminderBaseViewModel;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((UpdateRepeatStateCoroutine) k((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        return new UpdateRepeatStateCoroutine(this.this$0, completion);
    }

    @Override
    public final Object p(Object obj) {
        boolean z;
        Object obj2 = null;
        ViewExtensions.throwOnFailure(obj);
        ReminderBaseViewModel reminderBaseViewModel = this.this$0;
        Reminder d = (Reminder) reminderBaseViewModel.reminder.getValue();
        if (d != null) {
            ReminderManager repository = reminderBaseViewModel.remindRepository;
            repository.getClass();
            // Reminding stays on only with a next alarm and at least one repeat day to remind.
            if (CoroutineLauncher.nextAlarmTime(d) != 0L) {
                // Looks for the first repeat day whose isRemind is true; obj2 stays null when
                // there is none.
                for (Object repeatTime : d.getRepeatTimes()) {
                    if (((RepeatTime) repeatTime).isRemind()) {
                        obj2 = repeatTime;
                        break;
                    }
                }
                // For example, a reminder with a next alarm but every repeat day switched off ends
                // up disabled.
                z = obj2 != null;
            } else {
                z = false;
            }
            d.isEnableReminder = z;
            ArrayList times = d.times;
            // An empty times list is refilled in place with ReminderTimes.DEFAULT_TIMES, after the
            // enabled flag has already been decided.
            if (times.isEmpty()) {
                repository.getClass();
                times.addAll(ReminderTimes.DEFAULT_TIMES);
            }
            obj2 = Unit.INSTANCE;
        }
        return obj2;
    }
}
