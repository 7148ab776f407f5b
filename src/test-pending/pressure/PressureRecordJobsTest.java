package com.blood.sugar.diabetes.tracker.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import app.binding.AddRecordBinding;
import app.binding.TrackerHistoryBinding;
import app.health.data.BloodPressureRepository;
import app.intent.BloodSugarDetailActivity;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import records.BloodPressureRecord;

/**
 * J10 (add a blood pressure record) and J11 (its detail screen), through the app's own screens:
 * PlusAddRecordActivity -> AddRecordViewModel -> BloodPressureRepository.insertBloodPressure ->
 * blood_table -> DetailBloodHistoryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PressureRecordJobsTest {

    private static List<BloodPressureRecord> waitForRows(BloodPressureRepository repository, int count) throws InterruptedException {
        List<BloodPressureRecord> rows = repository.getBloodPressures();
        for (int i = 0; i < 100 && rows.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            rows = repository.getBloodPressures();
        }
        return rows;
    }

    @Test
    public void addRecord_refusesDiastolicNotBelowSystolic_thenSaves() throws Exception {
        PlusAddRecordActivity activity = Robolectric.buildActivity(PlusAddRecordActivity.class).setup().get();
        AddRecordViewModel viewModel = activity.getViewModel();
        BloodPressureRecord record = viewModel.recordLiveData.getValue();
        assertNotNull(record);

        record.systolic = 80;
        record.diastolic = 90;
        viewModel.recordLiveData.setValue(record);
        ((AddRecordBinding) activity.getBinding()).btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.label_str68_diastolic_cannot_exceed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(viewModel.repository.getBloodPressures().isEmpty());

        record.systolic = 120;
        record.diastolic = 80;
        record.pulse = 70;
        viewModel.recordLiveData.setValue(record);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((AddRecordBinding) activity.getBinding()).btnNext.performClick();
        List<BloodPressureRecord> rows = waitForRows(viewModel.repository, 1);
        assertEquals(1, rows.size());
        assertEquals(120, rows.get(0).systolic);
        assertEquals(80, rows.get(0).diastolic);
        assertEquals(70, rows.get(0).pulse);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detail_showsTheSavedValues() {
        PlusAddRecordActivity host = Robolectric.buildActivity(PlusAddRecordActivity.class).setup().get();
        BloodPressureRecord record = new BloodPressureRecord(0L, "", 72, 0, 145, 95, System.currentTimeMillis(), 0, 0, 0, true);
        host.getViewModel().repository.insertBloodPressure(record);

        Intent intent = BloodSugarDetailActivity.createIntent(host, record, false, 4);
        DetailBloodHistoryActivity detail = Robolectric.buildActivity(DetailBloodHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TrackerHistoryBinding binding = (TrackerHistoryBinding) detail.getBinding();
        assertEquals("145", binding.tvSystolicInput.getText().toString());
        assertEquals("95", binding.tvDiastolicInput.getText().toString());
    }
}
