/*
 * Drives the blood sugar history tab of TrackerBloodSugarActivity against a DAO seeded with three
 * readings: value sorting, select-all with bulk delete, and the per-reading More menu for share
 * and delete. Many steps load or write on background jobs, so each wait calls settle() in loops of
 * at most 100 rounds. Each loop ends when the LiveData value, a view or the blood_sugar row count
 * changes. Fragments are found with find(), which searches nested child managers. Every test
 * starts from the same three readings that setUp inserts, so expected lists follow their
 * timestamps and values.
 */
package com.blood.sugar.diabetes.tracker.sugar;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static com.blood.sugar.diabetes.tracker.Settle.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BloodSugarHistory2Binding;
import app.binding.SelectedSugarBinding;
import app.bloodsugar.ui.BloodSugarHistoryFragment;
import app.bloodsugar.ui.SelectedSugarFragment;
import app.common.SortSugarDialog;
import app.database.AppDaoImpl;
import app.di.AppComponent2;
import app.dialog.file.DeleteFileDialog;
import app.dialog.file.ShareFileDialog;
import app.prefs.SharedPrefStore;
import app.ui.dialog.MoreOptionDialog;
import app.util2.DateUtils;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.R;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import model.BloodSugar;
import model.BloodSugarAppModelHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * J07: the history tab of TrackerBloodSugarActivity lists the readings, SortSugarDialog orders
 * them by value, and SelectedSugarFragment selects them all and deletes them from blood_sugar; the
 * measuring-type filter narrows the list; a reading's More shares or deletes that reading.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SugarHistoryJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }
    /**
     * Holds the DAO used both to seed readings and, through its Room database, to count rows in
     * count().
     */
    private AppDaoImpl dao;
    /**
     * Used to write preferences and to resolve the strings the assertions compare against.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HostProviders.install();
        // The preferences are written before any activity is built, so the screens read them when
        // they are created.
        new SharedPrefStore(app).edit().putBoolean("is_first_record_sugar", false)
                .putBoolean("show_tutorial_chart_sugar", true)
                .putBoolean("show_tutorial_history_sugar", true).apply();
        dao = (AppDaoImpl) ((AppComponent2) ub.b_2.c(app)).appDao.get();
        // The list shows "this month", the app's DateUtils range: the readings stay inside it, also in
        // a month's first hour.
        Pair<Long, Long> month = DateUtils.getCurrentMonthRange();
        // Clamps now into [month start + 1 h, month end], so the oldest reading at now − 1 h never
        // falls before the month. For example, 20 minutes into a month, now becomes start + 1 h
        // and the readings sit at start, start + 30 min and start + 1 h.
        long now = Math.min(Math.max(System.currentTimeMillis(), month.getFirst() + 3_600_000L), month.getSecond());
        dao.insertAll(Arrays.asList(new BloodSugar(1L, 120F, now - 3_600_000L, 0),
                new BloodSugar(2L, 200F, now - 1_800_000L, 0), new BloodSugar(3L, 80F, now, 0)));
    }

    @Test
    public void sortByValueThenSelectAllAndDelete() throws Exception {
        // Page 1 of vpData holds the history fragment; setCurrentItem with smoothScroll false
        // jumps there without an animation to wait on.
        TrackerBloodSugarActivity activity = opened(Robolectric.buildActivity(TrackerBloodSugarActivity.class).setup()).get();
        settle();
        ((ViewPager2) activity.findViewById(R.id.vpData)).setCurrentItem(1, false);
        settle();
        BloodSugarHistoryFragment history = find(activity.getSupportFragmentManager(), BloodSugarHistoryFragment.class);
        assertNotNull(history);
        // The list is built from the readings' load on background jobs: wait for it.
        for (int i = 0; i < 100 && values(history.getViewModel().sugars.getValue()).isEmpty(); i++) {
            settle();
        }
        // The default order is newest first: 80 at now, 200 at now − 30 min, then 120 at now − 1
        // h.
        assertEquals(Arrays.asList(80F, 200F, 120F), values(history.getViewModel().sugars.getValue()));

        BloodSugarHistory2Binding binding = history.getBinding();
        // Opens SortSugarDialog as a child of the history fragment, where it is then looked up.
        binding.btnSort.performClick();
        settle();
        DialogFragment sort = find(history.getChildFragmentManager(), SortSugarDialog.class);
        assertNotNull(sort);
        sort.requireView().findViewById(R.id.btnSortByRate).performClick();
        sort.requireView().findViewById(R.id.btnAsc).performClick();
        // Captures the current list object so the loop below can wait, by identity, for a
        // different list to be posted.
        Object unsorted = history.getViewModel().sugars.getValue();
        sort.requireView().findViewById(R.id.btnSort).performClick();
        settle();
        // The sorted copy is posted from a background job: wait for it.
        for (int i = 0; i < 100 && history.getViewModel().sugars.getValue() == unsorted; i++) {
            settle();
        }
        // Sorting by value in ascending order gives 80, 120, 200.
        assertEquals(Arrays.asList(80F, 120F, 200F), values(history.getViewModel().sugars.getValue()));
        Screenshots.save(activity, "sugar_history");
        // A row showing the longest measuring type still shows its whole time, on screen.
        View row = binding.rcvHistory.getChildAt(0);
        ((TextView) row.findViewById(R.id.tv_type_value)).setText(R.string.label_str68_after_meal_2h);
        // Idles the main looper for 100 ms so the row is laid out again with the longer type text
        // before tvTime is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView time = row.findViewById(R.id.tvTime);
        Rect shown = new Rect();
        assertTrue(time.getGlobalVisibleRect(shown));
        // An equal visible width means no part of tvTime is clipped by the screen or its parents.
        assertEquals(time.getWidth(), shown.width());
        // Checks that the first line of text fits inside the view's width minus its left and right
        // padding.
        assertTrue(time.getText() + " fits", time.getLayout().getLineWidth(0)
                <= time.getWidth() - time.getTotalPaddingLeft() - time.getTotalPaddingRight());

        // The history's select-all button opens SelectedSugarFragment in the activity's own
        // fragment manager, not as a child of the history fragment.
        binding.btnSelectAll.performClick();
        settle();
        SelectedSugarFragment selected = find(activity.getSupportFragmentManager(), SelectedSugarFragment.class);
        assertNotNull(selected);
        SelectedSugarBinding selectedBinding = (SelectedSugarBinding) selected.getBinding();
        // Its list is sorted and filtered on a background job: wait for it.
        for (int i = 0; i < 100 && values(selected.getSugarHistoryViewModel().sugars.getValue()).isEmpty(); i++) {
            settle();
        }
        // The select screen opens with every reading ticked, their count and the share/delete bar;
        // "select all" toggles them off and on.
        assertTrue(selected.getSugarHistoryViewModel().allSelected());
        for (int i = 0; i < 100 && selectedBinding.layoutOption.getVisibility() != View.VISIBLE; i++) {
            settle();
        }
        Screenshots.save(activity, "sugar_select");
        assertEquals(View.VISIBLE, selectedBinding.layoutOption.getVisibility());
        // The count reads "3" because setUp inserted exactly three readings.
        assertEquals(app.getString(R.string.label_str68_value_selected, "3"), selectedBinding.tvCountSelected.getText().toString());
        selectedBinding.btnSelectAll.performClick();
        settle();
        assertFalse(selected.getSugarHistoryViewModel().hasSelected());
        selectedBinding.btnSelectAll.performClick();
        settle();
        assertTrue(selected.getSugarHistoryViewModel().allSelected());
        selectedBinding.btnDelete.performClick();
        settle();
        // The confirmation is looked up by the tag "DeleteFileDialog" in the selection screen's
        // child manager.
        Fragment confirm = selected.getChildFragmentManager().findFragmentByTag("DeleteFileDialog");
        assertNotNull(confirm);
        confirm.requireView().findViewById(R.id.btn_delete).performClick();
        settle();
        // The rows are deleted on a background job: wait for the emptied table.
        for (int i = 0; i < 100 && count() != 0; i++) {
            settle();
        }
        assertEquals(0, count());
    }

    /** "More" on a reading of the history opens its options (share, delete) for that reading. */
    @Test
    public void moreOnAReadingOpensItsOptions() throws Exception {
        BloodSugarHistoryFragment history = moreOnFirstRow();
        assertNotNull(find(history.getChildFragmentManager(), MoreOptionDialog.class));
        // The More click stores the tapped row's item as pendingItem, which the share and delete
        // steps then act on.
        assertEquals(history.getHistoryAdapter().items.get(0), history.getViewModel().pendingItem);
    }

    /** Its Delete, once confirmed, deletes that one reading (80, the newest) from the list and the table. */
    @Test
    public void moreDeleteDeletesThatReading() throws Exception {
        // Each More test opens the screen afresh through moreOnFirstRow, so row 0 is the newest
        // reading, 80.
        BloodSugarHistoryFragment history = moreOnFirstRow();
        find(history.getChildFragmentManager(), MoreOptionDialog.class).requireView().findViewById(R.id.btnDelete).performClick();
        settle();
        DeleteFileDialog confirm = find(history.getChildFragmentManager(), DeleteFileDialog.class);
        assertNotNull(confirm);
        confirm.requireView().findViewById(R.id.btn_delete).performClick();
        // Waits for both the table and the shown list to drop to two, since the delete and the
        // list reload can finish in either order.
        waitUntil(() -> count() == 2 && values(history.getViewModel().sugars.getValue()).size() == 2);
        // The remaining readings keep the newest-first order: 200, then 120.
        assertEquals(Arrays.asList(200F, 120F), values(history.getViewModel().sugars.getValue()));
        assertEquals(2, count());
    }

    /** Its Share opens the share dialog with that one reading. */
    @Test
    public void moreShareSharesThatReading() throws Exception {
        BloodSugarHistoryFragment history = moreOnFirstRow();
        find(history.getChildFragmentManager(), MoreOptionDialog.class).requireView().findViewById(R.id.btnShare).performClick();
        waitUntil(() -> find(history.getChildFragmentManager(), ShareFileDialog.class) != null);
        ShareFileDialog share = find(history.getChildFragmentManager(), ShareFileDialog.class);
        assertNotNull(share);
        Screenshots.save(history.requireActivity(), "sugar_history_more_share");
        // Exactly one entry means the share carries only the tapped reading; index 1 of that entry
        // holds its value as text.
        assertEquals(1, share.entries.size());
        assertEquals("80.0", share.entries.get(0)[1]);
    }

    /** In mmol/L the shared report's average is in mmol/L too, as its row: 80 mg/dL is 4.4. */
    @Test
    public void moreShareInMmolGivesTheAverageInMmol() throws Exception {
        // The unit preference is set before the activity is built, so the history and share
        // screens use mmol/L from the start.
        new SharedPrefStore(app).edit().putBoolean("is_unit_sugar_mmol", true).apply();
        BloodSugarHistoryFragment history = moreOnFirstRow();
        find(history.getChildFragmentManager(), MoreOptionDialog.class).requireView().findViewById(R.id.btnShare).performClick();
        waitUntil(() -> find(history.getChildFragmentManager(), ShareFileDialog.class) != null);
        ShareFileDialog share = find(history.getChildFragmentManager(), ShareFileDialog.class);
        assertEquals("4.4", share.entries.get(0)[1]);
        assertEquals(app.getString(R.string.label_str68_average_value_2, "4.4"), share.source);
    }

    /** Opens the history tab and taps "More" on its first reading. */
    private BloodSugarHistoryFragment moreOnFirstRow() throws Exception {
        TrackerBloodSugarActivity activity = opened(Robolectric.buildActivity(TrackerBloodSugarActivity.class).setup()).get();
        settle();
        ((ViewPager2) activity.findViewById(R.id.vpData)).setCurrentItem(1, false);
        settle();
        BloodSugarHistoryFragment history = find(activity.getSupportFragmentManager(), BloodSugarHistoryFragment.class);
        RecyclerView list = history.getBinding().rcvHistory;
        // The adapter fills from a background load, so this waits until row 0 has a view holder;
        // without it, the next line would dereference null.
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(0) == null; i++) {
            settle();
        }
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.btnMore).performClick();
        settle();
        Screenshots.save(activity, "sugar_history_more");
        return history;
    }

    private int count() {
        // Queries through the DAO's Room database. COUNT(*) always yields exactly one row, so
        // moveToFirst then getInt(0) reads the count. Try-with-resources closes the cursor.
        try (Cursor c = dao.database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM blood_sugar")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Takes Object because the LiveData values are read untyped.
     */
    private static List<Float> values(Object list) {
        List<Float> out = new ArrayList<>();
        // A null value yields an empty list, so the polling loops treat a list that has not loaded
        // yet as empty.
        if (list == null) return out;
        for (Object o : (List<?>) list) {
            // Elements of any other type are skipped, so only the reading holders' values are
            // collected.
            if (o instanceof BloodSugarAppModelHolder) out.add(((BloodSugarAppModelHolder) o).bloodSugar.value);
        }
        return out;
    }

    /**
     * The cast is preceded by an isInstance check.
     */
    @SuppressWarnings("unchecked")
    private static <T> T find(FragmentManager fm, Class<T> cls) {
        // Searches depth-first: each fragment is tested, then its child manager is searched before
        // the next sibling. The first match wins, and null is returned when nothing matches.
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return (T) f;
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

}
