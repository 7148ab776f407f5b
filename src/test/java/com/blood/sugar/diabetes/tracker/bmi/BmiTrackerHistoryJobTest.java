/*
 * Drives the BMI screen's tracker tab, history tab and selection screen under Robolectric. Setup
 * stores a metric profile aged 30 with the all-time period and the tracker tutorial flag. It then
 * inserts two records at 170 cm: BMI 22.5 a day ago and 24.2 now. Tests open the screen through
 * opened so tearDown can close it, find fragments by type in the activity's manager, and poll
 * settle until the background loads show the expected values. RecyclerViews are measured and laid
 * out by hand at 1080 px wide before view holders are looked up, because RecyclerView only has
 * holders for laid-out rows.
 */
package com.blood.sugar.diabetes.tracker.bmi;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentHistoryBmiBinding;
import app.binding.TrackerLayoutBinding;
import app.bmi.WrapViewHolder;
import app.bmi.ui2.BmiHistoryFragment;
import app.bmi.ui2.SelectedBmiFragment;
import app.bmi.ui2.TrackerBmiFragment;
import app.di.AppComponent2;
import app.dialog.file.DeleteFileDialog;
import app.health.data.WeightBmiRepository;
import app.permission.DateFormatter;
import app.prefs.SharedPrefStore;

import bmi.BmiInfo;

import bmimodel.BmiOrder;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;

import items.WeightBmiHolder;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J22: the BMI screen's tracker tab shows the latest record of the period and opens its analysis,
 * the history tab lists the records, and the selection screen deletes the selected ones.
 */
@RunWith(RobolectricTestRunner.class)
public class BmiTrackerHistoryJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }
    private Application app;

    @Before
    public void twoRecords() {
        app = RuntimeEnvironment.getApplication();
        SharedPrefStore prefs = new SharedPrefStore(app);
        prefs.saveBmiInfo(new BmiInfo(0L, 0f, 0f, 0f, 30, 0, 0L));
        prefs.setInitBmi(false);
        // The period "all time".
        prefs.edit().putInt("order_weight_bmi", 1).putBoolean("show_tutorial_tracker_bmi", true).apply();
        // Read once so that both records are dated from the same instant.
        long now = System.currentTimeMillis();
        onIo(() -> {
            repository().insertWeightBmi(new BmiInfo(0L, 22.5f, 65f, 170f, 30, 0, now - 86_400_000L));
            // The newest record, BMI 24.2, is the one the tracker shows as latest.
            repository().insertWeightBmi(new BmiInfo(0L, 24.2f, 70f, 170f, 30, 0, now));
            return null;
        });
    }

    @Test
    public void trackerHistoryAndDelete() {
        WeightBmiActivity activity = opened(Robolectric.buildActivity(WeightBmiActivity.class).setup()).get();
        settle();

        TrackerBmiFragment tracker = find(activity, TrackerBmiFragment.class);
        TrackerLayoutBinding trackerBinding = (TrackerLayoutBinding) tracker.getBinding();
        // The tracker loads its records on a background job.
        for (int i = 0; i < 100 && !"24.2".equals(trackerBinding.bigValueText.getText().toString()); i++) {
            settle();
        }
        // The latest record and its category.
        assertEquals("24.2", trackerBinding.bigValueText.getText().toString());
        // 24.2 is labelled with the normal category string.
        assertEquals(app.getString(R.string.label_str68_normal), trackerBinding.maxLabel.getText().toString());
        // The mode's BMI reads inside its level card (layoutAvg), laid out with a height.
        assertTrue(trackerBinding.unitText.getParent().getParent() == trackerBinding.metricOneLayout && trackerBinding.unitText.getHeight() > 0);
        // The mode menu: "Latest" becomes the shown mode.
        trackerBinding.valueText.performClick();
        // The menu is as wide as its anchor: wide enough for its labels.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        View average = menu.getContentView().findViewById(R.id.tvAverage);
        // Measuring with 0, 0 (unspecified) gives the label its natural width, which the popup's
        // width must cover.
        average.measure(0, 0);
        assertTrue(menu.getWidth() >= average.getMeasuredWidth());
        menu.getContentView().findViewById(R.id.tvLatest).performClick();
        settle();
        assertEquals("Latest", trackerBinding.valueText.getText().toString());
        // The add button has a word on it.
        assertTrue(trackerBinding.fabAction.getText().length() > 0);
        // Choosing Latest sets the tracker order's unit to 3.
        assertEquals(3, ((BmiOrder) tracker.getViewModel().order.getValue()).unit);

        // The bottom panel opens the analysis of the tracker's period.
        trackerBinding.bottomPanel.performClick();
        settle();
        Intent analysis = shadowOf(activity).getNextStartedActivity();
        assertNotNull(analysis);
        assertEquals(DetailAnalysisBmiActivity.class.getName(), analysis.getComponent().getClassName());
        // The analysis intent carries the tracker's order with type 1, the all-time period from
        // setup.
        assertEquals(1, ((BmiOrder) analysis.getParcelableExtra("bundle_order")).type);

        BmiHistoryFragment history = find(activity, BmiHistoryFragment.class);
        // So does the history list.
        for (int i = 0; i < 100 && countRows(history) != 2; i++) {
            settle();
        }
        assertEquals(2, countRows(history));

        // Select all opens the selection screen over the tabs.
        ((FragmentHistoryBmiBinding) history.getBinding()).btnSelectAll.performClick();
        settle();
        SelectedBmiFragment selection = find(activity, SelectedBmiFragment.class);
        // Its count and "Select all" are on the screen.
        assertTrue(selection.getBinding().tvCountSelected.isShown());
        assertTrue(selection.getBinding().btnSelectAll.isShown());
        // Ticking one row counts it and turns Delete on.
        RecyclerView rows = selection.getBinding().rcvHistory;
        // The width is exactly 1080 and the height at most 4000, which is enough to lay out both
        // rows so that holders exist.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        ((WrapViewHolder) rows.findViewHolderForAdapterPosition(selection.weightBmiAdapter.items.size() - 1)).binding.deleteButton.performClick();
        settle();
        // The count text is the selected-count string formatted with "1".
        assertEquals(app.getString(R.string.label_str68_value_selected, "1"), selection.getBinding().tvCountSelected.getText().toString());
        assertTrue(selection.getBinding().btnDelete.isEnabled());
        // Select all then marks both records, so two are selected.
        selection.getBinding().btnSelectAll.performClick();
        settle();
        assertEquals(2, selection.getViewModel().getSelectedRecords().size());
        // Delete asks first; the dialog's Delete removes the selected rows.
        selection.getBinding().btnDelete.performClick();
        settle();
        // The delete question belongs to the selection fragment's child manager.
        DeleteFileDialog dialog = (DeleteFileDialog) selection.getChildFragmentManager().findFragmentByTag("DeleteFileDialog");
        dialog.requireView().findViewById(R.id.btn_delete).performClick();
        // Polls up to 50 settles until the repository reads empty.
        for (int i = 0; i < 50 && !onIo(() -> repository().getWeightBmiList()).isEmpty(); i++) {
            settle();
        }
        assertTrue(onIo(() -> repository().getWeightBmiList()).isEmpty());
        // The emptied history says so in words.
        for (int i = 0; i < 100 && countRows(history) != 0; i++) {
            settle();
        }
        RecyclerView list = ((FragmentHistoryBmiBinding) history.getBinding()).rvWeightBmi;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // After layout, the empty list shows a tvNoRecord view holding the no-record text.
        assertEquals(app.getString(R.string.label_str68_no_record_yet_bmi), ((TextView) list.findViewById(R.id.tvNoRecord)).getText().toString());
    }

    @Test
    public void dayLabelsStayUnderTheirRecordsAcrossYears() {
        // The same day last year and one in between: today's day-month comes back after others.
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        onIo(() -> {
            repository().insertWeightBmi(new BmiInfo(0L, 21f, 60f, 170f, 30, 0, yearAgo.getTimeInMillis()));
            repository().insertWeightBmi(new BmiInfo(0L, 23f, 66f, 170f, 30, 0, yearAgo.getTimeInMillis() + 180 * 86_400_000L));
            return null;
        });
        WeightBmiActivity activity = opened(Robolectric.buildActivity(WeightBmiActivity.class).setup()).get();
        TrackerBmiFragment tracker = find(activity, TrackerBmiFragment.class);
        TrackerLayoutBinding trackerBinding = (TrackerLayoutBinding) tracker.getBinding();
        // Waits for today's record (24.2) to show, after which the tracker's items are loaded.
        for (int i = 0; i < 100 && !"24.2".equals(trackerBinding.bigValueText.getText().toString()); i++) {
            settle();
        }
        // The fourth record (today) keeps its day label at its own index.
        assertEquals(DateFormatter.formatTime(System.currentTimeMillis(), "dd-MM"), tracker.getViewModel().filteredItems.get(3));
    }

    @Test
    public void selectionScreenShowsAgeAndChosenPeriod() {
        WeightBmiActivity activity = opened(Robolectric.buildActivity(WeightBmiActivity.class).setup()).get();
        settle();
        ((FragmentHistoryBmiBinding) find(activity, BmiHistoryFragment.class).getBinding()).btnSelectAll.performClick();
        settle();
        SelectedBmiFragment selection = find(activity, SelectedBmiFragment.class);
        // The period menu: "This week" shows on the picker; the age (30) stays beside it.
        selection.getBinding().tvPick.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tvThisWeek).performClick();
        settle();
        assertEquals(app.getString(R.string.label_str68_this_week), selection.getBinding().tvPick.getText().toString());
        // The profile's age 30 shows as the over-20 label next to the period.
        assertEquals(app.getString(R.string.label_str68_age) + ": " + app.getString(R.string.label_str68_over_20), selection.getBinding().tvPickMode.getText().toString());
    }

    @Test
    public void historyRowMoreSharesThatRecord() {
        // This test reads the history tab only; the tracker tab is not checked.
        WeightBmiActivity activity = opened(Robolectric.buildActivity(WeightBmiActivity.class).setup()).get();
        BmiHistoryFragment history = find(activity, BmiHistoryFragment.class);
        for (int i = 0; i < 100 && countRows(history) != 2; i++) {
            settle();
        }
        // A row's More: Share shares that record (the share dialog opens, no delete question).
        RecyclerView historyRows = ((FragmentHistoryBmiBinding) history.getBinding()).rvWeightBmi;
        historyRows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        historyRows.layout(0, 0, 1080, historyRows.getMeasuredHeight());
        // Walks the laid-out holders until the first WrapViewHolder, which is the first record
        // row, and clicks its addButton, which opens the row's More menu.
        for (int i = 0; historyRows.findViewHolderForAdapterPosition(i) != null; i++) {
            if (historyRows.findViewHolderForAdapterPosition(i) instanceof WrapViewHolder) {
                ((WrapViewHolder) historyRows.findViewHolderForAdapterPosition(i)).binding.addButton.performClick();
                break;
            }
        }
        settle();
        // The More menu lives in the history fragment's child manager under MoreOptionDialog; its
        // Share item is clicked.
        history.getChildFragmentManager().findFragmentByTag("MoreOptionDialog").requireView().findViewById(R.id.btnShare).performClick();
        // Polls up to 100 settles for the share dialog.
        for (int i = 0; i < 100 && history.getChildFragmentManager().findFragmentByTag("ShareFileDialog") == null; i++) {
            settle();
        }
        assertNotNull(history.getChildFragmentManager().findFragmentByTag("ShareFileDialog"));
        // Share must not raise the delete question.
        assertTrue(history.getChildFragmentManager().findFragmentByTag("DeleteFileDialog") == null);
    }

    /**
     * Counts only WeightBmiHolder items, so entries of other types in the adapter are not counted
     * as rows.
     */
    private static int countRows(BmiHistoryFragment history) {
        int rows = 0;
        for (Object item : history.adapter.items) {
            if (item instanceof WeightBmiHolder) {
                rows++;
            }
        }
        return rows;
    }

    /**
     * Returns the first top-level fragment of the given type; if none is found, it fails with an
     * AssertionError.
     */
    private static <T extends Fragment> T find(WeightBmiActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reaches the repository through the app's component graph.
     */
    private WeightBmiRepository repository() {
        return (WeightBmiRepository) ((AppComponent2) ub.b_2.c(app)).bmiRepository.get();
    }

    /**
     * Blocks on a new single-thread executor for the work's result. Any failure becomes an
     * AssertionError, and the executor is shut down on every path.
     */
    private static <T> T onIo(Callable<T> work) {
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            io.shutdown();
        }
    }
}
