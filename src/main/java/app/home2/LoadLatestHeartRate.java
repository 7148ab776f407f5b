/*
 * Reads the newest row of the blood_sugar table through the Room database behind the home view
 * model's repository, then posts it to that model's live data, or posts null when the table is
 * empty. It runs as a coroutine body: create makes a fresh copy bound to the same view model,
 * invoke runs that copy at once, and invokeSuspend does the whole blocking query without ever
 * suspending.
 */
package app.home2;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torvozo.bloodsugarpro.home.HomeViewModel;

import app.bloodsugar.data.BloodSugarAnalyzer;
import app.database.AppDaoImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.BloodSugar;
import androidx.room.util.CursorUtil;

/**
 * Loads the newest blood sugar reading for the home card into heartRateLiveData (the view model's
 * live data names are shuffled: this one carries the sugar card), or null when there is none.
 */
public final class LoadLatestHeartRate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The model whose repository is queried and whose live data gets the result; create passes it
     * into every new instance.
     */
    public final HomeViewModel viewModel;

    public LoadLatestHeartRate(HomeViewModel homeViewModel, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance and runs its body straight away; the body's result is
        // dropped and Unit returned.
        LoadLatestHeartRate loadLatest = (LoadLatestHeartRate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadLatest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLatestHeartRate(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value handed in is a failed Result; otherwise the value is not used.
        ResultKt.throwOnFailure(obj);
        HomeViewModel viewModel = this.viewModel;
        MutableLiveData liveData = viewModel.heartRateLiveData;
        AppDaoImpl appDaoImpl = ((BloodSugarAnalyzer) viewModel.bloodSugarRepository).repository;
        // cast(time as real) sorts numerically whatever the column's stored type, so a time of 10
        // comes before 9, where text order would put it after; limit 1 keeps only the top row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar order by cast(time as real) desc limit 1", 0);
        RoomDatabase roomDatabase = appDaoImpl.database;
        // Room throws IllegalStateException here if this runs inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        BloodSugar bloodSugar = null;
        Cursor cursor = roomDatabase.query(query, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent, before any row
            // is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_id");
            // On an empty table moveToFirst is false and bloodSugar stays null.
            if (cursor.moveToFirst()) {
                bloodSugar = new BloodSugar(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getLong(timeIndex), cursor.getInt(typeIndex));
            }
        } finally {
            // The finally block closes the cursor and returns the query to Room's pool even if
            // reading throws; the query must not be used after release.
            cursor.close();
            query.release();
        }
        // postValue may run off the main thread; observers get the value later on the main thread,
        // and of several quick posts only the last is delivered.
        liveData.postValue(bloodSugar);
        return Unit.INSTANCE;
    }
}
