/*
 * Robolectric tests that fill a fresh in-memory Room database through the app's repositories, then
 * run the report filter coroutine on an ExportReportViewModel and check the lists it fills. open
 * builds the database before each test and close releases it after, so tests share no rows. The
 * view model is built over the same dao and prefs the test writes to, so it reads exactly what the
 * test inserted. Suspend functions are called from Java through run, which blocks until they
 * finish.
 */
package com.blood.sugar.diabetes.tracker.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;

import app.bloodsugar.data.BloodSugarAnalyzer;
import app.database.AppDaoImpl;
import app.export.dialog.FilterReportDataCoroutineKt;
import app.health.data.BloodPressureRepository;
import app.health.data.WeightBmiRepository;
import app.heartrate.data.HeartRateRepository;
import app.prefs.SharedPrefStore;

import bmi.BmiInfo;

import com.torvozo.bloodsugarpro.database.dao.AppDatabase;
import com.torvozo.bloodsugarpro.settings.dialog.ExportReportViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import model.BloodSugar;

import order.OrderRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import records.BloodPressureRecord;

/**
 * The rules the export rests on: which records a period keeps (both bounds included, all time
 * keeps everything), which list each record kind goes to, and the remembered period.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportRulesTest {
    private AppDatabase database;
    private AppDaoImpl dao;
    private Context context;
    private SharedPrefStore prefs;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the repositories query Room directly on the Robolectric test
        // thread without a background dispatcher.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        dao = database.dao();
        prefs = new SharedPrefStore(context);
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Every repository gets the shared dao, and the store gets the shared prefs, so inserts and
     * saved settings made by a test are visible to the view model.
     */
    private ExportReportViewModel viewModel() {
        return new ExportReportViewModel(new SavedStateHandle(), new BloodPressureRepository(dao),
                new WeightBmiRepository(context, dao, prefs), new HeartRateRepository(dao),
                new BloodSugarAnalyzer(context, dao, prefs), prefs);
    }

    /**
     * In these tests rangeType 0 is a picked period bounded by start and end, while rangeType 1
     * with zero bounds keeps every record.
     */
    private static OrderRecord range(int rangeType, long start, long end) {
        OrderRecord order = new OrderRecord();
        order.rangeType = rangeType;
        order.startTime = start;
        order.endTime = end;
        return order;
    }

    /**
     * The Java lambda is cast to a raw Kotlin Function2 so runBlocking hands its continuation to
     * the suspend call; the test thread blocks until that call completes, so the asserts that
     * follow see the filled lists.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object run(Call call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) ->
                call.run((kotlin.coroutines.Continuation) c));
    }

    /**
     * A suspend function seen from Java: Kotlin passes the continuation as the last argument and
     * the call returns its result through it.
     */
    @SuppressWarnings("rawtypes")
    interface Call {
        Object run(kotlin.coroutines.Continuation c);
    }

    /**
     * Sorting makes the comparison independent of the order the query returns rows in.
     */
    private static List<Long> dates(List<BloodPressureRecord> records) {
        List<Long> dates = new ArrayList<>();
        for (BloodPressureRecord record : records) {
            dates.add(record.date);
        }
        dates.sort(null);
        return dates;
    }

    @Test
    public void aPeriodKeepsRecordsOnBothBoundsAndAllTimeKeepsEverything() throws Exception {
        BloodPressureRepository pressure = new BloodPressureRepository(dao);
        // Four pressure readings at 1000, 2000, 3000 and 4000 give records on, inside and outside
        // each period tried below.
        for (long date : new long[]{1000L, 2000L, 3000L, 4000L}) {
            pressure.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 120, 80, date, 0, 0, 0, true));
        }
        BloodSugarAnalyzer sugar = new BloodSugarAnalyzer(context, dao, prefs);
        for (long time : new long[]{1500L, 3500L}) {
            run(c -> sugar.saveSugarRecord(new BloodSugar(0L, 100F, time, 1), c));
        }
        ExportReportViewModel viewModel = viewModel();

        // Period 2000–3000 keeps pressure at 2000 and 3000, both bounds, and drops both sugar
        // readings at 1500 and 3500.
        run(c -> FilterReportDataCoroutineKt.FilterReportDataCoroutine(viewModel, range(0, 2000L, 3000L), c));
        assertEquals(List.of(2000L, 3000L), dates(viewModel.bloodPressureItems));
        assertTrue(viewModel.bloodSugarItems.isEmpty());

        // Period 1000–3500 keeps pressure at 1000, 2000 and 3000 but not 4000, and both sugar
        // readings, with 3500 exactly on the end bound.
        run(c -> FilterReportDataCoroutineKt.FilterReportDataCoroutine(viewModel, range(0, 1000L, 3500L), c));
        assertEquals(List.of(1000L, 2000L, 3000L), dates(viewModel.bloodPressureItems));
        assertEquals(2, viewModel.bloodSugarItems.size());

        // With rangeType 1 the zero bounds are not applied, so all four pressure readings come
        // back.
        run(c -> FilterReportDataCoroutineKt.FilterReportDataCoroutine(viewModel, range(1, 0L, 0L), c));
        assertEquals(4, viewModel.bloodPressureItems.size());
    }

    @Test
    public void eachKindOfRecordGoesToItsList() throws Exception {
        new BloodPressureRepository(dao).insertBloodPressure(new BloodPressureRecord(0L, "", 72, 0, 120, 80, 1000L, 0, 0, 0, true));
        HeartRateRepository heart = new HeartRateRepository(dao);
        heart.insert(new BloodPressureRecord(0L, "", 95, 0, 0, 0, 2000L, 0, 0, 999, false));
        heart.insert(new BloodPressureRecord(0L, "", 0, 45, 0, 0, 3000L, 0, 0, 998, false));
        WeightBmiRepository weight = new WeightBmiRepository(context, dao, prefs);
        // The profile's age (40) picks the adult rows; a child's row (age 15) is left out.
        prefs.saveBmiInfo(new BmiInfo(0L, 24F, 75F, 177F, 40, 0, 0L));
        // Adult rows are inserted newest first, 9000 before 5000, so the oldest-first order
        // checked below must come from the export, not from insertion.
        weight.insertWeightBmi(new BmiInfo(0L, 24F, 75F, 177F, 40, 0, 9000L));
        weight.insertWeightBmi(new BmiInfo(0L, 22F, 70F, 177F, 40, 0, 5000L));
        weight.insertWeightBmi(new BmiInfo(0L, 18F, 50F, 160F, 15, 0, 7000L));
        ExportReportViewModel viewModel = viewModel();

        run(c -> FilterReportDataCoroutineKt.FilterReportDataCoroutine(viewModel, range(1, 0L, 0L), c));
        // Heart-rate and stress readings (tags 999/998) are not blood pressure readings.
        assertEquals(List.of(1000L), dates(viewModel.bloodPressureItems));
        assertTrue(dates(viewModel.heartRateItems).contains(2000L));
        // The reading tagged 998 at 3000 is expected in the medicine list.
        assertEquals(List.of(3000L), dates(viewModel.medicineItems));
        // Weight rows of the profile's age group come oldest first.
        assertEquals(2, viewModel.weightItems.size());
        assertEquals(5000L, viewModel.weightItems.get(0).date);
        assertEquals(9000L, viewModel.weightItems.get(1).date);
    }

    @Test
    public void aPickedPeriodIsRememberedForTheNextExport() {
        ExportReportViewModel viewModel = viewModel();
        viewModel.updateOrder(range(0, 2000L, 3000L));
        // Each read uses a default of -1, so a key that was never written fails the check instead
        // of passing as 0.
        assertEquals(0, prefs.prefs.getInt("type_filter_export", -1));
        assertEquals(2000L, prefs.prefs.getLong("export_start_time", -1L));
        assertEquals(3000L, prefs.prefs.getLong("export_end_time", -1L));
        assertEquals(3000L, viewModel.exportOrder.getValue().endTime);
    }
}
