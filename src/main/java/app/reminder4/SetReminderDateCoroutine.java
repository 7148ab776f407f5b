/*
 * Coroutine that applies a picked calendar day to the start or end date of the reminder in a
 * ReminderBaseViewModel, chosen by its isStart flag. Days before today are ignored. When
 * ReminderManager.isNotAfter(start, end) is false, the other date is moved to match. After a
 * change it sets mutableSaved to true. j builds a fresh instance via k and runs p without
 * suspending.
 */
package app.reminder4;

import app.reminder3.Reminder;
import app.util2.DateUtils;

import com.torvozo.bloodsugarpro.reminder.model.Date;

import extensions.ViewExtensions;

import heartrate.reminder.ReminderManager;

import java.util.Calendar;
import java.util.Locale;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SetReminderDateCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final long $timeMillis;
    public final ReminderBaseViewModel this$0;

    public SetReminderDateCoroutine(long j, ReminderBaseViewModel reminderBaseViewModel, Continuation continuation) {
        super(2, continuation);
        this.$timeMillis = j;
        this.this$0 = reminderBaseViewModel;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((SetReminderDateCoroutine) k((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        return new SetReminderDateCoroutine(this.$timeMillis, this.this$0, completion);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        Pair weekRange = DateUtils.currentWeekRange;
        Calendar myCalendar = Calendar.getInstance(Locale.getDefault());
        long j = this.$timeMillis;
        myCalendar.setTimeInMillis(j);
        // Day of month, zero-based month and year of the picked instant, using the default
        // locale's calendar.
        Date date = new Date(myCalendar.get(5), myCalendar.get(2), myCalendar.get(1));
        Reminder d = (Reminder) this.this$0.mutableReminder.getValue();
        kotlin.Unit unit = Unit.INSTANCE;
        if (d == null) {
            return unit;
        }
        this.this$0.remindRepository.getClass();
        // Midnight of the picked day; calendar2 below is midnight today, so any time on today's
        // date still passes the check.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, date.getYear());
        calendar.set(2, date.getMonth());
        calendar.set(5, date.getDay());
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(11, 0);
        calendar2.set(12, 0);
        calendar2.set(13, 0);
        calendar2.set(14, 0);
        long timeInMillis = calendar.getTimeInMillis();
        // Dates before today are ignored.
        if (timeInMillis >= calendar2.getTimeInMillis()) {
            if (this.this$0.isStart) {
                // The stored string is the original millisecond value, not the midnight value used
                // for the check.
                d.startDateC = String.valueOf(j);
                Date startDate = d.getStartDate();
                Date endDate = d.getEndDate();
                this.this$0.remindRepository.getClass();
                if (!ReminderManager.isNotAfter(startDate, endDate)) {
                    // For example, picking a start three days after the current end date makes
                    // isNotAfter false, so the end date takes the start's value.
                    d.endDateC = d.startDateC;
                }
            } else {
                d.endDateC = String.valueOf(j);
                Date startDate2 = d.getStartDate();
                Date endDate2 = d.getEndDate();
                this.this$0.remindRepository.getClass();
                if (!ReminderManager.isNotAfter(startDate2, endDate2)) {
                    d.startDateC = d.endDateC;
                }
            }
            // setValue must be called on the main thread; a rejected past day sets nothing, so
            // observers get no signal.
            this.this$0.mutableSaved.setValue(Boolean.TRUE);
        }
        return unit;
    }
}
