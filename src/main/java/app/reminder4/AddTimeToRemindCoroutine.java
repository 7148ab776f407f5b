/*
 * Coroutine that adds one alarm time to the reminder in a ReminderBaseViewModel and re-sorts the
 * times. A time whose hour and minute already appear is refused, and onDuplicate is called
 * instead. Otherwise the time is appended and the list is ordered by each time's timestamp for
 * today. The new order is written back into the same list, and mutableState is set to true.
 */
package app.reminder4;

import app.bloodpressure.task.AppUtils;
import app.bloodsugar.chart.SortComparator;
import app.bloodsugar.detail.CollectionUtils;
import app.reminder3.Reminder;
import app.util2.DateUtils;

import collections.CollectionSorts;
import collections.EmptyLists;
import collections.MapUtils;

import com.torvozo.bloodsugarpro.reminder.model.Time;

import extensions.ViewExtensions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AddTimeToRemindCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final ReminderBaseViewModel this$0;
    public final Time $time;
    /**
     * Called when the new time clashes with an existing one; the list is left unchanged.
     */
    public final kotlin.jvm.functions.Function0 onDuplicate;

    public AddTimeToRemindCoroutine(ReminderBaseViewModel reminderBaseViewModel, Time time, kotlin.jvm.functions.Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.this$0 = reminderBaseViewModel;
        this.$time = time;
        this.onDuplicate = function0;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((AddTimeToRemindCoroutine) k((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        return new AddTimeToRemindCoroutine(this.this$0, this.$time, this.onDuplicate, completion);
    }

    @Override
    public final Object p(Object obj) {
        boolean z;
        ViewExtensions.throwOnFailure(obj);
        Reminder d = (Reminder) this.this$0.mutableReminder.getValue();
        kotlin.Unit unit = Unit.INSTANCE;
        // With no reminder loaded or no times list, nothing happens and onDuplicate is not called.
        if (d == null) {
            return unit;
        }
        ArrayList<Time> times = d.times;
        if (times == null) {
            return unit;
        }
        Time time = this.$time;
        int hour = time.getHour();
        int minute = time.getMinute();
        Iterator<Time> it = times.iterator();
        while (true) {
            if (!it.hasNext()) {
                z = false;
                break;
            }
            Time time2 = it.next();
            // Only hour and minute are compared; for example, adding 08:00 to a list holding 08:00
            // and 20:00 matches the first entry, so the list keeps its two entries.
            if (hour == time2.getHour() && minute == time2.getMinute()) {
                z = true;
                break;
            }
        }
        if (z) {
            this.onDuplicate.invoke();
            return unit;
        }
        // The list is changed in place, so the Reminder inside mutableReminder sees the new time
        // at once.
        times.add(this.$time);
        this.this$0.remindRepository.getClass();
        // Pair every time with today's timestamp at that time so the list can be sorted.
        HashMap hashMap = new HashMap<>();
        Iterator<Time> it2 = times.iterator();
        while (it2.hasNext()) {
            Time time4 = it2.next();
            Pair weekRange = DateUtils.currentWeekRange;
            AppUtils.checkParameterNotNull(time4, "time");
            Calendar calendar = Calendar.getInstance();
            calendar.set(11, time4.getHour());
            calendar.set(12, time4.getMinute());
            calendar.set(13, 0);
            // Seconds are set to 0 and the date stays today, so a later clock time always maps to
            // a larger value; for example, 07:30 and 21:00 map to today at 07:30:00 and 21:00:00.
            hashMap.put(time4, calendar.getTimeInMillis());
        }
        List pairs = EmptyLists.INSTANCE;
        // Turns the map into a list of time and timestamp pairs: an empty list for no entries, a
        // singleton for one entry, and an ArrayList otherwise.
        if (hashMap.size() != 0) {
            Iterator<Map.Entry> it3 = hashMap.entrySet().iterator();
            if (it3.hasNext()) {
                Map.Entry next = it3.next();
                if (it3.hasNext()) {
                    ArrayList arrayList = new ArrayList<>(hashMap.size());
                    arrayList.add(new Pair(next.getKey(), next.getValue()));
                    do {
                        Map.Entry next2 = it3.next();
                        arrayList.add(new Pair(next2.getKey(), next2.getValue()));
                    } while (it3.hasNext());
                    pairs = arrayList;
                } else {
                    pairs = CollectionUtils.singletonList(new Pair(next.getKey(), next.getValue()));
                }
            }
        }
        // The pairs are sorted with SortComparator(16); the keys of the resulting map, in its
        // iteration order, become the new order of times.
        Map map = MapUtils.toMap((Iterable) CollectionSorts.sortedWith((Iterable) pairs, new SortComparator(16)));
        List sorted = CollectionSorts.toList((Iterable) map.keySet());
        times.clear();
        times.addAll((Collection) sorted);
        // setValue must be called on the main thread, unlike the postValue used in the other
        // coroutines.
        this.this$0.mutableState.setValue(Boolean.TRUE);
        return unit;
    }
}
