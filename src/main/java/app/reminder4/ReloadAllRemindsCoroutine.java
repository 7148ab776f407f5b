/*
 * Coroutine that refreshes every stored reminder. It computes each reminder's next alarm and
 * switches off those that cannot fire again. It then passes each reminder to the repository's
 * scheduleReminder and posts the whole list to mutableSaveState. j builds a fresh instance through
 * k and runs p, which does not suspend.
 */
package app.reminder4;

import app.reminder3.Reminder;

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel;

import extensions.ViewExtensions;

import heartrate.reminder.ReminderManager;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ReloadAllRemindsCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final RemindViewModel viewModel;

    public ReloadAllRemindsCoroutine(RemindViewModel remindViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = remindViewModel;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ReloadAllRemindsCoroutine) k((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        return new ReloadAllRemindsCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        RemindViewModel viewModel = this.viewModel;
        ArrayList arrayList = viewModel.repository.getAllReminders();
        for (Reminder reminder : (ArrayList<Reminder>) arrayList) {
            ReminderManager repository = viewModel.repository;
            repository.getClass();
            long nextAlarmTime = ReminderManager.getNextAlarmTime(reminder);
            // A reminder with an end date and no alarm left is switched off.
            if (reminder.isEnableReminder && !reminder.isNeverEndDate && nextAlarmTime == 0L) {
                reminder.isEnableReminder = false;
            }
            // Every reminder is passed on, including ones just switched off here, so
            // scheduleReminder sees the updated flag.
            repository.scheduleReminder(reminder);
        }
        // Observers get a new ArrayList that holds the same Reminder objects; posting lets this
        // body run off the main thread.
        viewModel.mutableSaveState.postValue(new ArrayList<>(arrayList));
        return Unit.INSTANCE;
    }
}
