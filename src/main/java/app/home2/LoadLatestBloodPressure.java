/*
 * A coroutine body that reads the newest blood pressure row with a positive systolic value
 * straight through Room and posts it to the view model's bloodPressureLiveData. invoke builds a
 * fresh instance bound to the same view model and runs invokeSuspend once with Unit. Nothing in
 * the body suspends, so the blocking query runs on whatever thread the launching dispatcher
 * provides. postValue hands the result to observers on the main thread, and null is posted when no
 * row qualifies.
 */
package app.home2;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;

import com.torvozo.bloodsugarpro.home.HomeViewModel;

import app.database.AppDaoImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import records.BloodPressureRecord;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class LoadLatestBloodPressure extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;


    public LoadLatestBloodPressure(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets its own instance via create, so one coroutine's state is never
        // shared with another run.
        LoadLatestBloodPressure loadLatestBloodPressure = (LoadLatestBloodPressure) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadLatestBloodPressure.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLatestBloodPressure(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result instead of reading the database.
        ResultKt.throwOnFailure(obj);
        HomeViewModel viewModel = this.viewModel;
        MutableLiveData liveData = viewModel.bloodPressureLiveData;
        AppDaoImpl appDaoImpl = viewModel.bloodPressureRepository.database;
        // systolic > 0 leaves out rows without a real reading; casting date to real sorts it as a
        // number, so a stored "1000" ranks newer than "900", which plain text order would reverse.
        // limit 1 keeps only the newest row, and 0 means no bound arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blood_table where systolic >0 order by cast(date as real) desc limit 1", 0);
        RoomDatabase roomDatabase = appDaoImpl.database;
        // Room's check that this blocking query is not being run inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        BloodPressureRecord record = null;
        Cursor cursor = roomDatabase.query(query, null);
        try {
            // Each lookup throws IllegalArgumentException if the table lacks that column, before
            // any row is read.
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
            // moveToFirst is false on an empty result, leaving record null.
            if (cursor.moveToFirst()) {
                // Only name is checked for SQL NULL; isManually is stored as an integer and any
                // nonzero value becomes true.
                record = new BloodPressureRecord(cursor.getLong(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(pulseIndex), cursor.getInt(stressIndex), cursor.getInt(systolicIndex), cursor.getInt(diastolicIndex), cursor.getLong(dateIndex), cursor.getInt(bodyPositionIndex), cursor.getInt(armIndex), cursor.getInt(tagIndex), cursor.getInt(isManuallyIndex) != 0);
            }
        } finally {
            // Runs even if reading a column throws, so the cursor is closed and the query object
            // goes back to Room's pool.
            cursor.close();
            query.release();
        }
        // Observers receive null when the table has no row with systolic above 0.
        liveData.postValue(record);
        return Unit.INSTANCE;
    }
}
