/*
 * Saves the given reminder and then closes the edit screen in one coroutine step. k copies the
 * activity and reminder into a fresh instance for a new continuation, and j runs p on that copy
 * with Unit. p hands the reminder and the view model to a ReminderSaver and then calls finish.
 */
package app.reminder.ui;

import app.reminder3.Reminder;
import app.reminder4.ReminderSaver;

import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderEditViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class SaveReminderAndClose extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final ReminderEditActivity activity;
    public final Reminder reminder;

    public SaveReminderAndClose(ReminderEditActivity reminderEditActivity, Reminder reminder, Continuation continuation) {
        super(2, continuation);
        this.activity = reminderEditActivity;
        this.reminder = reminder;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        SaveReminderAndClose saveReminderAndClose = (SaveReminderAndClose) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // The result of p is ignored; j always returns Unit.
        saveReminderAndClose.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new SaveReminderAndClose(this.activity, this.reminder, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // Rethrows if the incoming result is a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        int i = ReminderEditActivity.INITIAL_VALUE;
        ReminderEditActivity reminderEditActivity = this.activity;
        ReminderEditViewModel viewModel = reminderEditActivity.getViewModel();
        Reminder reminder = this.reminder;
        // A null reminder fails this check with an exception, so neither the save call nor finish
        // runs.
        Intrinsics.checkNotNullParameter(reminder, "reminder");
        // The save runs on Dispatchers.getIO() in a scope taken from the view model, not the activity. finish()
        // follows at once without waiting for the save to complete.
        m6.b_2.m(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new ReminderSaver(reminder, viewModel, null), 2);
        reminderEditActivity.finish();
        return Unit.INSTANCE;
    }
}
