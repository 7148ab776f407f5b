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

import y.d_2;

public final class LoadLatestBloodPressure extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;


    public LoadLatestBloodPressure(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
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
        ResultKt.throwOnFailure(obj);
        HomeViewModel viewModel = this.viewModel;
        MutableLiveData liveData = viewModel.bloodPressureLiveData;
        AppDaoImpl appDaoImpl = viewModel.bloodPressureRepository.database;
        // Only rows with systolic > 0 count. The cast makes the date order numeric, so 10 sorts
        // above 9 in descending order, where as text "9" would come first. limit 1 keeps the
        // newest row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blood_table where systolic >0 order by cast(date as real) desc limit 1", 0);
        RoomDatabase roomDatabase = appDaoImpl.database;
        roomDatabase.assertNotSuspendingTransaction();
        BloodPressureRecord record = null;
        Cursor cursor = roomDatabase.query(query, null);
        try {
            // Columns are found by name before reading, so their order in blood_table does not
            // matter.
            int idIndex = d_2.m(cursor, "id");
            int nameIndex = d_2.m(cursor, "name");
            int pulseIndex = d_2.m(cursor, "pulse");
            int stressIndex = d_2.m(cursor, "stress");
            int systolicIndex = d_2.m(cursor, "systolic");
            int diastolicIndex = d_2.m(cursor, "diastolic");
            int dateIndex = d_2.m(cursor, "date");
            int bodyPositionIndex = d_2.m(cursor, "bodyPosition");
            int armIndex = d_2.m(cursor, "arm");
            int tagIndex = d_2.m(cursor, "tag");
            int isManuallyIndex = d_2.m(cursor, "isManually");
            // An empty result leaves record null, and that null is still posted.
            if (cursor.moveToFirst()) {
                // name is the only column checked for null. isManually is stored as an int, and
                // any nonzero value reads as true.
                record = new BloodPressureRecord(cursor.getLong(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(pulseIndex), cursor.getInt(stressIndex), cursor.getInt(systolicIndex), cursor.getInt(diastolicIndex), cursor.getLong(dateIndex), cursor.getInt(bodyPositionIndex), cursor.getInt(armIndex), cursor.getInt(tagIndex), cursor.getInt(isManuallyIndex) != 0);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // The record is posted only after the cursor is closed.
        liveData.postValue(record);
        return Unit.INSTANCE;
    }
}
