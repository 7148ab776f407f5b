/*
 * Manages reminders. It builds default reminders, reads them from the Room `reminder` table,
 * updates, inserts and deletes rows, and sets or cancels each reminder's alarm. `scheduleReminder`
 * is the one place alarms change. For an enabled reminder it registers a broadcast to
 * `AlarmReceiver`, keyed by the reminder id, and records the scheduled time in preferences so an
 * unchanged time is not registered twice. For a disabled reminder it cancels that broadcast.
 * `deleteReminder` disables the reminder and calls it before deleting the row. The several short
 * public methods only forward to these.
 */
package heartrate.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import advice.AdviceIntentFactory;

import app.appset.internal.EventRouter;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.alarm.PendingIntentFlags;
import app.database.AppDaoImpl;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;
import app.ui.AppFactory;
import app.util3.MultiHelper;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.common.services.receivers.AlarmReceiver;
import com.torvozo.bloodsugarpro.common.services.reminders.AlarmService;
import com.torvozo.bloodsugarpro.reminder.model.Date;

import dbutil.CursorUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import reminder.ReminderDefaults;
import reminder.ReminderTimes;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import scheduling.CoroutineLauncher;

import app.converter.ListConverter;

import text.KeyBuilder;

import time.TimeProvider;

public final class ReminderManager {

    public final Context context;

    public final AppDaoImpl repository;

    /**
     * Only `buildReminder` uses this, and it throws `NullPointerException` if the value is null.
     */
    public final ReminderDefaults settings;

    public ReminderManager(Context context, AppDaoImpl reminderRepository, ReminderDefaults settings) {
        this.context = context;
        this.repository = reminderRepository;
        this.settings = settings;
    }

    /**
     * A result of 0 means no alarm time is left, as `scheduleReminder` treats it.
     */
    public static long getNextAlarmTime(Reminder reminder) {
        AppUtils.checkParameterNotNull(reminder, "reminder");
        return CoroutineLauncher.computeNextAlarmTime(reminder);
    }

    /**
     * Compares calendar days only: both dates are set to midnight in the default time zone. The
     * method is true when the start falls on the same day as the end or before it. For example, 10
     * March against 10 March gives true, and 11 March against 10 March gives false. The month
     * value goes to `Calendar.MONTH` unchanged, and that field counts from 0.
     */
    public static boolean isNotAfter(Date startDate, Date endDate) {

        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(1, startDate.getYear());
        calendar1.set(2, startDate.getMonth());
        calendar1.set(5, startDate.getDay());
        // `Calendar` field 11 is `HOUR_OF_DAY`, then `MINUTE`, `SECOND` and `MILLISECOND`.
        // Clearing them removes the time of day that `getInstance()` starts with, so only the
        // dates are compared.
        calendar1.set(11, 0);
        calendar1.set(12, 0);
        calendar1.set(13, 0);
        calendar1.set(14, 0);
        Log.d("log_test", "timeInMillis: " + calendar1.getTimeInMillis() + ", time: " + calendar1.getTime());
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(1, endDate.getYear());
        calendar2.set(2, endDate.getMonth());
        calendar2.set(5, endDate.getDay());
        calendar2.set(11, 0);
        calendar2.set(12, 0);
        calendar2.set(13, 0);
        calendar2.set(14, 0);
        Log.d("log_test", "timeInMillis: " + calendar2.getTimeInMillis() + ", time: " + calendar2.getTime());
        return calendar1.getTimeInMillis() <= calendar2.getTimeInMillis();
    }

    /**
     * Builds an unsaved reminder with localized name, title and description for the type. It also
     * gets default times, repeat days, start and end dates of now, and both flags set to true.
     */
    public final Reminder buildReminder(ReminderType reminderType) {
        AppUtils.checkParameterNotNull(reminderType, "reminderType");
        ReminderDefaults dependencies = this.settings;
        Objects.requireNonNull(dependencies);
        App app = App.instance;
        // The strings come from this context, or from the fallback context when it is null, not
        // from the manager's own `context`.
        App factory = AdviceIntentFactory.getInstance();
        Context context2 = factory;
        if(context2 == null) {
            context2 = AdviceIntentFactory.getFallbackContext();
        }
        String name;
        ReminderType type;
        String title;
        String description;
        String image;
        // The switch is on enum position, so reordering `ReminderType`'s constants changes the
        // mapping. Positions 0 to 3 are blood sugar, heart rate, blood pressure and medicine. Any
        // other position gives `CUSTOM`, whose title and description are empty.
        switch (reminderType.ordinal()) {
            case 0:
                name = context2.getString(R.string.label_str68_blood_sugar);
                AppUtils.checkNotNullMessage(name, "context.getString(R.stri\u2026.label_str68_blood_sugar)");
                type = ReminderType.BLOOD_SUGAR;
                title = context2.getString(R.string.label_str68_blood_sugar_title);
                AppUtils.checkNotNullMessage(title, "context.getString(R.stri\u2026_str68_blood_sugar_title)");
                description = context2.getString(R.string.label_str68_blood_sugar_description);
                AppUtils.checkNotNullMessage(description, "context.getString(R.stri\u2026_blood_sugar_description)");
                image = "com.torvozo.p68bloodsugarpro.feature.remind.until.IMAGE_BLOOD_SUGAR";
                break;
            case 1:
                name = context2.getString(R.string.label_str68_heart_rate);
                AppUtils.checkNotNullMessage(name, "context.getString(R.string.label_str68_heart_rate)");
                type = ReminderType.HEART_RATE;
                title = context2.getString(R.string.label_str68_label_str68_heart_rate_title);
                AppUtils.checkNotNullMessage(title, "context.getString(R.stri\u2026l_str68_heart_rate_title)");
                description = context2.getString(R.string.label_str68_label_str68_heart_rate_description);
                AppUtils.checkNotNullMessage(description, "context.getString(R.stri\u20268_heart_rate_description)");
                image = "com.torvozo.p68_bloodsugarpro.feature.remind.until.IMAGE_HEART_RATE";
                break;
            case 2:
                name = context2.getString(R.string.label_str68_blood_pressure);
                AppUtils.checkNotNullMessage(name, "context.getString(R.stri\u2026bel_str68_blood_pressure)");
                type = ReminderType.BLOOD_PRESSURE;
                title = context2.getString(R.string.label_str68_blood_pressure_title);
                AppUtils.checkNotNullMessage(title, "context.getString(R.stri\u2026r68_blood_pressure_title)");
                description = context2.getString(R.string.label_str68_blood_pressure_description);
                AppUtils.checkNotNullMessage(description, "context.getString(R.stri\u2026ood_pressure_description)");
                image = "com.torvozo.p68_bloodsugarpro.feature.remind.until.IMAGE_BLOOD_PRESSURE";
                break;
            case 3:
                name = context2.getString(R.string.label_str68_medicine);
                AppUtils.checkNotNullMessage(name, "context.getString(R.string.label_str68_medicine)");
                type = ReminderType.MEDICINE;
                title = context2.getString(R.string.label_str68_time_to_take_your_medicines);
                AppUtils.checkNotNullMessage(title, "context.getString(R.stri\u2026e_to_take_your_medicines)");
                description = context2.getString(R.string.label_str68_don_t_forget_to_take_your_medication);
                AppUtils.checkNotNullMessage(description, "context.getString(R.stri\u2026_to_take_your_medication)");
                image = "com.torvozo.p68_bloodsugarpro.feature.remind.until.IMAGE_MEDICINE";
                break;
            default:
                name = context2.getString(R.string.label_str68_custom);
                AppUtils.checkNotNullMessage(name, "context.getString(R.string.label_str68_custom)");
                type = ReminderType.CUSTOM;
                title = "";
                description = "";
                image = "com.torvozo.p68_bloodsugarpro.feature.remind.until.IMAGE_CUSTOM";
                break;
        }
        // The defaults are copied into a new list, so changes to this reminder's times do not
        // change the shared `DEFAULT_TIMES`.
        ArrayList defaultTimes = new ArrayList(ReminderTimes.DEFAULT_TIMES);
        android.support.v4.media.RepeatDaysBuilder dateFormat = new android.support.v4.media.RepeatDaysBuilder(context2, 8);
        String days = ListConverter.serialize((List) dateFormat.h);
        // Start and end are the same instant, stored as a millisecond string.
        String startDate = String.valueOf(TimeProvider.now().toMilis());
        String endDate = String.valueOf(TimeProvider.now().toMilis());
        // Id 0 marks a reminder not yet stored. The two true flags are `isNeverEndDate` and
        // `isEnableReminder`, in the order `getReminderById` passes them.
        return new Reminder(0L, name, type, image, title, description, defaultTimes, days, startDate, endDate, true, true);
    }

    /**
     * Reads one row by id and returns null when no row matches.
     */
    public final Reminder getReminderById(long id) {
        AppDaoImpl repository = this.repository;
        app.database.ReminderConverter converters = repository.converter;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reminder where id =?", 1);
        query.bindLong(1, id);
        RoomDatabase database = repository.database;
        // Room forbids this blocking query inside a suspending transaction, and this call throws
        // if one is active.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        Reminder reminder;
        try {
            // Columns are found by name, so a missing column throws before any row is read.
            int m = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            int m2 = CursorUtils.getColumnIndexOrThrow(cursor, "name");
            int m3 = CursorUtils.getColumnIndexOrThrow(cursor, "reminder_type");
            int m4 = CursorUtils.getColumnIndexOrThrow(cursor, "image");
            int m5 = CursorUtils.getColumnIndexOrThrow(cursor, "title");
            int m6 = CursorUtils.getColumnIndexOrThrow(cursor, "description");
            int m7 = CursorUtils.getColumnIndexOrThrow(cursor, "times");
            int m8 = CursorUtils.getColumnIndexOrThrow(cursor, "repeat_times");
            int m9 = CursorUtils.getColumnIndexOrThrow(cursor, "start_date");
            int m10 = CursorUtils.getColumnIndexOrThrow(cursor, "end_date");
            int m11 = CursorUtils.getColumnIndexOrThrow(cursor, "is_never_end_date");
            int m12 = CursorUtils.getColumnIndexOrThrow(cursor, "is_enable_reminder");
            if(cursor.moveToFirst()) {
                long reminderId = cursor.getLong(m);
                String name = cursor.isNull(m2) ? null : cursor.getString(m2);
                String type = cursor.isNull(m3) ? null : cursor.getString(m3);
                Objects.requireNonNull(converters);
                // A row whose `reminder_type` is null fails here. `valueOf` then throws
                // `IllegalArgumentException` for a name that no enum constant has.
                AppUtils.checkParameterNotNull(type, "priority");
                ReminderType reminderType = ReminderType.valueOf(type);
                String image = cursor.isNull(m4) ? null : cursor.getString(m4);
                String title = cursor.isNull(m5) ? null : cursor.getString(m5);
                String description = cursor.isNull(m6) ? null : cursor.getString(m6);
                // The `times` column holds a JSON list that is parsed into an `ArrayList`.
                ArrayList times = AppFactory.parseJsonList(cursor.isNull(m7) ? null : cursor.getString(m7));
                String repeatTimes = cursor.isNull(m8) ? null : cursor.getString(m8);
                String startDate = cursor.isNull(m9) ? null : cursor.getString(m9);
                String endDate = cursor.isNull(m10) ? null : cursor.getString(m10);
                // SQLite has no boolean type, so any non-zero integer reads as true.
                boolean isNeverEndDate = cursor.getInt(m11) != 0;
                boolean isEnableReminder = cursor.getInt(m12) != 0;
                reminder = new Reminder(reminderId, name, reminderType, image, title, description, times, repeatTimes, startDate, endDate, isNeverEndDate, isEnableReminder);
            } else {
                reminder = null;
            }
        } finally {
            // Closing the cursor and returning the query to Room's pool happen even when mapping a
            // row throws.
            cursor.close();
            query.release();
        }
        return reminder;
    }

    /**
     * Maps every row the same way `getReminderById` does. An empty table gives an empty list, and
     * a row with an unknown type aborts the whole read.
     */
    public final ArrayList<Reminder> getAllReminders() {
        AppDaoImpl repository = this.repository;
        app.database.ReminderConverter converters = repository.converter;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reminder", 0);
        RoomDatabase database = repository.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList list0;
        try {
            int m = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            int m2 = CursorUtils.getColumnIndexOrThrow(cursor, "name");
            int m3 = CursorUtils.getColumnIndexOrThrow(cursor, "reminder_type");
            int m4 = CursorUtils.getColumnIndexOrThrow(cursor, "image");
            int m5 = CursorUtils.getColumnIndexOrThrow(cursor, "title");
            int m6 = CursorUtils.getColumnIndexOrThrow(cursor, "description");
            int m7 = CursorUtils.getColumnIndexOrThrow(cursor, "times");
            int m8 = CursorUtils.getColumnIndexOrThrow(cursor, "repeat_times");
            int m9 = CursorUtils.getColumnIndexOrThrow(cursor, "start_date");
            int m10 = CursorUtils.getColumnIndexOrThrow(cursor, "end_date");
            int m11 = CursorUtils.getColumnIndexOrThrow(cursor, "is_never_end_date");
            int m12 = CursorUtils.getColumnIndexOrThrow(cursor, "is_enable_reminder");
            // The list is sized to the row count up front.
            list0 = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so `moveToNext` visits each row once.
            while(cursor.moveToNext()) {
                long reminderId = cursor.getLong(m);
                String name = cursor.isNull(m2) ? null : cursor.getString(m2);
                String type = cursor.isNull(m3) ? null : cursor.getString(m3);
                Objects.requireNonNull(converters);
                AppUtils.checkParameterNotNull(type, "priority");
                ReminderType reminderType = ReminderType.valueOf(type);
                String image = cursor.isNull(m4) ? null : cursor.getString(m4);
                String title = cursor.isNull(m5) ? null : cursor.getString(m5);
                String description = cursor.isNull(m6) ? null : cursor.getString(m6);
                ArrayList times = AppFactory.parseJsonList(cursor.isNull(m7) ? null : cursor.getString(m7));
                String repeatTimes = cursor.isNull(m8) ? null : cursor.getString(m8);
                String startDate = cursor.isNull(m9) ? null : cursor.getString(m9);
                String endDate = cursor.isNull(m10) ? null : cursor.getString(m10);
                boolean isNeverEndDate = cursor.getInt(m11) != 0;
                boolean isEnableReminder = cursor.getInt(m12) != 0;
                list0.add(new Reminder(reminderId, name, reminderType, image, title, description, times, repeatTimes, startDate, endDate, isNeverEndDate, isEnableReminder));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list0;
    }

    /**
     * Sets or cancels the alarm for one reminder, depending on `isEnableReminder`.
     */
    public final void scheduleReminder(Reminder reminder) {
        AppUtils.checkParameterNotNull(reminder, "reminder");
        boolean isEnabled = reminder.isEnableReminder;
        Context context = this.context;
        long id = reminder.id;
        if(isEnabled) {
            EventRouter router = new EventRouter(19);
            long nextAlarmTime = CoroutineLauncher.computeNextAlarmTime(reminder);
            // When no alarm time is left, nothing changes, and an alarm already registered stays
            // as it was.
            if(nextAlarmTime != 0L) {
                MultiHelper alarmPrefs = new MultiHelper(context);
                // Reschedule only when no alarm is set yet or its next time has changed.
                if(!((SharedPreferences) alarmPrefs.primary).getBoolean("alarmSet" + id, false)
                        || nextAlarmTime != ((SharedPreferences) alarmPrefs.primary).getLong(KeyBuilder.build("alarmSetNextTime", id), 0L)) {
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                    int receiverCode = AlarmReceiver.DEFAULT_REMINDER_ID;
                    Intent intent = new Intent(context, AlarmReceiver.class);
                    intent.putExtra("extra_reminder_id", id);
                    // The request code is the reminder id cast to `int`. Registering again for the
                    // same id replaces the earlier broadcast, and the disable branch finds it by
                    // that code.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, (int) id, intent, PendingIntentFlags.pendingIntentFlags);
                    alarmPrefs.setAlarmEnabled(id, true);
                    SharedPreferences.Editor editor = ((SharedPreferences) alarmPrefs.primary).edit();
                    alarmPrefs.tertiary = editor;
                    // The time stored here is the value checked by the skip test above. It is
                    // stored before the day shift below.
                    editor.putLong(KeyBuilder.build("alarmSetNextTime", id), nextAlarmTime);
                    ((SharedPreferences.Editor) alarmPrefs.tertiary).apply();
                    // The time is computed again for the calendar. A result of 0 leaves
                    // `router.target` unset before `scheduleAlarmClock` runs.
                    long next = CoroutineLauncher.computeNextAlarmTime(reminder);
                    if(next != 0L) {
                        Calendar calendar = Calendar.getInstance();
                        router.target = calendar;
                        calendar.setTimeInMillis(next);
                        // A time that has already passed moves to the next day.
                        if(((Calendar) router.target).getTimeInMillis() <= System.currentTimeMillis()) {
                            Calendar target = (Calendar) router.target;
                            target.set(5, target.get(5) + 1);
                        }
                    }
                    router.scheduleAlarmClock(alarmManager, broadcast);
                }
            }
        } else {
            // Stops a running alarm service and cancels this reminder's broadcast. The cancel
            // intent has no extra, yet it matches the scheduled one, because extras are ignored
            // when pending intents are compared.
            context.stopService(new Intent(context, AlarmService.class));
            AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
            PendingIntent broadcast2 = PendingIntent.getBroadcast(context, (int) id, new Intent(context, AlarmReceiver.class),
                    PendingIntentFlags.pendingIntentFlags);
            alarmManager2.cancel(broadcast2);
            broadcast2.cancel();
            MultiHelper alarmPrefs2 = new MultiHelper(context);
            // Clears the preference flag, so a later enable registers the alarm again even if its
            // time has not changed.
            alarmPrefs2.setAlarmEnabled(id, false);
            alarmPrefs2.setSnoozeAlarmSet(false);
        }
    }

    /**
     * Updates the row inside a transaction. If the adapter throws, the transaction is never marked
     * successful, so `endTransaction` rolls it back.
     */
    public final void saveReminder(Reminder reminder) {
        AppDaoImpl repository = this.repository;
        RoomDatabase database = repository.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            repository.reminderUpdateAdapter.handle(reminder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The default reminder of a type, as the add screens start from.
     */
    public final Reminder defaultReminder(ReminderType reminderType) {
        return buildReminder(reminderType);
    }

    /**
     * Forwards to `getReminderById`, so it also returns null for an unknown id.
     */
    public final Reminder getReminder(long id) {
        return getReminderById(id);
    }

    /**
     * Forwards to `scheduleReminder`, so a disabled reminder has its alarm cancelled.
     */
    public final void scheduleAlarm(Reminder reminder) {
        scheduleReminder(reminder);
    }

    /**
     * Writes the changed reminder back to its row.
     */
    public final void updateReminder(Reminder reminder) {
        saveReminder(reminder);
    }

    /**
     * The next alarm time as the edit screen asks for it; 0 means none is left.
     */
    public final long getTimes(Reminder reminder) {
        return getNextAlarmTime(reminder);
    }

    /**
     * Stores a new reminder and returns its row id.
     */
    public final long insertReminder(Reminder reminder) {
        return this.repository.insertReminder(reminder);
    }

    /**
     * Switches the reminder's alarm off (as scheduleReminder does for a disabled reminder) and
     * deletes its row.
     */
    public final void deleteReminder(Reminder reminder) {
        // The passed reminder itself is changed. Turning the flag off first sends
        // `scheduleReminder` down its cancel path, and the alarm is cancelled before the row is
        // deleted.
        reminder.isEnableReminder = false;
        scheduleReminder(reminder);
        AppDaoImpl repository = this.repository;
        RoomDatabase database = repository.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Like `saveReminder`, the delete rolls back if the adapter throws.
            repository.reminderDeleteAdapter.handle(reminder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
