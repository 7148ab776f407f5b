/*
 * Coroutine body that switches off the alarm of every reminder in a ShutdownReceiver's repository,
 * using the MultiHelper it was given. j makes a fresh copy bound to the caller's continuation
 * through k and runs p on it with Unit. p does all the work in one pass without suspending.
 */
package app.receiver;

import app.bloodpressure.task.AppUtils;
import app.reminder3.Reminder;

import com.torvozo.bloodsugarpro.common.services.receivers.ShutdownReceiver;

import extensions.ViewExtensions;

import app.util3.MultiHelper;

import heartrate.reminder.ReminderManager;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ShutdownAlarmCancelCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final ShutdownReceiver receiver;
    public final MultiHelper alarmScheduler;

    public ShutdownAlarmCancelCoroutine(ShutdownReceiver receiver, MultiHelper alarmScheduler, Continuation completion) {
        super(2, completion);
        this.receiver = receiver;
        this.alarmScheduler = alarmScheduler;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ShutdownAlarmCancelCoroutine) k((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        return new ShutdownAlarmCancelCoroutine(this.receiver, this.alarmScheduler, completion);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        ReminderManager repository = this.receiver.remindRepository;
        // The repository must already be set on the receiver; if it is not, throwUninitialized
        // reports the missing "repository" field, and throw null stops the branch should that call
        // return.
        if (repository == null) {
            AppUtils.throwUninitialized("repository");
            throw null;
        }
        for (Reminder reminder : (ArrayList<Reminder>) repository.getAllReminders()) {
            // Only the alarm for each id is disabled; the reminder records themselves are not
            // changed here.
            this.alarmScheduler.setAlarmEnabled(reminder.id, false);
        }
        return Unit.INSTANCE;
    }
}
