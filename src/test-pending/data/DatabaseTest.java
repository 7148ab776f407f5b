package com.blood.sugar.diabetes.tracker.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import app.database.AppDaoImpl;
import app.database.schema.DatabaseSchemaDelegate;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;

import com.torvozo.bloodsugarpro.database.dao.AppDatabase;

import java.util.ArrayList;

import model.BloodSugarType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's database file as the DI opens it: the tables its schema delegate creates pass the
 * delegate's own schema check, rows survive closing and reopening (identity hash check), and the
 * reminder table takes a row.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void createsValidatesAndReopens() {
        Context context = RuntimeEnvironment.getApplication();
        String name = "com.blood.sugar.diabetes.tracker_database.db";
        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, name).allowMainThreadQueries().build();
        AppDaoImpl dao = database.appDao();
        database.runInTransaction(() -> {
            dao.bloodSugarTypeInsertAdapter.insert(new BloodSugarType(3, 3, 71F, 139F, 152F, 153F));
        });
        long reminderId = dao.insertReminder(new Reminder(0L, "Measure", ReminderType.BLOOD_SUGAR, "ic", "Title",
                "Text", new ArrayList(), "[]", "0", "0", true, true));
        assertTrue(reminderId > 0);

        DatabaseSchemaDelegate delegate = new DatabaseSchemaDelegate(database, 1, 1);
        assertTrue(delegate.onValidateSchema(database.getOpenHelper().getWritableDatabase()).isValid);
        database.close();

        AppDatabase again = Room.databaseBuilder(context, AppDatabase.class, name).allowMainThreadQueries().build();
        BloodSugarType type = again.appDao().findBloodSugarType(3);
        assertNotNull(type);
        assertEquals(139F, type.normal, 0.001F);
        again.close();
    }
}
