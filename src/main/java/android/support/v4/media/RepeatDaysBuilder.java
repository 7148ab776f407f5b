package android.support.v4.media;

import android.content.Context;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Kind 8 builds the default repeat days of a reminder in h: Monday to Sunday, each to be reminded.
 * dayOfWeek holds the Calendar constant (Calendar.SUNDAY is 1) and the name is the short weekday
 * name of the default locale.
 */
public final class RepeatDaysBuilder {
    public final Context context;
    public final int kind;
    public final ArrayList h;

    public RepeatDaysBuilder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.h = new ArrayList();
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int[] days = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};
        for (int i = 0; i < days.length; i++) {
            this.h.add(new RepeatTime(i, names[days[i]], days[i], true));
        }
    }
}
