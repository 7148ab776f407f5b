package com.blood.sugar.diabetes.tracker.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.SharedPrefStore;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * J12 (tracker) and J13 (history: sort, select, delete) through TrackerBloodPressureActivity and
 * the BloodPressureViewModel its two tabs share.
 */
@RunWith(RobolectricTestRunner.class)
public class PressureTrackerHistoryJobsTest {

    private static List<HeartRateRecordWrapper> waitForRecords(BloodPressureViewModel viewModel, int count) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<HeartRateRecordWrapper> rows = viewModel.records.getValue();
            if (rows != null && rows.size() == count) {
                return rows;
            }
            Thread.sleep(20);
        }
        return viewModel.records.getValue();
    }

    @Test
    public void trackerLoadsRecords_historySortsSelectsAndDeletes() throws Exception {
        TrackerBloodPressureActivity activity = Robolectric.buildActivity(TrackerBloodPressureActivity.class).setup().get();
        BloodPressureViewModel viewModel = new ViewModelProvider(activity).get(BloodPressureViewModel.class);
        long now = System.currentTimeMillis();
        viewModel.repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 150, 95, now - 60_000L, 0, 0, 0, true));
        viewModel.repository.insertBloodPressure(new BloodPressureRecord(0L, "", 65, 0, 110, 70, now - 120_000L, 0, 0, 0, true));

        viewModel.loadRecords();
        List<HeartRateRecordWrapper> rows = waitForRecords(viewModel, 2);
        assertNotNull(rows);
        assertEquals(2, rows.size());

        // Sort by systolic (sort_by 1), ascending.
        SharedPreferences prefs = new SharedPrefStore(activity).prefs;
        prefs.edit().putInt("sort_by", 1).putBoolean("is_sort_ascending", true).apply();
        List<HeartRateRecordWrapper> sorted = viewModel.sortRecords(rows);
        assertEquals(110, sorted.get(0).record.systolic);
        assertEquals(150, sorted.get(1).record.systolic);

        // Select the 150/95 row and delete the selection.
        HeartRateRecordWrapper high = sorted.get(1);
        viewModel.toggleSelection(high);
        assertEquals(true, viewModel.hasSelection());
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> app.bloodpressure.task.DeleteSelectedRecordsKt.deleteSelectedRecords(viewModel, completion));
        List<BloodPressureRecord> left = viewModel.repository.getBloodPressures();
        assertEquals(1, left.size());
        assertEquals(110, left.get(0).systolic);
    }
}
