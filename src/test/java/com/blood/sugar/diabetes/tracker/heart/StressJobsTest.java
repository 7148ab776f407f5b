/*
 * Robolectric tests drive the stress screens end to end: measuring through StressActivity into
 * NewHrStressRecordFragment, the level rule in MeasurementViewModel, Back on each screen, the
 * share report and the path from the history list to the detail page and its delete. Each test
 * reads and writes rows through the HeartRateRepository taken from the app's component. Much of
 * the work is posted or runs in the background, so the tests alternate short sleeps with idle() on
 * the main looper and poll until the expected screen, list or row appears. Screens opened through
 * opened() are closed again in tearDown, and setUp installs HostProviders before any screen is
 * built.
 */
package com.blood.sugar.diabetes.tracker.heart;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static com.blood.sugar.diabetes.tracker.Settle.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintFrameBinding;
import app.binding.FragmentStressBinding;
import app.binding.StressHistoryBinding;
import app.dialog.file.ShareFileDialog;
import app.model2.ReportData;
import app.heartrate4.MeasureResult;
import app.prefs.SharedPrefStore;
import com.torvozo.bloodsugarpro.stress.viewmodels.MeasurementViewModel;
import app.di.AppComponent2;
import app.heartrate.data.HeartRateRepository;
import app.heartrate.ui.HeartRateDetailFragment;
import app.heartrate.ui.MeasureStressFragment;
import app.heartrate.ui.StressChartFragment;
import app.heartrate.ui.StressHistoryFragment;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.torvozo.bloodsugarpro.stress.StressActivity;
import com.torvozo.bloodsugarpro.stress.activities.StressDetailActivity;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import databinding.SelectedStressBinding;

import heartrate.ui2.NewHrStressRecordFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pulsecamera.PulseFrameSource;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * J18: StressActivity(to_measure) -> MeasureStressFragment -> camera stand-in frames -> the
 * recognizer -> NewHrStressRecordFragment -> save -> blood_table row with pulse and stress.
 * J19: StressHistoryActivity lists the stress rows; a row opens StressDetailActivity with its level.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StressJobsTest {

    /**
     * The Robolectric application, set before each test; it supplies the context for intents,
     * preferences, the cache directory and the component lookup.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Taken in setUp rather than at field initialisation, so each test gets the application of
        // its own Robolectric environment.
        app = RuntimeEnvironment.getApplication();
        HostProviders.install();
    }

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    private HeartRateRepository repository() {
        // The component is taken from the application and cast to AppComponent2, and the
        // repository comes from its exportRepository provider; it is looked up on every call
        // rather than kept in a field.
        return (HeartRateRepository) ((AppComponent2) ub.b_2.c(app)).exportRepository.get();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so work a click or a background job has posted
        // is carried out before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment current(StressActivity activity) {
        // The fragment currently placed in the activity's frameView container, or null when none
        // is; the tests use it to tell which step of the stress flow is on screen.
        return activity.getSupportFragmentManager().findFragmentById(((ConstraintFrameBinding) activity.getBinding()).frameView.getId());
    }

    @Test
    public void measuresStressWithTheCameraThenSavesIt() throws Exception {
        // The measuring screen needs the camera permission; without it the flow would not go on to
        // the result screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Sets PulseFrameSource to 120 beats per minute, which is why the rate read back later is
        // checked against 120.
        PulseFrameSource.setBeatsPerMinute(120);
        StressActivity activity = opened(Robolectric.buildActivity(StressActivity.class,
                new Intent(app, StressActivity.class).putExtra("to_measure", true)).setup()).get();
        // The "to_measure" extra sends the activity straight to the measuring fragment; idling
        // lets that fragment transaction finish before it is checked.
        idle();
        assertTrue(String.valueOf(current(activity)), current(activity) instanceof MeasureStressFragment);
        long end = System.currentTimeMillis() + 120000;   // the measuring itself takes about 30 s of frames; slow machines take longer
        // Polls every 200 ms until the result fragment replaces the measuring one or the 120 s
        // deadline passes; the assertion below reports which fragment was showing on a timeout.
        while (System.currentTimeMillis() < end && !(current(activity) instanceof NewHrStressRecordFragment)) {
            Thread.sleep(200);
            idle();
        }
        assertTrue("no stress result screen after 120 s: " + current(activity), current(activity) instanceof NewHrStressRecordFragment);
        NewHrStressRecordFragment result = (NewHrStressRecordFragment) current(activity);
        // Both values are parsed from the result screen's text, so they must be plain integers;
        // they are kept to check that the saved row holds exactly what was shown.
        int rate = Integer.parseInt(result.getBinding().tvHRValue.getText().toString());
        int stress = Integer.parseInt(result.getBinding().tvStressValue.getText().toString());
        // A tolerance of 5 accepts a measured rate anywhere from 115 to 125.
        assertEquals(120, rate, 5);

        result.getBinding().btnSave.performClick();
        BloodPressureRecord saved = null;
        // Saving is asynchronous: this polls up to 5000 times, 20 ms apart (about 100 s plus idle
        // time), until the repository returns a latest row.
        for (int i = 0; i < 5000 && saved == null; i++) {
            Thread.sleep(20);
            idle();
            saved = repository().getLatest(true);
        }
        assertNotNull("no stress row saved", saved);
        assertEquals(rate, saved.pulse);
        assertEquals(stress, saved.stress);
    }

    /** A reading well below the baseline of a measurement an hour ago lowers the level, towards it. */
    @Test
    public void lowerReadingSoonAfterTheBaselineGivesALowerLevel() {
        // Seeds the two preferences the view model reads: the time of the last measurement, one
        // hour (3,600,000 ms) ago, and its stress index of 40.
        SharedPrefStore prefs = new SharedPrefStore(app);
        prefs.edit().putLong("last_time_measurement", System.currentTimeMillis() - 3_600_000L)
                .putInt("last_stress_index_value", 40).commit();
        MeasureResult result = new MeasureResult(70, 20);
        new MeasurementViewModel(prefs, new SavedStateHandle()).onDone(result);
        // onDone writes the level into result.stressLevel; the accepted range 31 to 37 lies below
        // the stored 40 yet well above the 20 passed to MeasureResult, so the level has to drop
        // without jumping to the new value.
        assertTrue("level " + result.stressLevel, result.stressLevel >= 31 && result.stressLevel <= 37);
    }

    @Test
    public void measuringAndRecordScreens_backClosesThem() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        StressActivity activity = opened(Robolectric.buildActivity(StressActivity.class,
                new Intent(app, StressActivity.class).putExtra("to_measure", true)).setup()).get();
        idle();
        assertTrue(String.valueOf(current(activity)), current(activity) instanceof MeasureStressFragment);
        // Back on the measuring screen must finish the whole activity rather than leave an empty
        // container behind.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue("Back left the measuring screen open (blank)", activity.isFinishing());

        // A measurement's result screen: one Back closes it, as its back arrow does (to the chart).
        StressActivity measured = opened(Robolectric.buildActivity(StressActivity.class,
                new Intent(app, StressActivity.class).putExtra("to_measure", true)).setup()).get();
        idle();
        // Calling onMeasureFinished and then showResult(80, 40) puts the result fragment on screen
        // without running a camera measurement.
        measured.onMeasureFinished();
        measured.showResult(80, 40);
        idle();
        assertTrue(String.valueOf(current(measured)), current(measured) instanceof NewHrStressRecordFragment);
        measured.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue("Back left the result screen open (or blank): " + current(measured), current(measured) instanceof StressChartFragment);

        BloodPressureRecord record = new BloodPressureRecord(0L, "", 90, 60, 0, 0, System.currentTimeMillis() - 60_000L, 0, 0, 0, false);
        // insert returns the new row's id; storing it in record.id lets the wrapper passed to the
        // detail screen refer to the stored row.
        record.id = repository().insert(record);
        StressDetailActivity detail = opened(Robolectric.buildActivity(StressDetailActivity.class,
                new Intent(app, StressDetailActivity.class).putExtra("key_detail", new HeartRateRecordWrapper(record.id, false, record))).setup()).get();
        idle();
        detail.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue("Back left the record screen open (blank)", detail.isFinishing());
    }

    /** Two readings saved newest first, both selected and shared: the report lists them oldest first. */
    @Test
    public void stressReport_listsTheSelectedReadingsOldestFirst() throws Exception {
        long now = System.currentTimeMillis();
        // Inserted newest first: stress 70 one minute ago, then stress 20 two minutes ago, so
        // listing oldest first has to reverse the insertion order.
        repository().insert(new BloodPressureRecord(0L, "", 88, 70, 0, 0, now - 60_000L, 0, 0, 0, false));
        repository().insert(new BloodPressureRecord(0L, "", 66, 20, 0, 0, now - 120_000L, 0, 0, 0, false));
        StressHistoryActivity history = opened(Robolectric.buildActivity(StressHistoryActivity.class).setup()).get();
        ((StressHistoryBinding) history.getBinding()).btnSelectAll.performClick();
        idle();
        StressHistoryFragment select = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof StressHistoryFragment) select = (StressHistoryFragment) f;
        }
        assertNotNull("stress select screen not shown", select);
        SelectedStressBinding binding = (SelectedStressBinding) select.getBinding();
        // select is assigned inside the loop, so it is not effectively final; this final copy is
        // what the lambdas below capture.
        StressHistoryFragment screen = select;
        // The adapter is created and filled asynchronously; waiting for exactly two items makes
        // sure both inserted rows have loaded before selection is counted.
        waitUntil(() -> screen.heartAdapter != null && screen.heartAdapter.getItems().size() == 2);
        settle();
        // The select screen opens with every row selected.
        assertEquals(2, select.heartAdapter.getSelectedRecords().size());

        binding.btnShare.performClick();
        // The share button shows ShareFileDialog as a child fragment tagged with its simple class
        // name; waiting for it means the report has already been written.
        waitUntil(() -> screen.getChildFragmentManager().findFragmentByTag(ShareFileDialog.class.getSimpleName()) != null);
        assertNotNull("no share dialog", select.getChildFragmentManager().findFragmentByTag(ShareFileDialog.class.getSimpleName()));
        ReportData report;
        // Sharing leaves the report as a serialized ReportData in the cache file temp_share.tmp;
        // reading it back checks the data rather than the dialog.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(app.getCacheDir(), "temp_share.tmp")))) {
            report = (ReportData) in.readObject();
        }
        assertEquals(2, report.rows.size());
        // Column 1 of each row holds the stress value, so "20" then "70" means the two-minutes-ago
        // reading comes first.
        assertEquals("oldest first", List.of("20", "70"), List.of(report.rows.get(0)[1], report.rows.get(1)[1]));
    }

    @Test
    public void historyListsStressRows_detailShowsOne() throws Exception {
        long now = System.currentTimeMillis();
        repository().insert(new BloodPressureRecord(0L, "", 70, 25, 0, 0, now - 120_000L, 0, 0, 0, false));
        BloodPressureRecord high = new BloodPressureRecord(0L, "", 95, 80, 0, 0, now - 60_000L, 0, 0, 0, false);
        high.id = repository().insert(high);
        // This third row has stress 0 and its last flag set; the list is expected to hold only the
        // two rows above, so it must be left out.
        repository().insert(new BloodPressureRecord(0L, "", 64, 0, 0, 0, now - 30_000L, 0, 0, 998, true));

        StressHistoryActivity history = opened(Robolectric.buildActivity(StressHistoryActivity.class).setup()).get();
        List<?> list = null;
        // The history loads through the view model; this polls up to 5000 times, 20 ms apart, and
        // stops at the first non-empty detailList value.
        for (int i = 0; i < 5000; i++) {
            Thread.sleep(20);
            idle();
            list = (List<?>) history.getHeartRateViewModel().detailList.getValue();
            if (list != null && !list.isEmpty()) break;
        }
        assertNotNull(list);
        assertEquals(2, list.size());

        RecyclerView rows = ((StressHistoryBinding) history.getBinding()).rcvHistory;
        // Or-ing a size with MeasureSpec.EXACTLY forms an exact 1080 by 1920 spec; measuring and
        // laying out the list makes the RecyclerView bind view holders, so
        // findViewHolderForAdapterPosition below returns one instead of null.
        rows.measure(1080 | android.view.View.MeasureSpec.EXACTLY, 1920 | android.view.View.MeasureSpec.EXACTLY);
        rows.layout(0, 0, 1080, 1920);
        List<?> items = ((app.home.BaseListAdapter) rows.getAdapter()).dataList;
        // The adapter list can hold entries that are not HeartRateRecordWrapper, so the position
        // is found by scanning for the wrapper whose record id matches the stress-80 row.
        int row = 0;   // the row of the stress-80 record
        while (!(items.get(row) instanceof HeartRateRecordWrapper && ((HeartRateRecordWrapper) items.get(row)).record.id == high.id)) row++;
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        // The row click starts StressDetailActivity through an intent; building the activity from
        // that recorded intent carries the same extras the app would pass.
        StressDetailActivity detail = Robolectric.buildActivity(StressDetailActivity.class, shadowOf(history).getNextStartedActivity())
                .setup().get();
        idle();
        HeartRateDetailFragment page = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeartRateDetailFragment) page = (HeartRateDetailFragment) f;
        }
        assertNotNull("no stress detail page", page);
        FragmentStressBinding binding = (FragmentStressBinding) page.getBinding();
        // The stress value 80 and the pulse 95 of the clicked row prove the detail page shows that
        // row, not the other one in the list.
        assertEquals("80", binding.tvValue.getText().toString());
        assertTrue(binding.tvHeartRate.getText().toString().endsWith("95"));
        Screenshots.save(detail, "stress_detail_from_row");

        // Delete on the detail clears the stress only: the row keeps its heart rate.
        binding.btnDelete.performClick();
        idle();
        // The delete button opens DeleteFileDialog as a child of the detail page; its rightRow is
        // the option clicked to confirm.
        app.dialog.file.DeleteFileDialog dialog = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof app.dialog.file.DeleteFileDialog) dialog = (app.dialog.file.DeleteFileDialog) f;
        }
        ((app.binding.SimpleRowBinding) dialog.getBinding()).rightRow.performClick();
        // Locals used inside the lambda must be effectively final, so the two column values are
        // passed out through this array.
        int[] saved = new int[2];
        com.blood.sugar.diabetes.tracker.Settle.waitUntil(() -> {
            try (android.database.Cursor c = repository().dao.database.query("SELECT pulse, stress FROM blood_table WHERE id = ?", new Object[] {high.id})) {
                // A missing row leaves both values at 0, so the wait would keep going and the
                // assertions below would fail.
                saved[0] = c.moveToFirst() ? c.getInt(0) : 0;
                saved[1] = c.moveToFirst() ? c.getInt(1) : 0;
            }
            // The wait ends once the stored stress reads -1, the value that marks it as removed
            // while the row stays.
            return saved[1] == -1;
        });
        assertEquals("the stress is gone", -1, saved[1]);
        assertEquals("the heart rate stays", 95, saved[0]);
    }
}
