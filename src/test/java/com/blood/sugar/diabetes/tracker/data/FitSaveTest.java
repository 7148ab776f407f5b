package com.blood.sugar.diabetes.tracker.data;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.os.Looper;
import com.torvozo.bloodsugarpro.MainActivity;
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
    /**
     * J39 read: with Fit sync on and activity recognition granted, the main screen asks the
     * account for the Fit scopes; nobody is signed in (stand-in), so nothing is read or saved.
     */
    @Test
    public void mainStartsWithFitSyncOnAndReadsNothingWithoutAnAccount() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("blood_pressure", 0).edit().putBoolean("is_done_first_config", true)
                .putBoolean("is_synchronized_google_fit", true).commit();
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.googleFitManager);
        android.database.Cursor rows = main.googleFitManager.database.__db.query("SELECT COUNT(*) FROM weight_bmi", null);
        assertTrue(rows.moveToFirst());
        assertEquals(0, rows.getInt(0));
        rows.close();
    }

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
