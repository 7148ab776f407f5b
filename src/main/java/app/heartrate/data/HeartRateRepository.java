/*
 * Stores and reads readings kept as BloodPressureRecord rows in blood_table, through the Room
 * database held by the given DAO. The writes (insert, update and deleteByIds) each run inside a
 * transaction. After it ends they post HeartRateRecordEvent on the default EventBus, so
 * subscribers can reload. getLatest returns the single newest matching row. fetchHeartRates hands
 * the full filtered list to StressFilteredHeartRateLoader, which reads this class's dao field
 * directly. Every query here is blocking, and each one begins with Room's check against a
 * suspending transaction on the calling thread.
 */
package app.heartrate.data;

import android.database.Cursor;
import android.os.Bundle;

import advice.AdviceIntentFactory;

import analytics.AnalyticsEvents;

import app.database.AppDaoImpl;
import app.model.HeartRateRecordEvent;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.torvozo.bloodsugarpro.App;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import records.BloodPressureRecord;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.room.util.CursorUtil;

public final class HeartRateRepository implements HeartRateSource {
    /**
     * StressFilteredHeartRateLoader also reads this field to reach the same database.
     */
    public final AppDaoImpl dao;

    public HeartRateRepository(AppDaoImpl appDaoImpl) {
        Intrinsics.checkNotNullParameter(appDaoImpl, "dao");
        this.dao = appDaoImpl;
    }

    /**
     * Builds one statement with a placeholder per id. For example, three ids give "DELETE FROM
     * blood_table WHERE id IN (?,?,?)", with the values bound at positions 1, 2 and 3. Elements
     * must be Long, or the cast in the loop throws. A null element is bound as SQL NULL, and NULL
     * never matches IN, so it deletes nothing.
     */
    public final void deleteByIds(ArrayList ids) {
        RoomDatabase database = this.dao.database;
        database.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM blood_table WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        SupportSQLiteStatement statement = database.compileStatement(builder.append(")").toString());
        // SQLite bind positions start at 1, not 0.
        int index = 1;
        for (Long id : (ArrayList<Long>) ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        // If executeUpdateDelete throws, endTransaction runs without setTransactionSuccessful, so
        // the delete is rolled back. The exception then propagates and no event is posted.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Posted even when no row matched any id.
        EventBus.getDefault().post(HeartRateRecordEvent.INSTANCE);
    }

    /**
     * The flag picks which rows the loader returns: stress > 0 when true, pulse > 0 when false.
     * The call passes the continuation, the IO dispatcher and a new loader, which has no
     * continuation of its own yet, to m6.b_2.r and returns whatever that call returns.
     */
    public final Object fetchHeartRates(boolean flag, Continuation arg8) {
        return m6.b_2.r(arg8, Dispatchers.getIO(), new StressFilteredHeartRateLoader(flag, this, null));
    }

    /**
     * Returns the newest row that has stress > 0 when stress is true, or pulse > 0 otherwise, and
     * null when no row qualifies. Sorting on cast(date as real) orders dates by number even if
     * they are stored as text. For example, "1000" ranks newer than "900", although "900" would
     * sort higher as text.
     */
    public final BloodPressureRecord getLatest(boolean stress) {
        AppDaoImpl dao = this.dao;
        BloodPressureRecord ret;
        if(stress) {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blood_table where stress >0 order by cast(date as real) desc limit 1", 0);
            RoomDatabase database = dao.database;
            database.assertNotSuspendingTransaction();
            Cursor cursor = database.query(query, null);
            try {
                // Each getColumnIndexOrThrow throws if blood_table lacks that column, so a schema
                // rename breaks this read at once.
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
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(idIndex);
                    // Name is the only column checked for NULL before it is read.
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    int pulse = cursor.getInt(pulseIndex);
                    int stressLevel = cursor.getInt(stressIndex);
                    int systolic = cursor.getInt(systolicIndex);
                    int diastolic = cursor.getInt(diastolicIndex);
                    long date = cursor.getLong(dateIndex);
                    int bodyPosition = cursor.getInt(bodyPositionIndex);
                    int arm = cursor.getInt(armIndex);
                    int tag = cursor.getInt(tagIndex);
                    // Any non-zero stored value counts as true.
                    boolean isManually = cursor.getInt(isManuallyIndex) != 0;
                    ret = new BloodPressureRecord(id, name, pulse, stressLevel, systolic, diastolic, date, bodyPosition, arm, tag, isManually);
                } else {
                    ret = null;
                }
            } finally {
                // Runs even when a column lookup throws, so the cursor is always closed and the
                // query object goes back to Room.
                cursor.close();
                query.release();
            }
        }
        else {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blood_table where pulse >0 order by cast(date as real) desc limit 1", 0);
            RoomDatabase database = dao.database;
            database.assertNotSuspendingTransaction();
            // Preset so that an empty cursor makes this branch return null, the same as the stress
            // branch.
            ret = null;
            Cursor cursor = database.query(query, null);
            try {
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
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(idIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    int pulse = cursor.getInt(pulseIndex);
                    int stressLevel = cursor.getInt(stressIndex);
                    int systolic = cursor.getInt(systolicIndex);
                    int diastolic = cursor.getInt(diastolicIndex);
                    long date = cursor.getLong(dateIndex);
                    int bodyPosition = cursor.getInt(bodyPositionIndex);
                    int arm = cursor.getInt(armIndex);
                    int tag = cursor.getInt(tagIndex);
                    boolean isManually = cursor.getInt(isManuallyIndex) != 0;
                    ret = new BloodPressureRecord(id, name, pulse, stressLevel, systolic, diastolic, date, bodyPosition, arm, tag, isManually);
                }
            } finally {
                cursor.close();
                query.release();
            }
        }

        return ret;
    }

    /**
     * Inserts through the DAO's insert adapter in a transaction and returns the id that adapter
     * reports.
     */
    public final long insert(BloodPressureRecord heartRate) {
        Intrinsics.checkNotNullParameter(heartRate, "heartRate");
        AppDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long l;
        try {
            l = dao.bloodTableInsertAdapter.insertAndReturnId(heartRate);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        Bundle bundle = AnalyticsEvents.sharedBundle;
        // Analytics are sent only for a non-negative id. The event is posted and the id is written
        // back whatever the value.
        if (l >= 0L) {
            Bundle params = AnalyticsEvents.sharedBundle;
            // sharedBundle is one shared static Bundle, so it is cleared first to keep keys from
            // earlier users out of this call.
            params.clear();
            params.putLong("save_heart_rate", l);
            App app = App.Companion.getApp();
            // Passes the bundle and the name "save" to the FirebaseAnalytics instance for the app
            // context.
            FirebaseAnalytics.getInstance(AdviceIntentFactory.getAppContext()).a(params, "save");
        }
        EventBus.getDefault().post(HeartRateRecordEvent.INSTANCE);
        // The record's id is assigned only after the event is posted, so anything that reads
        // heartRate.id during the post still sees the old value.
        heartRate.id = l;
        return l;
    }

    /**
     * Updates the stored row through the DAO's update adapter inside a transaction. The event is
     * posted whether or not any row changed.
     */
    public final void update(BloodPressureRecord heartRate) {
        Intrinsics.checkNotNullParameter(heartRate, "heartRate");
        AppDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            dao.bloodTableUpdateAdapter.handle(heartRate);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        EventBus.getDefault().post(HeartRateRecordEvent.INSTANCE);
    }
}
