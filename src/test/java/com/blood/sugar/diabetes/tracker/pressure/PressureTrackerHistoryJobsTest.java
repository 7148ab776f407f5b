package com.blood.sugar.diabetes.tracker.pressure;

import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BloodPressureBinding;
import app.binding.BloodPressureDetailBinding;
import app.binding.FragmentBloodSugarBinding;
import app.bloodpressure.history.BloodPressureHistoryFragment;
import app.bloodpressure.history.BloodPressureSelectFragment;
import app.bloodpressure.history.BloodPressureTrackerFragment;
import app.health.data.BloodPressureRepository;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import records.BloodPressureRecord;

/**
 * J12 (tracker and its analysis screen) and J13 (history: select all, delete) through
 * TrackerBloodPressureActivity, its two tabs and EldaRoActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PressureTrackerHistoryJobsTest {

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static TrackerBloodPressureActivity trackerWithReadings() {
        BloodPressureRepository repository = Robolectric.buildActivity(PlusAddRecordActivity.class).setup().get().getViewModel().repository;
        long now = System.currentTimeMillis();
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 70, 0, 115, 75, now - 60_000L, 0, 0, 0, true));
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 72, 0, 135, 85, now - 120_000L, 0, 0, 0, true));
        repository.insertBloodPressure(new BloodPressureRecord(0L, "", 80, 0, 150, 95, now - 180_000L, 0, 0, 0, true));
        TrackerBloodPressureActivity activity = Robolectric.buildActivity(TrackerBloodPressureActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void tracker_showsReadings_andOpensAnalysisWithSixCategories() throws Exception {
        TrackerBloodPressureActivity activity = trackerWithReadings();
        BloodPressureTrackerFragment tracker = find(activity.getSupportFragmentManager(), BloodPressureTrackerFragment.class);
        assertNotNull(tracker);
        // The mode menu: "Max" shows the highest systolic of the readings.
        tracker.requireView().findViewById(R.id.spinnerType).performClick();
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvMax).performClick();
        settle();
        assertEquals("Max", ((BloodPressureBinding) tracker.getBinding()).btnMode.getText().toString());
        assertEquals(Integer.valueOf(150), tracker.getViewModel().systolicValue.getValue());

        tracker.requireView().findViewById(R.id.btnViewAnalysis).performClick();
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(EldaRoActivity.class.getName(), intent.getComponent().getClassName());

        EldaRoActivity analysis = Robolectric.buildActivity(EldaRoActivity.class, intent).setup().get();
        settle();
        // One reading each of normal, stage 1 and stage 2; the six shares are written in category
        // order (hypotension, normal, elevated, stage 1, stage 2, crisis).
        assertEquals("0.0%", analysis.getBinding().valueText.getText().toString());
        assertEquals("33.3%", analysis.getBinding().label1Text.getText().toString());
        assertEquals("0.0%", analysis.getBinding().label2Text.getText().toString());
        assertEquals("33.3%", analysis.getBinding().label3Text.getText().toString());
        assertEquals("33.3%", analysis.getBinding().label4Text.getText().toString());
        assertEquals("0.0%", analysis.getBinding().subtitleText.getText().toString());
    }

    @Test
    public void history_selectAllAndDelete_removesRows() throws Exception {
        TrackerBloodPressureActivity activity = trackerWithReadings();
        BloodPressureViewModel viewModel = new ViewModelProvider(activity).get(BloodPressureViewModel.class);
        BloodPressureHistoryFragment history = find(activity.getSupportFragmentManager(), BloodPressureHistoryFragment.class);
        assertNotNull(history);
        ((FragmentBloodSugarBinding) history.getBinding()).btnSelectAll.performClick();
        settle();
        BloodPressureSelectFragment select = find(activity.getSupportFragmentManager(), BloodPressureSelectFragment.class);
        assertNotNull(select);
        ((BloodPressureDetailBinding) select.getBinding()).btnDelete.performClick();
        settle();
        DialogFragment dialog = find(select.getChildFragmentManager(), DialogFragment.class);
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.btn_delete).performClick();
        List<BloodPressureRecord> rows = viewModel.repository.getBloodPressures();
        for (int i = 0; i < 100 && !rows.isEmpty(); i++) {
            settle();
            rows = viewModel.repository.getBloodPressures();
        }
        assertTrue(rows.isEmpty());
    }
}
