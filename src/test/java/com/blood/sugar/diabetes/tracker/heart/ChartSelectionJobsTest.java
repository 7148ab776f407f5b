/*
 * Checks that a tap on a chart point selects the record behind it and that the detail card then
 * opens that record, on both the heart rate chart and the stress chart. It also checks the chart's
 * day labels and that the pie legend's colours match their slices. Each test inserts readings
 * through the repository, opens the activity with to_chart, and polls with waitUntil until the
 * chart has its points and the view model's items line up with them. Taps go through tapPoint, and
 * the resulting selection is read from the view model's mutableSelected before the card is
 * clicked.
 */
package com.blood.sugar.diabetes.tracker.heart;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.binding.ConstraintFrameBinding;
import app.binding.FragmentStressChartBinding;
import app.binding.LayoutAdBinding;
import app.binding.PressureReportBinding;
import app.di.AppComponent2;
import app.heartrate.data.HeartRateRepository;
import app.heartrate.ui.StressChartFragment;
import app.stress.model.StressChartData;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity;
import com.torvozo.bloodsugarpro.heartrate.activities.HeartRateDetailActivity;
import com.torvozo.bloodsugarpro.stress.StressActivity;
import com.torvozo.bloodsugarpro.stress.activities.StressDetailActivity;

import heartrate.ui2.HeartRateChartFragment;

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
 * J17: a tapped point of the heart rate chart (HeartRateActivity(to_chart)) becomes the selected
 * record and its detail card opens HeartRateDetailActivity for it. J19: the same on the stress
 * chart (StressActivity(to_chart)), whose card opens StressDetailActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartSelectionJobsTest {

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

    private BloodPressureRecord insert(BloodPressureRecord record) {
        // The id returned by the insert is stored back on the record, so tests can compare it with
        // the id of the selected record.
        record.id = repository().insert(record);
        return record;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int entryCount(LineChart chart) {
        // Returns 0 while either lookup is null, so it can be polled before the chart has any
        // data.
        return chart.b == null || chart.b.b(0) == null ? 0 : chart.b.b(0).getEntryCount();
    }

    /**
     * Whether each point of the chart has its own record at its x in records (pulse, or stress on
     * the stress chart): a tap looks the point's record up there.
     */
    private static boolean pointsHaveTheirRecords(LineChart chart, List<?> records, boolean stress) {
        // An empty chart counts as not ready, so the wait keeps going.
        if (entryCount(chart) == 0) return false;
        // The loop walks a copy of the list, since the loader's background job may still be
        // filling the original.
        List<?> copy = new ArrayList<>(records);
        for (Object o : chart.b.b(0).o) {
            Entry entry = (Entry) o;
            // A point's x is the index of its record. For example, the point at x 1 with y 70
            // needs a wrapper at index 1 whose pulse (or stress) is 70. An index out of range, a
            // non-wrapper item or a different value fails the whole check.
            int x = (int) entry.getX();
            if (x < 0 || x >= copy.size() || !(copy.get(x) instanceof HeartRateRecordWrapper)) return false;
            BloodPressureRecord record = ((HeartRateRecordWrapper) copy.get(x)).record;
            if ((stress ? record.stress : record.pulse) != entry.getY()) return false;
        }
        return true;
    }

    /** Taps the chart's point with value y, as the chart's touch handling does. */
    private static void tapPoint(LineChart chart, float y) {
        DataSet set = chart.b.b(0);
        for (Object o : set.o) {
            Entry entry = (Entry) o;
            if (entry.getY() == y) {
                // Passing true makes the chart call its selection listener, as a touch would; the
                // test then reads the selection from the view model.
                chart.highlightValue(new Highlight(entry.getX(), entry.getY(), 0f, 0f, 0), true);
                idle();
                return;
            }
        }
        // Reached only when no point has that y value, which fails the test.
        throw new AssertionError("no point " + y + " on the chart");
    }

    /** The pie's one data set (null before its data is set). */
    private static com.github.mikephil.charting.data.PieDataSet slices(com.github.mikephil.charting.charts.PieChart pie) {
        return pie.b == null ? null : ((com.github.mikephil.charting.data.PieData) pie.b).getDataSet();
    }

    /** The legend dot in each share's row has the colour of the slice that share is written for. */
    private static void assertDotsTakeSliceColours(com.github.mikephil.charting.charts.PieChart pie, android.view.View... shares) throws InterruptedException {
        // Waits until the pie has one slice per share view, so that every colour index used below
        // exists.
        waitUntil(() -> slices(pie) != null && slices(pie).getEntryCount() == shares.length);
        for (int i = 0; i < shares.length; i++) {
            // Each legend entry is dot, name, share.
            android.view.ViewGroup row = (android.view.ViewGroup) shares[i].getParent();
            // A share view whose row does not follow the dot, name, share order fails the CardView
            // cast here.
            androidx.cardview.widget.CardView dot = (androidx.cardview.widget.CardView) row.getChildAt(row.indexOfChild(shares[i]) - 2);
            // Slice i is paired with share i, so callers must pass the share views in slice order.
            assertEquals("dot of slice " + i, slices(pie).getColor(i), dot.getCardBackgroundColor().getDefaultColor());
        }
    }

    @Test
    public void heartRateChart_tappedPointOpensItsDetail() throws Exception {
        long now = System.currentTimeMillis();
        // Three tag-998 readings a minute apart, so the tapped 70 is the middle point, between 66
        // and 74.
        insert(new BloodPressureRecord(0L, "", 66, 0, 0, 0, now - 180_000L, 0, 0, 998, true));
        BloodPressureRecord tapped = insert(new BloodPressureRecord(0L, "", 70, 0, 0, 0, now - 120_000L, 0, 0, 998, true));
        insert(new BloodPressureRecord(0L, "", 74, 0, 0, 0, now - 60_000L, 0, 0, 998, true));
        HeartRateActivity activity = opened(Robolectric.buildActivity(HeartRateActivity.class,
                new Intent(app, HeartRateActivity.class).putExtra("to_chart", true)).setup()).get();
        idle();
        // The fragment is looked up in the activity's frame container; with to_chart it must be
        // the chart fragment.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(((LayoutAdBinding) activity.getBinding()).frame.getId());
        assertTrue(String.valueOf(shown), shown instanceof HeartRateChartFragment);
        HeartRateChartFragment chartFragment = (HeartRateChartFragment) shown;
        PressureReportBinding binding = (PressureReportBinding) chartFragment.getBinding();
        // Three points, one per inserted reading.
        waitUntil(() -> entryCount(binding.lineChart) == 3);
        assertEquals(3, entryCount(binding.lineChart));
        // The chart's points are posted before the loader's background job fills the records a
        // tap looks up (the view model's items): wait for those too.
        waitUntil(() -> pointsHaveTheirRecords(binding.lineChart, chartFragment.getHeartRateViewModel().items, false));

        tapPoint(binding.lineChart, 70f);
        HeartRateRecordWrapper selected = (HeartRateRecordWrapper) chartFragment.getHeartRateViewModel().mutableSelected.getValue();
        assertNotNull("the tap selected nothing", selected);
        // Compared by id, which insert stored back on the record.
        assertEquals(tapped.id, selected.record.id);
        // The big value shows the selected record's pulse.
        assertEquals("70", binding.bigValue.getText().toString());
        // The period label reads inside the card that takes the tap; the tapped reading has a size.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // The climb stops at the summary card or runs past the root to null. null means the label
        // is not inside the card.
        android.view.ViewParent parent = binding.runTextOne.getParent();
        while (parent != null && parent != binding.cardSummary) parent = parent.getParent();
        assertTrue("period label outside its picker", parent != null && binding.runTextOne.getWidth() > 0);
        assertTrue(binding.bigValue.getWidth() > 0 && binding.bigValue.getHeight() > 0);

        // The intent started by the card carries the selected wrapper under key_detail.
        binding.contentLayout.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the detail card opened nothing", next);
        assertEquals(HeartRateDetailActivity.class.getName(), next.getComponent().getClassName());
        HeartRateRecordWrapper sent = next.getParcelableExtra("key_detail");
        assertEquals(70, sent.record.pulse);

        // The legend dots take their slices' colours, resting and (after the mode toggle) exercise.
        assertDotsTakeSliceColours(binding.pieChart, binding.labelTwo, binding.labelOne, binding.valueDiastolic);
        // A tag-999 reading is added before the mode toggle. After the toggle, the pie is expected
        // to hold four slices instead of three.
        insert(new BloodPressureRecord(0L, "", 150, 0, 0, 0, now - 240_000L, 0, 0, 999, true));
        binding.iconThree.performClick();
        idle();
        assertDotsTakeSliceColours(binding.pieChart, binding.labelFive, binding.labelFour, binding.valuePulse, binding.valueSystolic);
    }

    @Test
    public void heartRateChart_dayLabelsStayUnderTheirPoints() throws Exception {
        // All time: a reading a year ago, one 100 days ago and one today, on the same day and month
        // as the first.
        app.getSharedPreferences("blood_pressure", 0).edit().putInt("heart_mode_filer", 1).commit();
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Stepping back one minute keeps "today" in the past when the screen loads.
        day.add(java.util.Calendar.MINUTE, -1);
        long today = day.getTimeInMillis();
        // 100 days of 86,400,000 ms each.
        long hundredDaysAgo = today - 100L * 86_400_000L;
        // From here on, day is a year back. today and hundredDaysAgo were read earlier, so they
        // keep their values.
        day.add(java.util.Calendar.YEAR, -1);
        insert(new BloodPressureRecord(0L, "", 66, 0, 0, 0, day.getTimeInMillis(), 0, 0, 998, true));
        insert(new BloodPressureRecord(0L, "", 70, 0, 0, 0, hundredDaysAgo, 0, 0, 998, true));
        insert(new BloodPressureRecord(0L, "", 74, 0, 0, 0, today, 0, 0, 998, true));
        HeartRateActivity activity = opened(Robolectric.buildActivity(HeartRateActivity.class,
                new Intent(app, HeartRateActivity.class).putExtra("to_chart", true)).setup()).get();
        idle();
        HeartRateChartFragment chartFragment = (HeartRateChartFragment) activity.getSupportFragmentManager()
                .findFragmentById(((LayoutAdBinding) activity.getBinding()).frame.getId());
        waitUntil(() -> entryCount(((PressureReportBinding) chartFragment.getBinding()).lineChart) == 3);
        // The trend is posted separately from the points, so it is waited for as well.
        waitUntil(() -> chartFragment.getHeartRateViewModel().mutableTrend.getValue() != null);
        StressChartData trend = (StressChartData) chartFragment.getHeartRateViewModel().mutableTrend.getValue();
        java.text.SimpleDateFormat dayMonth = new java.text.SimpleDateFormat("dd-MM", java.util.Locale.ENGLISH);
        String first = dayMonth.format(today);
        String middle = dayMonth.format(hundredDaysAgo);
        // The comparison is of a list, so both the label order and the empty third label must
        // match. Formatting with Locale.ENGLISH keeps the labels in plain digits.
        assertEquals(List.of(first, middle, ""), new ArrayList<>(trend.secondary));
    }

    @Test
    public void stressChart_tappedPointOpensItsDetail() throws Exception {
        long now = System.currentTimeMillis();
        // Two automatic readings with stress 25 and 80 and tag 0, plus one tag-998 reading with
        // stress 0 that the stress chart leaves out.
        insert(new BloodPressureRecord(0L, "", 70, 25, 0, 0, now - 180_000L, 0, 0, 0, false));
        BloodPressureRecord tapped = insert(new BloodPressureRecord(0L, "", 95, 80, 0, 0, now - 120_000L, 0, 0, 0, false));
        insert(new BloodPressureRecord(0L, "", 64, 0, 0, 0, now - 60_000L, 0, 0, 998, true));
        StressActivity activity = opened(Robolectric.buildActivity(StressActivity.class,
                new Intent(app, StressActivity.class).putExtra("to_chart", true)).setup()).get();
        idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(((ConstraintFrameBinding) activity.getBinding()).frameView.getId());
        assertTrue(String.valueOf(shown), shown instanceof StressChartFragment);
        StressChartFragment chartFragment = (StressChartFragment) shown;
        FragmentStressChartBinding binding = (FragmentStressChartBinding) chartFragment.getBinding();
        // Only the two stress rows are charted: the resting heart rate row stays out.
        waitUntil(() -> entryCount(binding.chartRange) == 2);
        assertEquals(2, entryCount(binding.chartRange));
        // As above: the records behind the points come after the points.
        waitUntil(() -> pointsHaveTheirRecords(binding.chartRange, chartFragment.getViewModel().items, true));

        // A card click before any tap opens nothing.
        binding.cslGroupDetail.performClick();
        idle();
        // Nothing is selected yet, so no activity was started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The point at 80 belongs to the middle reading, the one inserted as tapped.
        tapPoint(binding.chartRange, 80f);
        HeartRateRecordWrapper selected = (HeartRateRecordWrapper) chartFragment.getViewModel().mutableSelected.getValue();
        assertNotNull("the tap selected nothing", selected);
        assertEquals(tapped.id, selected.record.id);

        binding.cslGroupDetail.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the detail card opened nothing", next);
        assertEquals(StressDetailActivity.class.getName(), next.getComponent().getClassName());
        HeartRateRecordWrapper sent = next.getParcelableExtra("key_detail");
        // The detail intent carries the tapped reading's stress value.
        assertEquals(80, sent.record.stress);
        // The stress pie's legend rows are low, medium and high, in slice order.
        assertDotsTakeSliceColours(binding.chartPie, binding.tvLow, binding.tvMedium, binding.tvHigh);
    }
}
