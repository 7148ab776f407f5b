/*
 * Exercises the heart-rate and stress history screens against rows inserted straight into the
 * repository: sorting through the sort dialogs, narrowing by time range through a popup, selecting
 * rows, deleting through a confirm dialog and opening the share dialog. Each test starts from
 * emptied static record caches, seeds rows with add, and opens its activity through open so
 * closeScreens can shut it afterwards. List reloads finish asynchronously, so tests wait with
 * waitUntil before asserting. Lists are read from the adapter's dataList, keeping only
 * HeartRateRecordWrapper items, so other row kinds shift neither counts nor positions.
 */
package com.blood.sugar.diabetes.tracker.heart;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.waitUntil;
import static app.heartrate2.HeartRateRepository.setRecords;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleRowBinding;
import app.binding.DialogSortStressBinding;
import app.binding.HeartRateBinding2;
import app.binding.HeartRateBinding3;
import app.binding.HeartRateHistoryBinding;
import app.binding.SortHeartRateBinding;
import app.binding.StressHistoryBinding;
import app.di.AppComponent2;
import app.dialog.SortHeartRateDialog;
import app.dialog.file.DeleteFileDialog;
import app.dialog.file.ShareFileDialog;
import app.dialogs.SortStressDialog;
import app.heartrate.data.HeartRateRepository;
import app.heartrate.ui.StressHistoryFragment;
import app.stress.StressLevels;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.heartrate.activities.TrackerHeartRateActivity;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import databinding.SelectedStressBinding;
import heartrate.ui2.HeartRateHistoryFragment;
import heartrate.ui2.HeartRateHistoryFragment2;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * J16 heart-rate history (tracker History tab: sort dialog; select screen HeartRateHistoryFragment2:
 * select, delete through the dialog, share, time range) and J19 stress history (StressHistoryActivity:
 * sort dialog, time range; StressHistoryFragment: select, delete, share).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeartStressHistoryJobsTest {

    /**
     * Milliseconds in a day, used to date rows 40 days back so a This week filter must exclude
     * them.
     */
    private static final long DAY = 86_400_000L;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HostProviders.install();
        // The record caches are static (one process, one database on a device): start each test
        // from empty ones, as a fresh start does.
        setRecords(new ArrayList<>());
        StressLevels.replaceRecords(new ArrayList<>());
    }

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    /**
     * Passing the controller through opened registers it so closeScreens can tear it down; the
     * activity is fully set up when returned.
     */
    private <T extends android.app.Activity> T open(Class<T> type) {
        return opened(Robolectric.buildActivity(type).setup()).get();
    }

    private HeartRateRepository repository() {
        // Looked up on every call rather than cached, and cast to HeartRateRepository for insert
        // and getLatest.
        return (HeartRateRepository) ((AppComponent2) ub.b_2.c(app)).exportRepository.get();
    }

    private long add(int pulse, int stress, int tag, long date) {
        // Inserts with id 0 and returns what insert returns, which the delete test compares with a
        // later row id. A nonzero tag also sets the last flag; heart-rate tests pass 998, stress
        // tests 0.
        return repository().insert(new BloodPressureRecord(0L, "", pulse, stress, 0, 0, date, 0, 0, tag, tag != 0));
    }

    private static void idle() {
        // Runs the main-looper tasks that are already due; it does not move the looper clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Looks only at this manager's own fragments, not their children, so callers pass the
        // manager that hosts the wanted one, such as a fragment's child manager for its dialogs.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Pulses (or stress values) of the record rows the list shows, top to bottom. */
    private static List<Integer> shown(RecyclerView list, boolean stress) {
        List<Integer> values = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // The adapter is cast to BaseListAdapter; any other adapter type makes this throw.
        for (Object item : ((app.home.BaseListAdapter) adapter).dataList) {
            if (item instanceof HeartRateRecordWrapper) {
                BloodPressureRecord r = ((HeartRateRecordWrapper) item).record;
                // The stress flag picks the stress column, otherwise the pulse.
                values.add(stress ? r.stress : r.pulse);
            }
        }
        return values;
    }

    /** The n-th record row as the list lays it out (rows of other kinds, such as ad slots, are not counted). */
    private static View recordRow(RecyclerView list, int n) {
        List<?> items = ((app.home.BaseListAdapter) list.getAdapter()).dataList;
        int position = -1;
        // Counts only wrapper items, with seen reaching 0 at the first: for items [record, ad,
        // record], n = 1 gives position 2. With fewer than n + 1 records position stays -1 and the
        // assert below fails.
        for (int i = 0, seen = -1; i < items.size() && position < 0; i++) {
            if (items.get(i) instanceof HeartRateRecordWrapper && ++seen == n) position = i;
        }
        // A fixed 1080x1920 measure and layout pass makes the RecyclerView bind view holders;
        // without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", row);
        return row.itemView;
    }

    private static void clickRow(RecyclerView list, int n) {
        recordRow(list, n).performClick();
        // Idles after the click so the selection count is updated before the caller asserts on it.
        idle();
    }

    private TrackerHeartRateActivity trackerOnHistoryTab() {
        TrackerHeartRateActivity activity = open(TrackerHeartRateActivity.class);
        ((HeartRateBinding3) activity.getBinding()).vpData.setCurrentItem(1, false);
        idle();
        return activity;
    }

    private HeartRateHistoryFragment2 openSelectScreen(TrackerHeartRateActivity activity) {
        HeartRateHistoryFragment history = find(activity.getSupportFragmentManager(), HeartRateHistoryFragment.class);
        assertNotNull("no history tab", history);
        ((HeartRateHistoryBinding) history.getBinding()).btnSelectAll.performClick();
        idle();
        HeartRateHistoryFragment2 select = find(activity.getSupportFragmentManager(), HeartRateHistoryFragment2.class);
        assertNotNull("select screen not shown", select);
        return select;
    }

    private static void clickPopupRow(int id) {
        // Takes the most recent popup the app showed, so it must be called right after the popup
        // is opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no time-range popup", popup);
        popup.getContentView().findViewById(id).performClick();
        idle();
    }

    /** The export dialog the share button opens, wherever it is hosted. */
    private static ShareFileDialog shareDialog(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            // Searches child managers too, since the share dialog may be hosted under a fragment
            // rather than the activity.
            ShareFileDialog found = f instanceof ShareFileDialog ? (ShareFileDialog) f : shareDialog(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    private static void confirmDelete(FragmentManager manager) {
        // Idles first so the dialog shown by the delete click has been added before the lookup.
        idle();
        DeleteFileDialog dialog = find(manager, DeleteFileDialog.class);
        assertNotNull("no delete dialog", dialog);
        ((SimpleRowBinding) dialog.getBinding()).rightRow.performClick();
        idle();
    }

    @Test
    public void hrHistory_sortDialogOrdersByRateAscending() throws Exception {
        long now = System.currentTimeMillis();
        // Rows 1 s apart, newest pulse 70: newest first reads 70, 60, 80 and rate ascending 60,
        // 70, 80.
        add(80, 0, 998, now - 3000);
        add(60, 0, 998, now - 2000);
        add(70, 0, 998, now - 1000);
        TrackerHeartRateActivity activity = trackerOnHistoryTab();
        HeartRateHistoryFragment history = find(activity.getSupportFragmentManager(), HeartRateHistoryFragment.class);
        assertNotNull(history);
        HeartRateHistoryBinding binding = (HeartRateHistoryBinding) history.getBinding();
        // The list fills asynchronously, so this waits until all three rows are in.
        waitUntil(() -> shown(binding.historyList, false).size() == 3);
        assertEquals("newest first", List.of(70, 60, 80), shown(binding.historyList, false));
        // The unfilled ad slot after the first row takes no room.
        assertEquals(recordRow(binding.historyList, 0).getBottom(), recordRow(binding.historyList, 1).getTop());

        binding.sortCard.performClick();
        idle();
        // This sort dialog is hosted in the history fragment's child manager, not the activity's.
        SortHeartRateDialog sort = find(history.getChildFragmentManager(), SortHeartRateDialog.class);
        assertNotNull("no sort dialog", sort);
        SortHeartRateBinding sortBinding = (SortHeartRateBinding) sort.getBinding();
        sortBinding.btnSortByRate.performClick();
        sortBinding.btnAsc.performClick();
        // Confirms the two buttons set the radio choices before btnSort applies them.
        assertTrue(sortBinding.radRate.isChecked() && sortBinding.radAsc.isChecked());
        sortBinding.btnSort.performClick();
        waitUntil(() -> shown(binding.historyList, false).equals(List.of(60, 70, 80)));
        assertEquals(List.of(60, 70, 80), shown(binding.historyList, false));
    }

    @Test
    public void hrSelectScreen_unselectAllThenDeleteOneRowThroughTheDialog() throws Exception {
        long now = System.currentTimeMillis();
        add(61, 0, 998, now - 3000);
        add(62, 0, 998, now - 2000);
        // Keeps the newest row's id so the wait below can tell when that row has gone.
        long newest = add(63, 0, 998, now - 1000);
        HeartRateHistoryFragment2 select = openSelectScreen(trackerOnHistoryTab());
        HeartRateBinding2 binding = (HeartRateBinding2) select.getBinding();
        waitUntil(() -> shown(binding.rcvHistory, false).size() == 3);
        // It opens with every row selected.
        assertEquals(select.getString(R.string.label_str68_value_selected, "3"), binding.tvCountSelected.getText().toString());
        // Turning select-all off drops the count from 3 to 0 and hides the option bar.
        binding.btnSelectAll.performClick();
        assertEquals(select.getString(R.string.label_str68_value_selected, "0"), binding.tvCountSelected.getText().toString());
        assertEquals(View.GONE, binding.layoutOption.getVisibility());

        // Selecting one row enables delete; the checks below show the row removed is the newest,
        // pulse 63.
        clickRow(binding.rcvHistory, 0);
        assertEquals(select.getString(R.string.label_str68_value_selected, "1"), binding.tvCountSelected.getText().toString());
        assertTrue(binding.btnDelete.isEnabled());
        binding.btnDelete.performClick();
        confirmDelete(select.getChildFragmentManager());
        // Waits until the latest row's id differs from the deleted one; the newest left is then
        // pulse 62.
        waitUntil(() -> repository().getLatest(false).id != newest);
        assertEquals("the newest row is gone", 62, repository().getLatest(false).pulse);
        // The list follows the delete on its own (the row loses its pulse off the main thread).
        waitUntil(() -> !shown(binding.rcvHistory, false).contains(63));
        assertTrue(!shown(binding.rcvHistory, false).contains(63));
    }

    @Test
    public void hrSelectScreen_sharesTheSelectedRows() throws Exception {
        add(64, 0, 998, System.currentTimeMillis() - 1000);
        TrackerHeartRateActivity activity = trackerOnHistoryTab();
        HeartRateHistoryFragment2 select = openSelectScreen(activity);
        HeartRateBinding2 binding = (HeartRateBinding2) select.getBinding();
        waitUntil(() -> shown(binding.rcvHistory, false).size() == 1);
        binding.btnShare.performClick();
        // The share dialog opens asynchronously, so this waits for it anywhere under the
        // activity's manager.
        waitUntil(() -> shareDialog(activity.getSupportFragmentManager()) != null);
        assertNotNull("no share dialog", shareDialog(activity.getSupportFragmentManager()));
    }

    @Test
    public void hrSelectScreen_thisWeekLeavesOlderRecordsOut() throws Exception {
        long now = System.currentTimeMillis();
        // One row 40 days old and one 1 s old: All time should list both, This week only the
        // recent one.
        add(65, 0, 998, now - 40 * DAY);
        add(66, 0, 998, now - 1000);
        HeartRateHistoryFragment2 select = openSelectScreen(trackerOnHistoryTab());
        HeartRateBinding2 binding = (HeartRateBinding2) select.getBinding();
        binding.rlGroupTimePick.performClick();
        idle();
        // All time first, so the count of 2 shows the old row is loadable before This week removes
        // it.
        clickPopupRow(R.id.tvAllTime);
        waitUntil(() -> shown(binding.rcvHistory, false).size() == 2);
        assertEquals(2, shown(binding.rcvHistory, false).size());
        binding.rlGroupTimePick.performClick();
        idle();
        clickPopupRow(R.id.tvThisWeek);
        waitUntil(() -> shown(binding.rcvHistory, false).size() == 1);
        assertEquals(List.of(66), shown(binding.rcvHistory, false));
        // The time-range label switches to the This week string.
        assertEquals(select.getString(R.string.label_str68_this_week), binding.tvPick.getText().toString());
    }

    @Test
    public void stressHistory_sortByLevelAscending_thenThisWeek() throws Exception {
        long now = System.currentTimeMillis();
        // Stress 50, 20, 80 from oldest to newest: newest first reads 80, 20, 50, level ascending
        // 20, 50, 80, and This week drops the 40-day-old 50.
        add(70, 50, 0, now - 40 * DAY);
        add(71, 20, 0, now - 2000);
        add(72, 80, 0, now - 1000);
        StressHistoryActivity activity = open(StressHistoryActivity.class);
        StressHistoryBinding binding = (StressHistoryBinding) activity.getBinding();
        binding.rlGroupTimePick.performClick();
        idle();
        clickPopupRow(R.id.tvAllTime);
        waitUntil(() -> shown(binding.rcvHistory, true).size() == 3);
        assertEquals(List.of(80, 20, 50), shown(binding.rcvHistory, true));
        assertEquals(recordRow(binding.rcvHistory, 0).getBottom(), recordRow(binding.rcvHistory, 1).getTop());

        binding.btnSort.performClick();
        idle();
        // Unlike the heart-rate sort dialog, this one is hosted in the activity's manager.
        SortStressDialog sort = find(activity.getSupportFragmentManager(), SortStressDialog.class);
        assertNotNull("no sort dialog", sort);
        DialogSortStressBinding sortBinding = (DialogSortStressBinding) sort.getBinding();
        sortBinding.btnSortByStressLevel.performClick();
        sortBinding.btnAsc.performClick();
        sortBinding.btnSort.performClick();
        waitUntil(() -> shown(binding.rcvHistory, true).equals(List.of(20, 50, 80)));
        assertEquals(List.of(20, 50, 80), shown(binding.rcvHistory, true));

        binding.rlGroupTimePick.performClick();
        idle();
        clickPopupRow(R.id.tvThisWeek);
        waitUntil(() -> shown(binding.rcvHistory, true).size() == 2);
        // The reload orders by the sort the screen opened with (the view model keeps it), so only
        // the rows are compared here.
        assertEquals(new java.util.HashSet<>(List.of(20, 80)), new java.util.HashSet<>(shown(binding.rcvHistory, true)));
    }

    @Test
    public void stressSelectScreen_deletesAndSharesTheSelectedRows() throws Exception {
        long now = System.currentTimeMillis();
        add(73, 30, 0, now - 2000);
        add(74, 60, 0, now - 1000);
        StressHistoryActivity activity = open(StressHistoryActivity.class);
        ((StressHistoryBinding) activity.getBinding()).btnSelectAll.performClick();
        idle();
        StressHistoryFragment select = find(activity.getSupportFragmentManager(), StressHistoryFragment.class);
        assertNotNull("stress select screen not shown", select);
        SelectedStressBinding binding = (SelectedStressBinding) select.getBinding();
        waitUntil(() -> shown(binding.rcvHistory, true).size() == 2);

        // The count becomes 1; the delete below removes the stress-60 row, so that is the row left
        // selected.
        clickRow(binding.rcvHistory, 1);
        assertEquals(select.getString(R.string.label_str68_value_selected, "1"), binding.tvCountSelected.getText().toString());
        binding.btnShare.performClick();
        waitUntil(() -> shareDialog(activity.getSupportFragmentManager()) != null);
        assertNotNull("no share dialog", shareDialog(activity.getSupportFragmentManager()));

        binding.btnDelete.performClick();
        // The delete dialog is hosted in the select fragment's child manager.
        confirmDelete(select.getChildFragmentManager());
        // A stress delete clears the row's stress (its pulse stays a heart-rate record).
        waitUntil(() -> repository().getLatest(true).stress == 30);
        // getLatest(true) now returns the stress-30 row, whose pulse is 73.
        assertEquals(73, repository().getLatest(true).pulse);
        // The list follows the delete on its own (the row loses its stress off the main thread).
        waitUntil(() -> !shown(binding.rcvHistory, true).contains(60));
        assertTrue(!shown(binding.rcvHistory, true).contains(60));
    }
}
