/*
 * Covers the BMI history sort, the period popups of the BMI screen and of the analysis screen, and
 * sharing from the detail screen and the selection screen. Setup stores a metric profile, period
 * setting 1 and both tutorial flags, and captures now so every record date and range check is
 * measured from the same instant. Each test inserts records through the repository on a worker
 * thread via onIo, then opens one screen through open, which keeps its controller in screen. After
 * that it clicks and polls: lists, totals and dialogs appear after background jobs, so each check
 * loops settle until the expected value shows or the limit runs out. close in @After walks the
 * kept controller to destroyed.
 */
package com.blood.sugar.diabetes.tracker.bmi;

import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.ChartReportBinding;
import app.binding.DialogSortBmiBinding;
import app.binding.FragmentHistoryBmiBinding;
import app.binding.WeightBmiBinding;
import app.bmi.dialog.SortBmiDialog;
import app.bmi.ui2.BmiHistoryFragment;
import app.bmi.ui2.SelectedBmiFragment;
import app.bmi2.BmiUtils;
import app.di.AppComponent2;
import app.dialog.file.ShareFileDialog;
import app.health.data.WeightBmiRepository;
import app.prefs.SharedPrefStore;
import app.ui.AppFactory;

import bmi.BmiInfo;

import bmimodel.BmiOrder;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;

import databinding.ActivityDetailWeightBmiBinding;

import items.WeightBmiHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J22 history sort, J23 analysis period popup and J21 detail share.
 */
@RunWith(RobolectricTestRunner.class)
public class BmiMoreJobsTest {
    /**
     * One day in milliseconds, used to date records relative to now.
     */
    private static final long DAY = 86_400_000L;
    private Application app;
    private SharedPrefStore prefs;
    private long now;
    /**
     * The controller of the screen this test opened; close destroys it. Only the last one opened
     * is kept, so each test opens a single screen.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void profile() {
        app = RuntimeEnvironment.getApplication();
        prefs = new SharedPrefStore(app);
        prefs.saveBmiInfo(new BmiInfo(0L, 0f, 0f, 0f, 30, 0, 0L));
        prefs.setInitBmi(false);
        // Period setting 1 is the all-time value in the numbering asserted below, where this week
        // stores 3 and this month stores 2, so lists start with every record. Both tutorial flags
        // are set before any screen opens.
        prefs.edit().putInt("order_weight_bmi", 1).putBoolean("show_tutorial_tracker_bmi", true)
                .putBoolean("show_tutorial_detail_bmi", true).apply();
        // Read once so that record dates and the in-range counts made by within use the same
        // instant.
        now = System.currentTimeMillis();
    }

    /** J22: the sort dialog's choices (weight ascending, BMI descending), applied, reorder the history list. */
    @Test
    public void historySortOrdersTheList() {
        onIo(() -> {
            // Weights 70, 60 and 80 are dated two days ago, one day ago and now. Newest first
            // gives 80, 60, 70; weight ascending gives 60, 70, 80; BMI descending (31.1, 27.7,
            // 20.8) gives 70, 80, 60.
            repository().insertWeightBmi(new BmiInfo(0L, 31.1f, 70f, 150f, 30, 0, now - 2 * DAY));
            repository().insertWeightBmi(new BmiInfo(0L, 20.8f, 60f, 170f, 30, 0, now - DAY));
            repository().insertWeightBmi(new BmiInfo(0L, 27.7f, 80f, 170f, 30, 0, now));
            return null;
        });
        WeightBmiActivity activity = open(Robolectric.buildActivity(WeightBmiActivity.class));
        settle();
        BmiHistoryFragment history = find(activity, BmiHistoryFragment.class);
        // The list loads on a background job (so does each reload below).
        for (int i = 0; i < 100 && weights(history).size() != 3; i++) {
            settle();
        }
        // Default sort: time, newest first.
        assertEquals(Arrays.asList(80f, 60f, 70f), weights(history));

        ((FragmentHistoryBmiBinding) history.getBinding()).btnSort.performClick();
        settle();
        // The sort dialog lives in the history fragment's child manager, not the activity's.
        SortBmiDialog dialog = (SortBmiDialog) history.getChildFragmentManager().findFragmentByTag("SortBmiDialog");
        assertNotNull(dialog);
        DialogSortBmiBinding binding = (DialogSortBmiBinding) dialog.getBinding();
        // Picks weight as the key and ascending as the direction; nothing is applied until btnSort
        // is clicked.
        binding.btnSortByWeight.performClick();
        binding.btnSortAscending.performClick();
        binding.btnSort.performClick();
        settle();
        for (int i = 0; i < 100 && !Arrays.asList(60f, 70f, 80f).equals(weights(history)); i++) {
            settle();
        }
        assertEquals(Arrays.asList(60f, 70f, 80f), weights(history));
        // The choice persists in prefs under sort_by; weight ascending stores 4.
        assertEquals(4, prefs.prefs.getInt("sort_by", 0));

        // BMI descending.
        ((FragmentHistoryBmiBinding) history.getBinding()).btnSort.performClick();
        settle();
        // Looks the dialog up again after reopening instead of reusing the earlier binding.
        binding = (DialogSortBmiBinding) ((SortBmiDialog) history.getChildFragmentManager().findFragmentByTag("SortBmiDialog")).getBinding();
        // The dialog opens on the saved choice.
        assertTrue(binding.radioSortSecond.isChecked());
        assertTrue(binding.radioAscending.isChecked());
        binding.btnSortByBmi.performClick();
        binding.btnSortDescending.performClick();
        binding.btnSort.performClick();
        settle();
        // BMI descending, traced on the three rows: 31.1 (70 kg), 27.7 (80 kg), 20.8 (60 kg).
        for (int i = 0; i < 100 && !Arrays.asList(70f, 80f, 60f).equals(weights(history)); i++) {
            settle();
        }
        assertEquals(Arrays.asList(70f, 80f, 60f), weights(history));
    }

    /** J23: the analysis popup's all time / this week / this month choices change the records counted. */
    @Test
    public void periodPopupChangesTheAnalysis() {
        // Five identical records dated now and 3, 10, 40 and 400 days back, so only the counts
        // differ between periods.
        long[] dates = {now, now - 3 * DAY, now - 10 * DAY, now - 40 * DAY, now - 400 * DAY};
        onIo(() -> {
            for (long date : dates) {
                repository().insertWeightBmi(new BmiInfo(0L, 22.5f, 65f, 170f, 30, 0, date));
            }
            return null;
        });
        // The splash screen loads the records for the all-time range.
        BmiUtils.setRecords(onIo(() -> repository().getWeightBmiList()));
        Intent intent = new Intent(app, DetailAnalysisBmiActivity.class);
        // The starting range runs from one day before now to one day after, so of the five dates
        // only now lies inside and the total reads 1.
        intent.putExtra("bundle_order", new BmiOrder(0, now - DAY, now + DAY, 0));
        DetailAnalysisBmiActivity activity = open(Robolectric.buildActivity(DetailAnalysisBmiActivity.class, intent));
        settle();
        ChartReportBinding binding = (ChartReportBinding) activity.getBinding();
        // Each period's records are counted on a background job.
        for (int i = 0; i < 100 && !"1".equals(total(binding)); i++) {
            settle();
        }
        assertEquals("1", total(binding));

        // All time counts all five records.
        choose(binding.rlGroupTimePick, R.id.tvAllTime);
        for (int i = 0; i < 100 && !"5".equals(total(binding)); i++) {
            settle();
        }
        assertEquals(app.getString(R.string.label_str68_all_time), binding.runText1.getText().toString());
        assertEquals("5", total(binding));
        // Choosing all time sets the view model's order type to 1.
        assertEquals(1, activity.getViewModel().order.type);

        choose(binding.rlGroupTimePick, R.id.tvThisWeek);
        // The expected count comes from the activity's own range in lazyFirst rather than a fixed
        // number, because whether the records 3 and 10 days back fall in this week depends on the
        // weekday the test runs.
        String thisWeek = String.valueOf(within(dates, activity.lazyFirst));
        for (int i = 0; i < 100 && !thisWeek.equals(total(binding)); i++) {
            settle();
        }
        assertEquals(app.getString(R.string.label_str68_this_week), binding.runText1.getText().toString());
        assertEquals(thisWeek, total(binding));
        // This week sets order type 3.
        assertEquals(3, activity.getViewModel().order.type);

        choose(binding.rlGroupTimePick, R.id.tvThisMonth);
        // The same approach with lazySecond for this month, whose count depends on the day of the
        // month.
        String thisMonth = String.valueOf(within(dates, activity.lazySecond));
        for (int i = 0; i < 100 && !thisMonth.equals(total(binding)); i++) {
            settle();
        }
        assertEquals(app.getString(R.string.label_str68_this_month), binding.runText1.getText().toString());
        assertEquals(thisMonth, total(binding));
        // This month sets order type 2.
        assertEquals(2, activity.getViewModel().order.type);
    }

    /** J22: the BMI screen's period popup (this week / this month / all time) filters the history list. */
    @Test
    public void historyPeriodPopupFiltersTheList() {
        // Four records dated now and 3, 10 and 400 days back; all time shows all four.
        long[] dates = {now, now - 3 * DAY, now - 10 * DAY, now - 400 * DAY};
        onIo(() -> {
            for (long date : dates) {
                repository().insertWeightBmi(new BmiInfo(0L, 22.5f, 65f, 170f, 30, 0, date));
            }
            return null;
        });
        WeightBmiActivity activity = open(Robolectric.buildActivity(WeightBmiActivity.class));
        settle();
        BmiHistoryFragment history = find(activity, BmiHistoryFragment.class);
        // The list loads on a background job (so does each reload below).
        for (int i = 0; i < 100 && weights(history).size() != 4; i++) {
            settle();
        }
        assertEquals(4, weights(history).size());
        WeightBmiBinding binding = (WeightBmiBinding) activity.getBinding();

        choose(binding.rlGroupTimePick, R.id.tvThisWeek);
        // The expected row count uses the screen's getCustomRange for this week, so it follows the
        // weekday the test runs.
        int thisWeek = within(dates, activity.getCustomRange());
        for (int i = 0; i < 100 && weights(history).size() != thisWeek; i++) {
            settle();
        }
        assertEquals(thisWeek, weights(history).size());
        // The chosen period persists under order_weight_bmi; this week stores 3.
        assertEquals(3, prefs.prefs.getInt("order_weight_bmi", 0));

        choose(binding.rlGroupTimePick, R.id.tvThisMonth);
        // This month is counted over getDefaultRange, which gives a count that depends on the day
        // of the month.
        int thisMonth = within(dates, activity.getDefaultRange());
        for (int i = 0; i < 100 && weights(history).size() != thisMonth; i++) {
            settle();
        }
        assertEquals(thisMonth, weights(history).size());
        // This month stores 2.
        assertEquals(2, prefs.prefs.getInt("order_weight_bmi", 0));

        choose(binding.rlGroupTimePick, R.id.tvAllTime);
        // All time brings the list back to all four rows.
        for (int i = 0; i < 100 && weights(history).size() != 4; i++) {
            settle();
        }
        assertEquals(4, weights(history).size());
    }

    /** J21: the detail screen's share writes the record's report and opens the share dialog on it. */
    @Test
    public void detailShareOpensTheReport() {
        onIo(() -> {
            repository().insertWeightBmi(new BmiInfo(0L, 27.7f, 80f, 170f, 40, 0, now));
            return null;
        });
        // Reads the stored row back so the detail intent carries the repository's id.
        BmiInfo record = onIo(() -> repository().getWeightBmiList()).get(0);
        Intent intent = AppFactory.weightBmiDetailIntent(app, record, false, false);
        WeightBmiDetailActivity activity = open(Robolectric.buildActivity(WeightBmiDetailActivity.class, intent));
        settle();
        ((ActivityDetailWeightBmiBinding) activity.getBinding()).btnShare.performClick();
        ShareFileDialog dialog = null;
        // The share dialog appears after the report is written, so this polls up to 50 settles for
        // it in the activity's manager.
        for (int i = 0; i < 50 && dialog == null; i++) {
            settle();
            dialog = (ShareFileDialog) activity.getSupportFragmentManager().findFragmentByTag("ShareFileDialog");
        }
        assertNotNull(dialog);
        // dialog.name holds the report title string.
        assertEquals(app.getString(R.string.label_str68_weigth_bmi_report), dialog.name);
        assertEquals(1, dialog.entries.size());
        // A single report row is produced. Column 1 holds the BMI, 2 the weight, 3 the height and
        // 6 the category label; the other columns are not checked.
        String[] row = dialog.entries.get(0);
        assertEquals("27.7", row[1]);
        assertEquals("80.0", row[2]);
        assertEquals("170.0", row[3]);
        assertEquals(app.getString(R.string.label_str68_overweight), row[6]);
        // The output file format begins with BMI_.
        assertTrue(dialog.format.startsWith("BMI_"));
    }

    /** J22: Select all, then Share, reports the selected records with their averages in place. */
    @Test
    public void selectionShareReportsTheAverages() {
        onIo(() -> {
            // Weights 65 and 70 kg at height 170 cm with BMI 22 and 24 average to 67.5 kg and
            // 23.0, while the height stays 170.0.
            repository().insertWeightBmi(new BmiInfo(0L, 22f, 65f, 170f, 30, 0, now - DAY));
            repository().insertWeightBmi(new BmiInfo(0L, 24f, 70f, 170f, 30, 0, now));
            return null;
        });
        WeightBmiActivity activity = open(Robolectric.buildActivity(WeightBmiActivity.class));
        BmiHistoryFragment history = find(activity, BmiHistoryFragment.class);
        for (int i = 0; i < 100 && weights(history).size() != 2; i++) {
            settle();
        }
        ((FragmentHistoryBmiBinding) history.getBinding()).btnSelectAll.performClick();
        settle();
        SelectedBmiFragment selection = find(activity, SelectedBmiFragment.class);
        selection.getBinding().btnSelectAll.performClick();
        settle();
        selection.getBinding().btnShare.performClick();
        ShareFileDialog dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            settle();
            // The share dialog here belongs to the selection fragment's child manager.
            dialog = (ShareFileDialog) selection.getChildFragmentManager().findFragmentByTag("ShareFileDialog");
        }
        assertNotNull(dialog);
        // The averages line joins the labels and values as "label : value" pairs, each value
        // printed with one decimal and followed by its unit.
        assertEquals(app.getString(R.string.label_str68_average) + ": " + app.getString(R.string.label_str68_title_height) + " : 170.0 "
                + app.getString(R.string.label_str68_cm) + ", " + app.getString(R.string.label_str68_title_weight) + " : 67.5 "
                + app.getString(R.string.label_str68_kg) + ", " + app.getString(R.string.label_str68_bmi) + " : 23.0", dialog.source);
    }

    /**
     * Keeps the controller so close can destroy the screen, then takes it through create, start
     * and resume.
     */
    private <T extends Activity> T open(ActivityController<T> controller) {
        screen = controller;
        return controller.setup().get();
    }

    /** The screens' fragments stay EventBus subscribers until destroyed: close them for the next test. */
    @After
    public void close() {
        // screen is null when the test opened nothing. The settle after destroy runs any work
        // still pending before the next test starts.
        if (screen != null) {
            screen.pause().stop().destroy();
            settle();
        }
    }

    /**
     * Clicks the anchor, takes the latest popup from the shadow application and checks that it is
     * showing. It then clicks the chosen item inside it and lets the reload run.
     */
    private void choose(View anchor, int choice) {
        anchor.performClick();
        settle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(choice).performClick();
        settle();
    }

    private static String total(ChartReportBinding binding) {
        // The total-records value text of the chart report.
        return ((TextView) binding.layoutTotalRecord.tvValue).getText().toString();
    }

    /**
     * Counts the dates inside the range, with both ends inclusive. It first checks that now lies
     * in the range, so an expected count is never taken from a range that does not hold today. The
     * raw Pair's ends are cast to Long.
     */
    private int within(long[] dates, Pair range) {
        // The preset periods hold today.
        assertTrue(now >= (Long) range.getFirst() && now <= (Long) range.getSecond());
        int count = 0;
        for (long date : dates) {
            if (date >= (Long) range.getFirst() && date <= (Long) range.getSecond()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Collects the weights of the adapter's record rows in list order. Items that are not
     * WeightBmiHolder are skipped, so the result lists only records.
     */
    private static List<Float> weights(BmiHistoryFragment history) {
        List<Float> weights = new ArrayList<>();
        for (Object item : history.adapter.items) {
            if (item instanceof WeightBmiHolder) {
                weights.add(((WeightBmiHolder) item).weightBmi.weight);
            }
        }
        return weights;
    }

    /**
     * Returns the first fragment of the given type among the activity's top-level fragments; child
     * fragments are not searched. If none is found, it fails with an AssertionError.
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
     * Runs the work on a new single-thread executor and blocks for its result. Any failure becomes
     * an AssertionError, and the executor is shut down on every path.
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
