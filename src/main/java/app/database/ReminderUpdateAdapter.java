/*
 * Rewrites a stored reminder row from a Reminder entity with UPDATE OR ABORT, matching on the
 * entity's id. Its bind converts fields the same way as the reminder branch of
 * ReminderBarcodeInsertAdapter, turning the type into its enum name and times into Gson JSON, so
 * an updated row holds the same text forms as an inserted one. The AppDaoImpl reference is used
 * only to reach its converter.
 */
package app.database;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.reminder3.Reminder;
import app.reminder3.ReminderType;


import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;


import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final AppDaoImpl database;

    public ReminderUpdateAdapter(AppDaoImpl appDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = appDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Reminder entity = (Reminder) obj;
        statement.bindLong(1, entity.id);
        String str = entity.name;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        // Dereferencing the converter throws at once if it is missing.
        ReminderConverter converter = this.database.converter;
        converter.getClass();
        ReminderType value = entity.type;
        // A reminder with a null type or null times throws before the update runs.
        Intrinsics.checkNotNullParameter(value, "reminderType");
        String name = value.name();
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        String str2 = entity.image;
        if (str2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str2);
        }
        String str3 = entity.title;
        if (str3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str3);
        }
        String str4 = entity.description;
        if (str4 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str4);
        }
        converter.getClass();
        ArrayList value2 = entity.times;
        Intrinsics.checkNotNullParameter(value2, "times");
        // The whole times list is replaced by its fresh JSON; for example, a list holding 7
        // becomes [7].
        String json = new Gson().toJson(value2);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(times)");
        statement.bindString(7, json);
        String str5 = entity.repeatTimesC;
        if (str5 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str5);
        }
        String str6 = entity.startDateC;
        if (str6 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str6);
        }
        String str7 = entity.endDateC;
        if (str7 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, str7);
        }
        // Booleans are written as 1 or 0.
        statement.bindLong(11, entity.isNeverEndDate ? 1 : 0);
        statement.bindLong(12, entity.isEnableReminder ? 1 : 0);
        // The id is bound a second time as the WHERE parameter, so a reminder whose id has no row
        // changes nothing.
        statement.bindLong(13, entity.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw instead of applying part of the change.
        return "UPDATE OR ABORT `reminder` SET `id` = ?,`name` = ?,`reminder_type` = ?,`image` = ?,`title` = ?,`description` = ?,`times` = ?,`repeat_times` = ?,`start_date` = ?,`end_date` = ?,`is_never_end_date` = ?,`is_enable_reminder` = ? WHERE `id` = ?";
    }
}
