/*
 * Loads every blood_table row with stress > 0 or with pulse > 0, chosen by the flag given at
 * construction, and returns them as an ArrayList of BloodPressureRecord.
 * HeartRateRepository.fetchHeartRates builds one with a null continuation. k makes a copy bound to
 * a given continuation, and j runs that copy's p with Unit. p runs the blocking Room query on
 * whichever thread calls it. The only state is the flag and the repository, and both are final.
 */
package app.heartrate.data;

import android.database.Cursor;

import kotlinx.coroutines.CoroutineScope;

import app.database.AppDaoImpl;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import mn.h_2;

import qn.p_2;

import records.BloodPressureRecord;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.room.util.CursorUtil;

public final class StressFilteredHeartRateLoader extends h_2 implements p_2<Object, Object, Object> {
    /**
     * true selects rows with stress > 0, and false selects rows with pulse > 0.
     */
    public final boolean $stress;
    /**
     * Used only for its dao, whose database p queries directly.
     */
    public final HeartRateRepository repository;

    public StressFilteredHeartRateLoader(boolean z, HeartRateRepository heartrateRepository, Continuation continuation) {
        super(2, continuation);
        this.$stress = z;
        this.repository = heartrateRepository;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Casts its arguments to CoroutineScope and Continuation, so arguments of any other type
        // throw ClassCastException. It then runs p on a fresh copy rather than on this instance.
        return ((StressFilteredHeartRateLoader) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        // Each call returns a new instance with the same flag and repository, leaving this one
        // unchanged.
        return new StressFilteredHeartRateLoader(this.$stress, this.repository, continuation);
    }

    @Override
    public final Object p(Object arg7) {
        // Throws if arg7 holds a failed Result. Unit, which j passes in, goes through.
        ResultKt.throwOnFailure(arg7);
        boolean stress = this.$stress;
        HeartRateRepository repository = this.repository;
        ArrayList list;
        if(stress) {
            AppDaoImpl dao = repository.dao;
            // There is no ORDER BY, so rows come back in whatever order SQLite yields. Callers
            // needing date order must sort the list themselves, unlike getLatest.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blood_table where stress>0", 0);
            RoomDatabase database = dao.database;
            database.assertNotSuspendingTransaction();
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
                // Pre-sized from the row count. An empty result gives an empty list, never null.
                list = new ArrayList<>(cursor.getCount());
                // The cursor starts before the first row, so moveToNext visits each row exactly
                // once.
                while (cursor.moveToNext()) {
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
                    // Any non-zero stored value counts as true.
                    boolean isManually = cursor.getInt(isManuallyIndex) != 0;
                    list.add(new BloodPressureRecord(id, name, pulse, stressLevel, systolic, diastolic, date, bodyPosition, arm, tag, isManually));
                }
            } finally {
                // Runs even if a column lookup or a read throws, so the cursor is always closed
                // and the query released.
                cursor.close();
                query.release();
            }
        }
        else {
            AppDaoImpl dao = repository.dao;
            // Rows whose pulse is 0 are left out here even when their stress is positive.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blood_table where pulse>0", 0);
            RoomDatabase database = dao.database;
            database.assertNotSuspendingTransaction();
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
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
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
                    list.add(new BloodPressureRecord(id, name, pulse, stressLevel, systolic, diastolic, date, bodyPosition, arm, tag, isManually));
                }
            } finally {
                cursor.close();
                query.release();
            }
        }

        // Both branches assign list, so it is never null here.
        return list;
    }
}
