/*
 * Robolectric tests of adding a blood pressure reading and of its detail screen. The add tests set
 * the number pickers through scrollTo, which fires the change listener as a scroll would, then tap
 * the position and arm icons and press save. They poll the repository with waitForRows because
 * saving and deleting run on a background job. The detail test inserts a record directly and opens
 * the detail screen with it as an extra. It checks the category, the mean arterial pressure, the
 * arm and the layout order, then the intents that View more and Edit start, and finally deletes
 * the record through the confirmation dialog. Screens opened through opened() are closed in
 * tearDown.
 */
package com.blood.sugar.diabetes.tracker.pressure;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.inside;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.binding.TrackerHistoryBinding;
import app.health.data.BloodPressureRepository;
import binding.AddRecordBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import records.BloodPressureRecord;

/**
 * J10 (add a blood pressure record) and J11 (its detail screen), through the app's own screens:
 * PlusAddRecordActivity -> AddRecordViewModel -> BloodPressureRepository.insertBloodPressure ->
 * blood_table -> DetailBloodHistoryActivity (category, mean pressure, advice, edit, delete).
 */
@RunWith(RobolectricTestRunner.class)
public class PressureRecordJobsTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    /** What a user's scroll ends in: the picker's value set with its change listener told. */
    private static void scrollTo(NumberPicker picker, int value) throws Exception {
        // setValueInternal is private in the picker, so it is called by reflection. Passing true
        // makes it notify the value change listener, as a user's scroll does, so the form's record
        // follows the picker.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(picker, value, true);
        // Runs the updates the listener posted, such as the category title.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The y position in window coordinates lets views with different parents be compared.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Polls up to 100 settles and returns the last list read even when the count never matched.
     * The caller's assertion then shows the real size.
     */
    private static List<BloodPressureRecord> waitForRows(BloodPressureRepository repository, int count) throws InterruptedException {
        List<BloodPressureRecord> rows = repository.getBloodPressures();
        // The save and the delete run on a background job.
        for (int i = 0; i < 100 && rows.size() != count; i++) {
            settle();
            rows = repository.getBloodPressures();
        }
        return rows;
    }

    @Test
    public void addRecord_pickersPositionArm_savesRowAndOpensDetail() throws Exception {
        PlusAddRecordActivity activity = opened(Robolectric.buildActivity(PlusAddRecordActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        AddRecordBinding binding = (AddRecordBinding) activity.getBinding();
        // 135/85 with pulse 70 is the reading the saved row is later checked against.
        scrollTo(binding.numberPickSystolic, 135);
        scrollTo(binding.numberPickDiastolic, 85);
        scrollTo(binding.numberPickPulse, 70);
        binding.ivSit.performClick();
        binding.ivHandLeft.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 135/85 is stage 1, shown on the form before saving.
        assertEquals(activity.getString(R.string.label_str68_high_pressure_1), binding.titleText.getText().toString());

        // Save stores the row, finishes this screen and starts the detail screen carrying the
        // saved record.
        binding.btnNext.performClick();
        List<BloodPressureRecord> rows = waitForRows(activity.getViewModel().repository, 1);
        assertEquals(1, rows.size());
        BloodPressureRecord row = rows.get(0);
        assertEquals(135, row.systolic);
        assertEquals(85, row.diastolic);
        assertEquals(70, row.pulse);
        // Tapping sit stores body position 2, and tapping the left hand stores arm 1.
        assertEquals(2, row.bodyPosition);
        assertEquals(1, row.arm);
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailBloodHistoryActivity.class.getName(), next.getComponent().getClassName());
        BloodPressureRecord shown = next.getParcelableExtra("bundle_blood_pressure");
        assertEquals(135, shown.systolic);
    }

    @Test
    public void addRecord_startsAtPickerDefaults_refusesDiastolicNotBelowSystolic() throws Exception {
        PlusAddRecordActivity activity = opened(Robolectric.buildActivity(PlusAddRecordActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        AddRecordBinding binding = (AddRecordBinding) activity.getBinding();
        // The form and the record it saves agree: 119/79, pulse 62, a normal reading.
        assertEquals(119, binding.numberPickSystolic.getValue());
        assertEquals(79, binding.numberPickDiastolic.getValue());
        assertEquals(62, binding.numberPickPulse.getValue());
        BloodPressureRecord record = activity.getViewModel().recordLiveData.getValue();
        assertEquals(119, record.systolic);
        assertEquals(79, record.diastolic);
        assertEquals(62, record.pulse);
        assertEquals(activity.getString(R.string.label_str68_normal), binding.titleText.getText().toString());

        // Diastolic equal to systolic (119/119) is refused, so "not below" includes equality.
        scrollTo(binding.numberPickDiastolic, 119);
        binding.btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.label_str68_diastolic_cannot_exceed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Nothing was stored, and the form stays open.
        assertTrue(activity.getViewModel().repository.getBloodPressures().isEmpty());
    }

    @Test
    public void detail_showsCategoryAndMeanPressure_editsAndDeletes() throws Exception {
        PlusAddRecordActivity host = opened(Robolectric.buildActivity(PlusAddRecordActivity.class).setup()).get();
        BloodPressureRepository repository = host.getViewModel().repository;
        // Body position 1 and arm 2, which the detail screen shows as the right arm.
        BloodPressureRecord record = new BloodPressureRecord(0L, "", 72, 0, 145, 95, System.currentTimeMillis(), 1, 2, 0, true);
        repository.insertBloodPressure(record);

        Intent intent = new Intent(host, DetailBloodHistoryActivity.class).putExtra("bundle_blood_pressure", record);
        DetailBloodHistoryActivity detail = opened(Robolectric.buildActivity(DetailBloodHistoryActivity.class, intent).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        TrackerHistoryBinding binding = detail.getBinding();
        assertEquals("145", binding.tvSystolicInput.getText().toString());
        assertEquals("95", binding.tvDiastolicInput.getText().toString());
        // 145/95 is stage 2; mean arterial pressure 95 + (145 - 95) / 3 = 111.
        assertEquals(detail.getString(R.string.label_str68_high_pressure_2), binding.tvQuestion.getText().toString());
        assertEquals("111", binding.tvOutputMap.getText().toString());
        assertEquals(detail.getString(R.string.label_str68_right), binding.tvArmOutput.getText().toString());
        // The reading comes first on the scrolling page: above its Edit button and the chart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(binding.tvSystolicInput.getHeight() > 0 && inside(binding.tvSystolicInput, binding.scrollView));
        // Compares window y positions: the reading sits above Edit, and the mean pressure sits
        // above the chart.
        assertTrue(top(binding.tvSystolicInput) < top(binding.btnEdit) && top(binding.tvOutputMap) < top(binding.chartRange));

        // View more opens the advice screen on the advice text shown on the detail screen.
        binding.btnViewMore.performClick();
        Intent advice = shadowOf(detail).getNextStartedActivity();
        // Checks that the advice is not empty, so the equality below cannot pass with two empty
        // strings.
        assertFalse(binding.tvDataAdvice.getText().toString().isEmpty());
        assertEquals(binding.tvDataAdvice.getText().toString(), advice.getStringExtra("blood_advice"));

        // Edit opens the add screen on this record.
        binding.btnEdit.performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlusAddRecordActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the same record, compared by id.
        assertEquals(record.id, ((BloodPressureRecord) edit.getParcelableExtra("bundle_blood_pressure")).id);

        // Delete asks first, then removes the row and closes the screen.
        binding.btnDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last DialogFragment in the manager's list, which is the delete confirmation
        // opened just before.
        DialogFragment dialog = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        assertNotNull(dialog);
        View confirm = dialog.getDialog().findViewById(R.id.btn_delete);
        confirm.performClick();
        // The row is gone after the background delete, and the detail screen has finished.
        assertTrue(waitForRows(repository, 0).isEmpty());
        assertTrue(detail.isFinishing());
    }
}
