/*
 * Coroutine that fills the add-reminder view model with a starting reminder. It picks a type from
 * the selected index and asks the repository for that type's default reminder. It then posts a
 * copy whose only time is the current clock time. j builds a fresh instance with k and runs p,
 * which does all the work without suspending.
 */
package app.reminder4;

import app.bloodsugar.detail.CollectionUtils;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;

import com.torvozo.bloodsugarpro.reminder.model.Time;
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderAddNew2ViewModel;

import extensions.ViewExtensions;

import java.util.Calendar;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AddNew2DefaultsCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final ReminderAddNew2ViewModel viewModel;

    public AddNew2DefaultsCoroutine(ReminderAddNew2ViewModel reminderAddNew2ViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = reminderAddNew2ViewModel;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((AddNew2DefaultsCoroutine) k((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        return new AddNew2DefaultsCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        ReminderAddNew2ViewModel reminderAddNew2ViewModel = this.viewModel;
        Integer num = reminderAddNew2ViewModel.selectedIndex;
        // Index 0 gives blood pressure; a null index or any other value gives blood sugar.
        ReminderType reminderType = (num != null && num.intValue() == 0) ? ReminderType.BLOOD_PRESSURE : ReminderType.BLOOD_SUGAR;
        Reminder defaultReminder = reminderAddNew2ViewModel.remindRepository2.defaultReminder(reminderType);
        long j = defaultReminder.id;
        String str = defaultReminder.name;
        ReminderType reminderType2 = defaultReminder.type;
        String str2 = defaultReminder.image;
        String str3 = defaultReminder.title;
        String str4 = defaultReminder.description;
        Time[] times = new Time[1];
        ReminderAddNew2ViewModel reminderAddNew2ViewModel2 = this.viewModel;
        if (reminderAddNew2ViewModel2 == null) {
            throw null;
        }
        // The new reminder starts with a single time: now.
        Calendar calendar = Calendar.getInstance();
        // Hour of day (0 to 23) and minute, taken from the Calendar HOUR_OF_DAY and MINUTE fields.
        int i = calendar.get(11);
        int i2 = calendar.get(12);
        long currentTimeMillis = System.currentTimeMillis();
        // The last argument is true when the AM_PM field reads AM; for example, 09:15 gives hour
        // 9, minute 15 and true.
        times[0] = new Time(currentTimeMillis, i, i2, calendar.get(9) == 0);
        // Every field except times comes from the default: its id, repeat days, start and end
        // dates, never-end flag and enabled flag.
        Reminder reminder = new Reminder(j, str, reminderType2, str2, str3, str4, CollectionUtils.listOf(times), defaultReminder.repeatTimesC, defaultReminder.startDateC, defaultReminder.endDateC, defaultReminder.isNeverEndDate, defaultReminder.isEnableReminder);
        // postValue hands the value over to the main thread, so this body may run on any thread.
        this.viewModel.mutableReminder.postValue(reminder);
        return Unit.INSTANCE;
    }
}
