/*
 * Reads and writes blood pressure rows in blood_table through the DAO's Room database, and keeps
 * two static stores in step with each write. Writes run inside a transaction. The reading and
 * heart rate stores are called only after that transaction ends, so a write that throws leaves
 * them unchanged. Reads map each cursor row to a BloodPressureRecord by column name, and
 * getRecords returns the same list as getBloodPressures.
 */
package app.health.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteFullException;
import android.os.Bundle;

import analytics.AnalyticsEvents;
import records.BloodPressureRecord;
import app.database.AppDaoImpl;
import app.heartrate2.HeartRateRepository;
import app.model.ValueHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvozo.bloodsugarpro.App;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import org.greenrobot.eventbus.EventBus;
import androidx.room.util.CursorUtil;

public final class BloodPressureRepository {
    public final AppDaoImpl database;

    public BloodPressureRepository(AppDaoImpl database) {
        this.database = database;
    }

    /**
     * Deletes the given record from the table and the caches, and notifies listeners.
     *
     * @param bloodPressure Entity to delete from the table.
     */
    public final void updateBloodPressure(BloodPressureRecord bloodPressure) {
        AppDaoImpl dao = this.database;
        RoomDatabase db = dao.__db;
        // Room's guard against calling this blocking write from inside a suspending transaction;
        // if misused, it throws before the transaction begins.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            dao.__updateAdapterOfBloodTableImpl.handle(bloodPressure);
            // Without this mark, endTransaction rolls the update back instead of committing it.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Reached only if the update did not throw. The reading store, the heart rate store and
        // EventBus subscribers of ValueHolder are then told about the record, in that order.
        app.pressure.BloodPressureRepository.deleteReading(bloodPressure);
        HeartRateRepository.deleteRecord(bloodPressure);
        EventBus.getDefault().post(new ValueHolder(bloodPressure));
    }

    /**
     * Returns all blood pressure records except those tagged 998 or 999.
     */
    public final ArrayList<BloodPressureRecord> getBloodPressures() {
        AppDaoImpl dao = this.database;
        // The query itself leaves out rows tagged 998 or 999; the 0 means it has no bound
        // arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blood_table WHERE tag <> 999 AND tag <> 998", 0);
        RoomDatabase db = dao.__db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        ArrayList<BloodPressureRecord> list;
        try {
            // Indexes are looked up once by name, so a missing column throws before any row is
            // read, and the table's column order doesn't matter.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int pulseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pulse");
            int stressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stress");
            int systolicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "systolic");
            int diastolicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diastolic");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int bodyPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodyPosition");
            int armIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arm");
            int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int isManuallyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isManually");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // Only name is checked for NULL, so it alone can reach the record as null.
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                int pulse = cursor.getInt(pulseIndex);
                int stress = cursor.getInt(stressIndex);
                int systolic = cursor.getInt(systolicIndex);
                int diastolic = cursor.getInt(diastolicIndex);
                long date = cursor.getLong(dateIndex);
                int bodyPosition = cursor.getInt(bodyPositionIndex);
                int arm = cursor.getInt(armIndex);
                int tag = cursor.getInt(tagIndex);
                // Stored as an integer: any non-zero value, not just 1, reads as true.
                boolean isManually = cursor.getInt(isManuallyIndex) != 0;
                list.add(new BloodPressureRecord(
                        id
                        , name
                        , pulse
                        , stress
                        , systolic
                        , diastolic
                        , date
                        , bodyPosition
                        , arm
                        , tag
                        , isManually
                ));
            }
        } finally {
            // Runs even if mapping throws; after release the query object goes back to Room and
            // must not be used again.
            cursor.close();
            query.release();
        }

        return list;
    }

    // The launch loader asks for the same list under this name.
    public final ArrayList<BloodPressureRecord> getRecords() {
        return getBloodPressures();
    }

    /**
     * Inserts the given record, stores its new id and logs the save.
     *
     * @param bloodPressure Entity to insert in table.
     */
    public final void insertBloodPressure(BloodPressureRecord bloodPressure) {
        // The try covers the insert, the analytics call and both stores. A SQLiteFullException
        // from any of them ends the method quietly, while other exceptions still reach the caller.
        try {
            AppDaoImpl dao = this.database;
            RoomDatabase db = dao.__db;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            long id;
            try {
                // Returns the new row id, or -1 when SQLite reports that the insert failed.
                id = dao.__insertionAdapterOfBloodTableImpl.insertAndReturnId(bloodPressure);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            bloodPressure.id = id;
            // Only a real id is logged: for id 42 the bundle holds save_blood_pressure=42 when it
            // is passed to the analytics instance.
            if (id >= 0L) {
                Bundle sharedBundle2 = AnalyticsEvents.sharedBundle;
                // The bundle is shared through AnalyticsEvents, so it is cleared to drop keys left
                // by earlier events.
                sharedBundle2.clear();
                sharedBundle2.putLong("save_blood_pressure", id);
                FirebaseAnalytics.getInstance(App.Companion.getApp())
                        .a(sharedBundle2, "save");
            }

            // The stores get the record even when the id is negative, unlike the analytics step.
            app.pressure.BloodPressureRepository.saveReading(bloodPressure);
            HeartRateRepository.saveRecord(bloodPressure);
        } catch (SQLiteFullException exception) {
            // A full database skips the save silently.
            return;
        }

    }
}
