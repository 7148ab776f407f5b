/*
 * Holds the reminder database access object and the shared preferences together for the reminder
 * screens.
 */
package heartrate.reminder;

import app.database.AppDaoImpl;
import app.prefs.SharedPrefs;

import reminder.ReminderDefaults;

public final class ReminderDependencies {

    public final AppDaoImpl repository;

    public final SharedPrefs sharePref;

    public ReminderDependencies(ReminderDefaults settings, AppDaoImpl reminderRepository, SharedPrefs sharePref) {
        this.repository = reminderRepository;
        this.sharePref = sharePref;
    }
}
