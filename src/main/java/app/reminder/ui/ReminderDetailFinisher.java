package app.reminder.ui;

import kotlinx.coroutines.CoroutineScope;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderDetailActivity;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Suspend body that finishes ReminderDetailActivity when resumed. k rebuilds it for the same
 * activity with a new continuation, and j runs it at once with Unit.INSTANCE.
 */
public final class ReminderDetailFinisher extends h_2 implements p_2<Object, Object, Object> {
    public final ReminderDetailActivity activity;

    public ReminderDetailFinisher(ReminderDetailActivity reminderDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = reminderDetailActivity;
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new ReminderDetailFinisher(this.activity, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ReminderDetailFinisher reminderDetailFinisher = (ReminderDetailFinisher) k((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        reminderDetailFinisher.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
