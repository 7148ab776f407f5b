/*
 * Exercises the heart rate screens through their widgets: manual entry and its time picker, the
 * tracker's figures, the chart's list, the detail screen's edit and delete, and the two routes
 * that ask for the camera. Tests put rows in through the repository taken from the app component
 * and open activities with Robolectric controllers wrapped in opened, so tearDown can close them.
 * They poll with waitUntil wherever a screen fills in from a background load. Fragments nested in
 * child managers are reached with find, picker values are set through scrollTo, and results are
 * read back from views, view models or blood_table rows.
 */
package com.blood.sugar.diabetes.tracker.heart;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.AddRecordHeartRateBinding;
import app.binding.FragmentNewHeartRateRecordBinding;
import app.binding.HeartRateInfoDialogBinding;
import app.binding.LayoutAdBinding;
import app.binding.PickerPanelBinding;
import app.binding.PressureStatsBinding;
import app.binding.TrackerHomeBinding2;
import app.di.AppComponent2;
import app.dialog.AddRecordHeartRateDialog;
import app.dialog.GotItDialog;
import app.dialog.PermissionDialogFragment;
import app.heartrate.data.HeartRateRepository;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.R;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.torvozo.bloodsugarpro.MainActivity;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity;
import com.torvozo.bloodsugarpro.heartrate.activities.HeartRateDetailActivity;
import com.torvozo.bloodsugarpro.heartrate.activities.TrackerHeartRateActivity;

import heartrate.ui2.HeartRateChartFragment;
import heartrate.ui2.HeartRateDetailFragment;
import heartrate.ui2.HeartRateFragment;
import heartrate.ui2.HeartRateManualFragment;
import heartrate.ui2.MeasureHeartRateFragment;
import heartrate.ui2.RestingRateDialogFragment;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * J15 manual entry (HeartRateActivity -> HeartRateManualFragment, resting picker, save),
 * J16 tracker figures (TrackerHeartRateActivity -> HeartRateFragment), J17 chart and detail
 * (HeartRateActivity(to_chart) -> HeartRateChartFragment; HeartRateDetailActivity -> HeartRateDetailFragment).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeartRateJobsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HostProviders.install();
    }

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    private HeartRateRepository repository() {
        return (HeartRateRepository) ((AppComponent2) ub.b_2.c(app)).exportRepository.get();
    }

    /**
     * Builds a row with the given pulse, tag and time, inserts it, and stores the returned id on
     * it, so detail screens can later be opened for it by id.
     */
    private BloodPressureRecord addPulse(int pulse, int tag, long date) {
        BloodPressureRecord record = new BloodPressureRecord(0L, "", pulse, 0, 0, 0, date, 0, 0, tag, true);
        record.id = repository().insert(record);
        return record;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown fragment of that type, looked up through the child managers too. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first: each fragment is tested itself before its child manager is searched, and
        // the first match is returned. The result is null when no fragment at any depth matches.
        for (Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void manualEntry_restingValueFromThePickerIsSaved() throws Exception {
        HeartRateActivity activity = opened(Robolectric.buildActivity(HeartRateActivity.class,
                new Intent(app, HeartRateActivity.class)).setup()).get();
        idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(((LayoutAdBinding) activity.getBinding()).frame.getId());
        assertTrue(String.valueOf(shown), shown instanceof HeartRateManualFragment);
        HeartRateManualFragment manual = (HeartRateManualFragment) shown;
        // The zone verdict, its rule and comment are laid out with their text, also after a tab change.
        FragmentNewHeartRateRecordBinding page = (FragmentNewHeartRateRecordBinding) manual.getBinding();
        // The first pass checks the page as it opens and moves to tab 1. The second pass checks
        // tab 1 and moves back to tab 0 before the picker under f0 is used.
        for (int tab : new int[] {1, 0}) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            assertZoneShown(page);
            page.tabSelector.getTabAt(tab).select();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // The resting picker's fragment is the manual page's child tagged f0.
        RestingRateDialogFragment resting = (RestingRateDialogFragment) manual.getChildFragmentManager().findFragmentByTag("f0");
        assertNotNull(resting);
        NumberPicker picker = ((PickerPanelBinding) resting.getBinding()).numberPicker;
        scrollTo(picker, 142);   // the user scrolls the picker to 142 (above the library's default top of 100)
        idle();
        FragmentNewHeartRateRecordBinding binding = (FragmentNewHeartRateRecordBinding) manual.getBinding();
        // The result label follows the picker straight away, before any save.
        assertEquals("142", binding.tvResult.getText().toString());

        binding.btnSave.performClick();
        // A one-element array lets the lambda hand the polled row out, since a lambda cannot
        // assign to a local variable.
        final BloodPressureRecord[] saved = new BloodPressureRecord[1];
        waitUntil(() -> (saved[0] = repository().getLatest(false)) != null);
        assertNotNull("no row saved", saved[0]);
        assertEquals(142, saved[0].pulse);
        // Tag 998 is the one the tracker's default filter counts, so this entry will show up
        // there.
        assertEquals(998, saved[0].tag);
        assertTrue(saved[0].isManually);
    }

    @Test
    public void manualEntry_timePickerKeepsTheAfternoonHour() throws Exception {
        HeartRateActivity activity = opened(Robolectric.buildActivity(HeartRateActivity.class,
                new Intent(app, HeartRateActivity.class)).setup()).get();
        idle();
        HeartRateManualFragment manual = (HeartRateManualFragment) activity.getSupportFragmentManager()
                .findFragmentById(((LayoutAdBinding) activity.getBinding()).frame.getId());
        // The calendar is set to 14:30 before the picker opens, so the dialog starts at that time.
        manual.calendar.set(Calendar.HOUR_OF_DAY, 14);
        manual.calendar.set(Calendar.MINUTE, 30);
        FragmentNewHeartRateRecordBinding binding = (FragmentNewHeartRateRecordBinding) manual.getBinding();
        binding.btnTime.performClick();
        idle();
        // The user confirms the picker as it opens: the entry keeps 14:30.
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(14, manual.calendar.get(Calendar.HOUR_OF_DAY));
        // The text is in 24-hour form, so an hour shown as 2, or any 12-hour form, fails here.
        assertEquals("14:30", binding.tvTime.getText().toString());
    }

    /** The result's zone verdict, rule and comment have a size and their text (shared with HeartRateMeasureJobTest). */
    static void assertZoneShown(FragmentNewHeartRateRecordBinding page) {
        // Each view must have text and a laid-out size. The failure message prints both, so an
        // empty or zero-size view is identifiable.
        for (android.widget.TextView view : new android.widget.TextView[] {page.tvQuestion, page.tvRule, page.tvCmt}) {
            assertTrue(view.getText() + " " + view.getWidth() + "x" + view.getHeight(),
                    view.length() > 0 && view.getWidth() > 0 && view.getHeight() > 0);
        }
    }

    @Test
    public void tracker_showsLatestAverageAndMaxOfRestingRecords() throws Exception {
        long now = System.currentTimeMillis();
        // Resting 60 and 72 with an exercise 90 between them. The resting average is (60 + 72) / 2
        // = 66, and the latest, last and max figures are all 72.
        addPulse(60, 998, now - 180_000L);
        addPulse(90, 999, now - 120_000L);
        addPulse(72, 998, now - 60_000L);
        TrackerHeartRateActivity activity = opened(Robolectric.buildActivity(TrackerHeartRateActivity.class).setup()).get();
        idle();
        HeartRateFragment tracker = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeartRateFragment) tracker = (HeartRateFragment) f;
        }
        assertNotNull("no HeartRateFragment tab", tracker);
        TrackerHomeBinding2 binding = (TrackerHomeBinding2) tracker.getBinding();
        // The default filter (998) takes the resting records only: the exercise 90 stays out.
        waitUntil(() -> "66".contentEquals(binding.tvAvgValue.getText()));
        String figures = binding.tvHeartRateValue.getText() + " " + binding.tvAvgValue.getText() + " "
                + binding.tvLastValue.getText() + " " + binding.tvMaxValue.getText();
        assertEquals("latest avg last max", "72 66 72 72", figures);
        Screenshots.save(activity, "hr_tracker");
        // The latest rate reads inside its level card (layoutAvg), laid out with a height.
        android.view.ViewParent card = binding.tvHeartRateValue.getParent();
        while (card != null && card != binding.metricOneLayout) card = card.getParent();
        // card is null when the climb from the value ran past the root without meeting
        // metricOneLayout.
        assertTrue(card != null && binding.tvHeartRateValue.getHeight() > 0);
    }

    @Test
    public void chartListsRestingRecords_detailShowsTheRecord() throws Exception {
        long now = System.currentTimeMillis();
        // Two tag-998 and two tag-999 rows. The chart's detail list must end up with only the two
        // 998 ones.
        addPulse(66, 998, now - 180_000L);
        addPulse(70, 998, now - 120_000L);
        addPulse(120, 999, now - 240_000L);
        BloodPressureRecord exercise = addPulse(128, 999, now - 60_000L);
        HeartRateActivity activity = opened(Robolectric.buildActivity(HeartRateActivity.class,
                new Intent(app, HeartRateActivity.class).putExtra("to_chart", true)).setup()).get();
        idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(((LayoutAdBinding) activity.getBinding()).frame.getId());
        assertTrue(String.valueOf(shown), shown instanceof HeartRateChartFragment);
        waitUntil(() -> {
            List<?> list = (List<?>) activity.getViewModel().mutableDetailList.getValue();
            return list != null && list.size() == 2;
        });
        List<?> list = (List<?>) activity.getViewModel().mutableDetailList.getValue();
        assertNotNull(list);
        assertEquals(2, list.size());

        // The detail screen opens on the latest exercise reading, 128, wrapped together with its
        // id.
        HeartRateDetailActivity detail = opened(Robolectric.buildActivity(HeartRateDetailActivity.class,
                new Intent(app, HeartRateDetailActivity.class).putExtra("key_detail", new HeartRateRecordWrapper(exercise.id, false, exercise)))
                .setup()).get();
        idle();
        Fragment page = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeartRateDetailFragment) page = f;
        }
        assertNotNull("no HeartRateDetailFragment", page);
        PressureStatsBinding binding = (PressureStatsBinding) ((HeartRateDetailFragment) page).getBinding();
        assertEquals("128", binding.bigValue.getText().toString());
        assertEquals(detail.getString(com.blood.sugar.diabetes.tracker.R.string.label_str68_exercise), binding.textNine.getText().toString());
        // The zones chart holds the record's exercise readings (120 and 128), not the resting ones.
        waitUntil(() -> binding.chart.getData() != null);
        // Two entries: the exercise readings 120 and 128.
        assertEquals(2, binding.chart.getData().c());   // c() = getEntryCount
        Screenshots.save(detail, "hr_detail_zones");
        detail.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue("Back left the record screen open (blank)", detail.isFinishing());
    }

    /** The y values the line chart holds, over all its data sets. */
    private static List<Float> chartValues(com.github.mikephil.charting.charts.LineChart chart) {
        // Returns an empty list while the chart has no data, so callers can poll it inside
        // waitUntil.
        List<Float> values = new java.util.ArrayList<>();
        if (chart.getData() != null) {
            for (Object set : chart.getData().getDataSets()) {
                for (Object entry : ((com.github.mikephil.charting.data.DataSet) set).o) {
                    values.add(((com.github.mikephil.charting.data.Entry) entry).getY());
                }
            }
        }
        return values;
    }

    private HeartRateDetailActivity openDetail(BloodPressureRecord record) {
        return opened(Robolectric.buildActivity(HeartRateDetailActivity.class,
                new Intent(app, HeartRateDetailActivity.class).putExtra("key_detail", new HeartRateRecordWrapper(record.id, false, record)))
                .setup()).get();
    }

    @Test
    public void detailEdit_showsTheNewValue_andTheZonesChartFollows() throws Exception {
        long now = System.currentTimeMillis();
        // A manual 75 and a measured 66, both tag 998. The detail screen opens on the 66.
        addPulse(75, 998, now - 120_000L);
        BloodPressureRecord measured = new BloodPressureRecord(0L, "", 66, 0, 0, 0, now - 60_000L, 0, 0, 998, false);
        measured.id = repository().insert(measured);
        HeartRateDetailActivity detail = openDetail(measured);
        idle();
        HeartRateDetailFragment page = find(detail.getSupportFragmentManager(), HeartRateDetailFragment.class);
        PressureStatsBinding binding = (PressureStatsBinding) page.getBinding();
        // Waits until the zones chart holds the opened reading, so the edit starts from a loaded
        // screen.
        waitUntil(() -> chartValues(binding.chart).contains(66f));

        binding.frameTwo.performClick();   // Edit
        idle();
        heartrate.ui2.NewHeartRateRecordFragment edit = find(detail.getSupportFragmentManager(), heartrate.ui2.NewHeartRateRecordFragment.class);
        assertNotNull("no edit screen", edit);
        RestingRateDialogFragment resting = (RestingRateDialogFragment) edit.getChildFragmentManager().findFragmentByTag("f0");
        scrollTo(((PickerPanelBinding) resting.getBinding()).numberPicker, 68);
        idle();
        edit.getBinding().btnSave.performClick();
        // Both the big value and the chart must show 68 before the checks below run.
        waitUntil(() -> "68".contentEquals(binding.bigValue.getText()) && chartValues(binding.chart).contains(68f));
        assertEquals("68", binding.bigValue.getText().toString());
        // Compared as sets, so order is ignored. After the edit the chart has the other reading,
        // 75, and the edited 68, and the old 66 is gone.
        assertEquals("zones chart", new java.util.HashSet<>(List.of(75f, 68f)), new java.util.HashSet<>(chartValues(binding.chart)));
        Screenshots.save(detail, "hr_detail_after_edit");
    }

    @Test
    public void detailEdit_ofABloodPressurePulse_keepsItABloodPressureReading() throws Exception {
        // A pulse of 77 on a reading with systolic 152, diastolic 96 and tag 0.
        BloodPressureRecord pressure = new BloodPressureRecord(0L, "", 77, 0, 152, 96, System.currentTimeMillis() - 60_000L, 0, 0, 0, false);
        pressure.id = repository().insert(pressure);
        HeartRateDetailActivity detail = openDetail(pressure);
        idle();
        PressureStatsBinding binding = (PressureStatsBinding) find(detail.getSupportFragmentManager(), HeartRateDetailFragment.class).getBinding();
        binding.frameTwo.performClick();   // Edit
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));   // the screen turns to the reading's page (exercise)
        heartrate.ui2.NewHeartRateRecordFragment edit = find(detail.getSupportFragmentManager(), heartrate.ui2.NewHeartRateRecordFragment.class);
        // Page 1 of the input pager is the one the edit screen turns to for this reading.
        assertEquals(1, edit.getBinding().vpPressureInput.getCurrentItem());
        // The page-1 picker lives in the child tagged f1, whose binding type differs from the
        // page-0 picker's.
        scrollTo(((app.binding.PickerDialogBinding) ((heartrate.ui2.HeartRateInputFragment) edit.getChildFragmentManager().findFragmentByTag("f1")).getBinding()).numberPicker, 84);
        idle();
        edit.getBinding().btnSave.performClick();
        String[] row = new String[1];
        waitUntil(() -> {
            // Reads the row directly from blood_table, so the check does not go through any
            // screen's view of the data.
            try (android.database.Cursor c = repository().dao.database.query("SELECT pulse, systolic, tag FROM blood_table WHERE id = ?", new Object[] {pressure.id})) {
                row[0] = c.moveToFirst() ? c.getInt(0) + " " + c.getInt(1) + " " + c.getInt(2) : "";
            }
            // The wait ends only when both the stored pulse and the shown value have changed to
            // 84.
            return row[0].startsWith("84 ") && "84".contentEquals(binding.bigValue.getText());
        });
        // Only the pulse changes; systolic 152 and tag 0 keep their values.
        assertEquals("pulse systolic tag", "84 152 0", row[0]);
        // After the edit, the row must still be among the repository's blood pressures.
        assertTrue("left the blood-pressure lists", ((app.health.data.BloodPressureRepository) ((AppComponent2) ub.b_2.c(app)).bloodPressureRepository.get())
                .getBloodPressures().stream().anyMatch(r -> r.id == pressure.id));
        Screenshots.save(detail, "hr_detail_after_bp_pulse_edit");
    }

    @Test
    public void detailDelete_keepsTheBloodPressureReading_withoutItsPulse() throws Exception {
        BloodPressureRecord pressure = new BloodPressureRecord(0L, "", 81, 0, 152, 96, System.currentTimeMillis() - 60_000L, 0, 0, 0, false);
        pressure.id = repository().insert(pressure);
        HeartRateDetailActivity detail = openDetail(pressure);
        idle();
        // Delete opens a DeleteFileDialog in the detail fragment's child manager, and its right
        // row confirms the deletion.
        HeartRateDetailFragment page = find(detail.getSupportFragmentManager(), HeartRateDetailFragment.class);
        ((PressureStatsBinding) page.getBinding()).frameThree.performClick();   // Delete
        idle();
        app.dialog.file.DeleteFileDialog dialog = find(page.getChildFragmentManager(), app.dialog.file.DeleteFileDialog.class);
        ((app.binding.SimpleRowBinding) dialog.getBinding()).rightRow.performClick();
        int[] row = new int[2];
        waitUntil(() -> {
            try (android.database.Cursor c = repository().dao.database.query("SELECT pulse, systolic FROM blood_table WHERE id = ?", new Object[] {pressure.id})) {
                // A missing row reads as 0, so the wait ends only once the row still exists with
                // pulse -1.
                row[0] = c.moveToFirst() ? c.getInt(0) : 0;
                row[1] = c.moveToFirst() ? c.getInt(1) : 0;
            }
            return row[0] == -1;
        });
        assertEquals("the pulse is gone", -1, row[0]);
        // The row survives with its systolic value, so Delete clears only the pulse.
        assertEquals("the blood pressure reading stays", 152, row[1]);
    }

    @Test
    public void tracker_measureNow_grantingTheCameraGoesOnToMeasure() throws Exception {
        addPulse(70, 998, System.currentTimeMillis() - 60_000L);
        TrackerHeartRateActivity activity = opened(Robolectric.buildActivity(TrackerHeartRateActivity.class).setup()).get();
        idle();
        HeartRateFragment tracker = find(activity.getSupportFragmentManager(), HeartRateFragment.class);
        ((TrackerHomeBinding2) tracker.getBinding()).btnMeasureNow.performClick();
        idle();
        // The last request must be for the camera. Granting it and passing a result of 0, which is
        // PERMISSION_GRANTED, replays the user tapping Allow.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);   // Allow in the system dialog
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        // After the grant, the tracker shows a GotItDialog in its child manager, and that dialog's
        // button starts the measuring screen.
        idle();
        ((HeartRateInfoDialogBinding) find(tracker.getChildFragmentManager(), GotItDialog.class).getBinding()).btnGotIt.performClick();
        idle();
        // The started intent is built into a real activity, so its fragment and its Back handling
        // can be checked.
        ActivityController<HeartRateActivity> measure = Robolectric.buildActivity(HeartRateActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        idle();
        // The fragment and the finishing state are captured before the controller is torn down,
        // and the asserts come after the teardown, so a failing assert does not leave this
        // activity running.
        Fragment shown = measure.get().getSupportFragmentManager().findFragmentById(((LayoutAdBinding) measure.get().getBinding()).frame.getId());
        measure.get().getOnBackPressedDispatcher().onBackPressed();   // Back closes the measuring screen at once
        idle();
        boolean closed = measure.get().isFinishing();
        measure.pause().stop().destroy();
        assertTrue(String.valueOf(shown), shown instanceof MeasureHeartRateFragment);
        assertTrue("Back left the measuring screen open (blank)", closed);
        Screenshots.save(activity, "hr_tracker_after_back_from_measure");
    }

    @Test
    public void permissionDialog_cancelCloses_allowAsksForTheCamera() throws Exception {
        // Committed before MainActivity starts, so both flags are already stored when it is
        // created.
        app.getSharedPreferences("blood_pressure", 0).edit().putBoolean("is_done_first_config", true)
                .putBoolean("show_tutorial_measure_home", true).commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        idle();
        // Cancel first, then Allow. Each pass reopens the heart rate dialog and then the
        // permission dialog.
        for (int id : new int[] {R.id.btn_cancel, R.id.btn_allow}) {
            main.findViewById(R.id.btnHeartRate).performClick();
            idle();
            ((AddRecordHeartRateBinding) find(main.getSupportFragmentManager(), AddRecordHeartRateDialog.class).getBinding()).btnMeasure.performClick();
            idle();
            PermissionDialogFragment dialog = find(main.getSupportFragmentManager(), PermissionDialogFragment.class);
            dialog.getBinding().getRoot().findViewById(id).performClick();
            idle();
            // Either button must close the permission dialog.
            assertTrue("dialog still open", find(main.getSupportFragmentManager(), PermissionDialogFragment.class) == null);
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            // Only Allow leads to a camera request. After Cancel, the last request must be null or
            // for a different permission.
            assertEquals(id == R.id.btn_allow, request != null && Manifest.permission.CAMERA.equals(request.requestedPermissions[0]));
        }
    }

    /** Sets the picker's value as a user's scroll does (the library's own setter, which tells its listener). */
    private static void scrollTo(NumberPicker picker, int value) throws Exception {
        // The method is looked up by name and made accessible. The second argument, true, is the
        // flag that makes the call notify listeners.
        Method setValue = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        setValue.setAccessible(true);
        setValue.invoke(picker, value, true);
    }
}
