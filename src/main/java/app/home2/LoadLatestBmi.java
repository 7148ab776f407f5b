/*
 * Loads the newest weight and BMI entry with a positive bmi through Room and posts it to the view
 * model's summaryLiveData. invoke creates a new instance for the same view model and runs
 * invokeSuspend once, with no suspension point, so the query blocks the launching thread. It
 * follows the same acquire, query, read, close and release order as the blood pressure loader, and
 * posts null when no row matches.
 */
package app.home2;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;

import bmi.BmiInfo;

import com.torvozo.bloodsugarpro.home.HomeViewModel;

import app.database.AppDaoImpl;

import app.health.data.WeightBmiRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class LoadLatestBmi extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;


    public LoadLatestBmi(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadLatestBmi loadLatestBmi = (LoadLatestBmi) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadLatestBmi.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLatestBmi(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HomeViewModel viewModel = this.viewModel;
        MutableLiveData liveData = viewModel.summaryLiveData;
        // The repository field is cast to WeightBmiRepository to reach its database handle.
        AppDaoImpl appDaoImpl = ((WeightBmiRepository) viewModel.weightBmiRepository).database;
        // bmi > 0 skips rows without a computed BMI; the numeric cast on date means "1000" sorts
        // as newer than "900", and limit 1 keeps just the newest row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weight_bmi where bmi >0 order by cast(date as real) desc limit 1", 0);
        RoomDatabase roomDatabase = appDaoImpl.database;
        // Fails fast if this blocking query is called inside a suspending Room transaction.
        roomDatabase.assertNotSuspendingTransaction();
        BmiInfo bmiInfo = null;
        Cursor cursor = roomDatabase.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int bmiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bmi");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // On an empty cursor bmiInfo stays null; bmi, weight and height are read as floats,
            // while age and gender are read as ints.
            if (cursor.moveToFirst()) {
                bmiInfo = new BmiInfo(cursor.getLong(idIndex), cursor.getFloat(bmiIndex), cursor.getFloat(weightIndex), cursor.getFloat(heightIndex), cursor.getInt(ageIndex), cursor.getInt(genderIndex), cursor.getLong(dateIndex));
            }
        } finally {
            // Always closes the cursor and releases the pooled query, even when a column lookup
            // throws.
            cursor.close();
            query.release();
        }
        liveData.postValue(bmiInfo);
        return Unit.INSTANCE;
    }
}
