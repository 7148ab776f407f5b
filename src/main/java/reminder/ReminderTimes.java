/*
 * Holds the shared default reminder times, built once when the class is first loaded.
 */
package reminder;

import app.bloodsugar.detail.CollectionUtils;

import com.torvozo.bloodsugarpro.reminder.model.Time;

import java.util.ArrayList;

public abstract class ReminderTimes {

    public static final ArrayList DEFAULT_TIMES;

    static {
        Time evening = new Time(System.currentTimeMillis(), 21, 0, false);
        Time morning = new Time(System.currentTimeMillis(), 6, 30, true);
        // The (6, 30) time comes first and the (21, 0) time second; both carry the clock reading
        // from class load as their first argument.
        ArrayList list = CollectionUtils.arrayListOf(new Time[]{morning, evening});
        DEFAULT_TIMES = list;
    }
}
