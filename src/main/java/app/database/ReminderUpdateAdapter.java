package app.database;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.reminder3.Reminder;
import app.reminder3.ReminderType;

import app.ui.AppFactory;

import androidx.room.RoomDatabase;
import t2.f_2;

import app.bloodpressure.task.q_2;

import x2.j_2;

/**
 * Binds a Reminder to an update with 13 parameters, 12 for the SET list and the id again for the
 * WHERE.
 */
public final class ReminderUpdateAdapter extends f_2 {
    public final AppDaoImpl database;

    public ReminderUpdateAdapter(AppDaoImpl appDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase, 0);
        this.database = appDaoImpl;
    }

    @Override
    public final void A(j_2 statement, Object obj) {
        Reminder entity = (Reminder) obj;
        statement.u(1, entity.id);
        String str = entity.name;
        if (str == null) {
            // Null strings are bound as SQL NULL instead of being passed to e().
            statement.V(2);
        } else {
            statement.e(2, str);
        }
        AppFactory converter = this.database.converter;
        converter.getClass();
        ReminderType value = entity.type;
        q_2.f(value, "reminderType");
        // The type is stored by its enum name, so renaming a constant leaves saved rows with a
        // name that no longer exists.
        String name = value.name();
        if (name == null) {
            statement.V(3);
        } else {
            statement.e(3, name);
        }
        String str2 = entity.image;
        if (str2 == null) {
            statement.V(4);
        } else {
            statement.e(4, str2);
        }
        String str3 = entity.title;
        if (str3 == null) {
            statement.V(5);
        } else {
            statement.e(5, str3);
        }
        String str4 = entity.description;
        if (str4 == null) {
            statement.V(6);
        } else {
            statement.e(6, str4);
        }
        converter.getClass();
        ArrayList value2 = entity.times;
        q_2.f(value2, "times");
        // Times are stored as Gson JSON text, always a string. For that reason this parameter has
        // no NULL branch.
        String json = new Gson().toJson(value2);
        q_2.e(json, "Gson().toJson(times)");
        statement.e(7, json);
        String str5 = entity.repeatTimesC;
        if (str5 == null) {
            statement.V(8);
        } else {
            statement.e(8, str5);
        }
        String str6 = entity.startDateC;
        if (str6 == null) {
            statement.V(9);
        } else {
            statement.e(9, str6);
        }
        String str7 = entity.endDateC;
        if (str7 == null) {
            statement.V(10);
        } else {
            statement.e(10, str7);
        }
        // Booleans are stored as 1 or 0.
        statement.u(11, entity.isNeverEndDate ? 1 : 0);
        statement.u(12, entity.isEnableReminder ? 1 : 0);
        // The same id in the WHERE keeps the row's key unchanged.
        statement.u(13, entity.id);
    }

    @Override
    public final String m() {
        return "UPDATE OR ABORT `reminder` SET `id` = ?,`name` = ?,`reminder_type` = ?,`image` = ?,`title` = ?,`description` = ?,`times` = ?,`repeat_times` = ?,`start_date` = ?,`end_date` = ?,`is_never_end_date` = ?,`is_enable_reminder` = ? WHERE `id` = ?";
    }
}
