/*
 * Suspend body that, when p runs, passes the add-reminder activity and the already-have-record
 * string resource to ci.a0_2.F. k copies it for a new continuation, and j runs that copy at once
 * with Unit.INSTANCE. ReminderAddNewFinisher launches it with launchWhenStarted.
 */
package app.reminder.ui;

import kotlinx.coroutines.CoroutineScope;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DuplicateRecordToast extends h_2 implements p_2<Object, Object, Object> {
    public final ReminderAddNewActivity activity;

    public DuplicateRecordToast(ReminderAddNewActivity reminderAddNewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = reminderAddNewActivity;
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        // The value argument is ignored; only the activity is carried over.
        return new DuplicateRecordToast(this.activity, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        DuplicateRecordToast duplicateRecordToast = (DuplicateRecordToast) k((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        duplicateRecordToast.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        // A failure in the resumed result is rethrown here, so F is not reached in that case.
        ResultKt.throwOnFailure(result);
        ci.a0_2.F(this.activity, R.string.label_str68_you_already_have_record);
        return Unit.INSTANCE;
    }
}
