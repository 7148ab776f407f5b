package com.blood.sugar.diabetes.tracker.data;

import static org.junit.Assert.*;
import android.app.Activity;
import androidx.room.Room;
import app.prefs.SharedPrefStore;
import bmi.BmiInfo;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.torvozo.bloodsugarpro.database.dao.AppDatabase;
import googlefit.GoogleFitManager;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J39 save path: the points the Fit read hands over (UiCallback kind 7) go through
 * GoogleFitManager.saveFieldValue (WeightBmiSyncer) into weight_bmi; a later height for the same
 * time fills the same row.
 */
@RunWith(RobolectricTestRunner.class)
public class FitSaveTest {
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void savesWeightThenHeight() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        GoogleFitManager fit = new GoogleFitManager(activity, new SharedPrefStore(activity), db.dao());
        long ms = 1_700_000_000_000L;
        HashMap w = new HashMap(); w.put("weight", new p9.g_2(2, 70F));
        DataPoint weight = new DataPoint(DataType.e, TimeUnit.MILLISECONDS.toNanos(ms), w);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (s, c) -> fit.saveFieldValue(weight, lorrirex.c_2.o, (kotlin.coroutines.Continuation) c));
        BmiInfo row = db.dao().findWeightBmiByDate(ms);
        assertEquals(70F, row.weight, 0.01F);
        HashMap h = new HashMap(); h.put("height", new p9.g_2(2, 1.75F));
        DataPoint height = new DataPoint(DataType.f, TimeUnit.MILLISECONDS.toNanos(ms), h);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (s, c) -> fit.saveFieldValue(height, lorrirex.c_2.n, (kotlin.coroutines.Continuation) c));
        assertEquals(175F, db.dao().findWeightBmiByDate(ms).height, 0.01F);
        db.close();
    }
}
