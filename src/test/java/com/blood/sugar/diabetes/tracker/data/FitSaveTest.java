package com.blood.sugar.diabetes.tracker.data;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.*;
import app.database.AppDaoImpl;
import app.datastore.internal.UiCallback;
import app.di.AppComponent2;
import app.prefs.SharedPrefStore;
import bmi.BmiInfo;
import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.Settle;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.torvozo.bloodsugarpro.MainActivity;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J39 save path: the Fit read's answer is handed to UiCallback kind 7 with MainActivity's
 * googleFitManager (built by the activity component), whose saveFieldValue (WeightBmiSyncer) stores
 * each point in weight_bmi; a later height for the same time fills the same row.
 */
@RunWith(RobolectricTestRunner.class)
public class FitSaveTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void savesWeightThenHeight() throws Exception {
        HostProviders.install();
        new SharedPrefStore(RuntimeEnvironment.getApplication()).edit().putBoolean("is_done_first_config", true)
                .putBoolean("is_show_tab_tracker", false).commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        AppDaoImpl dao = (AppDaoImpl) ((AppComponent2) ub.b_2.c(RuntimeEnvironment.getApplication())).appDao.get();
        long ms = 1_700_000_000_000L;
        HashMap w = new HashMap(); w.put("weight", new p9.g_2(2, 70.5F));
        new UiCallback(7, main.googleFitManager).invoke(answer(new DataPoint(DataType.e, TimeUnit.MILLISECONDS.toNanos(ms), w)));
        Settle.waitUntil(() -> dao.findWeightBmiByDate(ms) != null);
        assertEquals(70.5F, dao.findWeightBmiByDate(ms).weight, 0.01F);
        HashMap h = new HashMap(); h.put("height", new p9.g_2(2, 1.75F));
        new UiCallback(7, main.googleFitManager).invoke(answer(new DataPoint(DataType.f, TimeUnit.MILLISECONDS.toNanos(ms), h)));
        Settle.waitUntil(() -> dao.findWeightBmiByDate(ms).height > 0F);
        BmiInfo row = dao.findWeightBmiByDate(ms);
        assertEquals(175F, row.height, 0.01F);
        assertEquals(70.5F, row.weight, 0.01F);
        // 70.5 kg at 1.75 m: 70.5 / 1.75^2 = 23.0.
        assertEquals(23.0F, row.bmi, 0.01F);
    }

    /** The read's answer: one bucket with one data set holding the point. */
    private static DataReadResponse answer(DataPoint point) {
        DataSet set = new DataSet();
        set.dataPoints.add(point);
        Bucket bucket = new Bucket();
        bucket.dataSets.add(set);
        DataReadResponse response = new DataReadResponse();
        response.buckets.add(bucket);
        return response;
    }
}
