/*
 * Coroutine body that schedules one reminder's alarm through `ReminderManager.scheduleReminder`.
 * `create` makes a fresh copy bound to a new continuation and carrying the same reminder and
 * manager. `invoke` builds that copy and runs its body straight away. A null reminder makes the
 * body do nothing.
 */
package heartrate.reminder;

import app.reminder3.Reminder;

import kotlin.coroutines.Continuation;
import coroutine.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import extensions.ViewExtensions;

import functions.Function2;

import kotlin.Unit;

public final class ReminderAlarmContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Reminder reminder;

    public final ReminderManager manager;

    public ReminderAlarmContinuation(Reminder reminder, ReminderManager manager, Continuation continuation) {
        // The arity 2 matches `invoke`'s two arguments, the coroutine scope and the continuation.
        super(2, continuation);
        this.reminder = reminder;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        ReminderAlarmContinuation continuation = (ReminderAlarmContinuation) create((CoroutineScope) object1, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ReminderAlarmContinuation(this.reminder, this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed result passed in is rethrown before any scheduling is done.
        ViewExtensions.throwOnFailure(object);
        Reminder reminder = this.reminder;
        if (reminder != null) {
            manager.scheduleReminder(reminder);
        }
        return Unit.INSTANCE;
    }
}
