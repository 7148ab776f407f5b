package com.blood.sugar.diabetes.tracker.sugar;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.AnalysisDetailBinding;
import app.bloodsugar.ui.AnalysisDetailFragment;
import app.bloodsugar.ui.TrackerSugarFragment;
import app.database.AppDaoImpl;
import app.di.AppComponent2;
import app.prefs.SharedPrefStore;
import app.util2.DateUtils;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.R;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

import model.BloodSugar;
import order.OrderRecord;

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
 * J08: "view analysis" on the tracker starts BloodSugarActivity with action 1 and the tracker's
 * order ("this month"); AnalysisDetailFragment draws the readings of that period in the line chart
 * and the pie.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SugarAnalysisJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }
    private Application app;
    private long[] times;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HostProviders.install();
        new SharedPrefStore(app).edit().putBoolean("is_first_record_sugar", false)
                .putBoolean("show_tutorial_chart_sugar", true).apply();
        AppDaoImpl dao = (AppDaoImpl) ((AppComponent2) ub.b_2.c(app)).appDao.get();
        // "This month" is the app's DateUtils range: the readings stay inside it, also in a month's
        // first minute.
        Pair<Long, Long> month = DateUtils.getCurrentMonthRange();
        long now = Math.min(Math.max(System.currentTimeMillis(), month.getFirst() + 60_000L), month.getSecond());
        // Three readings of the last minute and one of 60 days ago (outside "this month").
        times = new long[] {now - 60_000L, now - 30_000L, now, now - 60L * 86_400_000L};
        dao.insertAll(Arrays.asList(new BloodSugar(1L, 80F, times[0], 0),
                new BloodSugar(2L, 120F, times[1], 0), new BloodSugar(3L, 200F, times[2], 0),
                new BloodSugar(4L, 150F, times[3], 0)));
    }

    @Test
    public void viewAnalysisOpensChartsOfThePeriod() throws Exception {
        TrackerBloodSugarActivity tracker = opened(Robolectric.buildActivity(TrackerBloodSugarActivity.class).setup()).get();
        settle();
        TrackerSugarFragment trackerTab = null;
        for (Fragment f : tracker.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrackerSugarFragment) trackerTab = (TrackerSugarFragment) f;
        }
        assertNotNull(trackerTab);
        trackerTab.requireView().findViewById(R.id.btnViewAnalysis).performClick();
        settle();
        Intent intent = shadowOf(tracker).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(BloodSugarActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("arg_action_blood", -1));
        assertTrue(intent.hasExtra("arg_order_blood"));

        BloodSugarActivity activity = opened(Robolectric.buildActivity(BloodSugarActivity.class, intent).setup()).get();
        settle();
        AnalysisDetailFragment analysis = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnalysisDetailFragment) analysis = (AnalysisDetailFragment) f;
        }
        assertNotNull(analysis);
        AnalysisDetailBinding binding = (AnalysisDetailBinding) analysis.getBinding();
        // The charts are filled from the readings' load on its own background job: wait for them.
        for (int i = 0; i < 100 && (binding.chartRange.getData() == null || binding.chartPie.getData() == null); i++) {
            settle();
        }
        Screenshots.save(activity, "sugar_analysis");
        assertNotNull(binding.chartRange.getData());
        assertEquals(3, binding.chartRange.getData().c());
        assertNotNull(binding.chartPie.getData());
        // Each percentage of the legend sits beside its state's name.
        int[] names = {R.string.label_str68_low, R.string.label_str68_normal, R.string.label_str68_pre_diabetes, R.string.label_str68_diabetes};
        View[] percents = {binding.tvSlow, binding.tvNormal, binding.tvPreDia, binding.tvDiabetes};
        for (int i = 0; i < names.length; i++) {
            ArrayList<View> found = new ArrayList<>();
            ((View) percents[i].getParent()).findViewsWithText(found, app.getString(names[i]), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(app.getString(names[i]), 1, found.size());
            assertTrue(found.get(0).getWidth() > 0 && found.get(0).getHeight() > 0);
        }

        // A tapped point shows its reading and level in the card under the chart, in place of the hint.
        Entry tapped = (Entry) binding.chartRange.b.b(0).o.get(0);
        binding.chartRange.highlightValue(new Highlight(tapped.getX(), tapped.getY(), 0f, 0f, 0), true);
        for (int i = 0; i < 100 && binding.tvTapToSee.getVisibility() != View.GONE; i++) {
            settle();
        }
        Screenshots.save(activity, "sugar_analysis_tap");
        assertEquals(View.VISIBLE, binding.cslGroupDetail.getVisibility());
        assertEquals(String.valueOf(tapped.getY()), binding.tvValue.getText().toString());
        assertTrue(binding.tvStateChartDetail.length() > 0);
    }

    /** The period comes from arg_order_blood: all time takes in the old reading too. */
    @Test
    public void allTimeOrderTakesInOlderReadings() throws Exception {
        Intent intent = new Intent(app, BloodSugarActivity.class).putExtra("arg_action_blood", 1)
                .putExtra("arg_order_blood", new OrderRecord());
        BloodSugarActivity activity = opened(Robolectric.buildActivity(BloodSugarActivity.class, intent).setup()).get();
        settle();
        AnalysisDetailFragment analysis = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnalysisDetailFragment) analysis = (AnalysisDetailFragment) f;
        }
        assertNotNull(analysis);
        for (int i = 0; i < 100 && ((AnalysisDetailBinding) analysis.getBinding()).chartRange.getData() == null; i++) {
            settle();
        }
        assertEquals(4, ((AnalysisDetailBinding) analysis.getBinding()).chartRange.getData().c());

        // The period popup goes back from all time to this week and this month.
        AnalysisDetailBinding binding = (AnalysisDetailBinding) analysis.getBinding();
        Pair<Long, Long> week = DateUtils.getCurrentWeekRange();
        int inWeek = 0;
        for (long t : times) if (t >= week.getFirst() && t <= week.getSecond()) inWeek++;
        pickPeriod(binding, R.id.tvThisWeek, inWeek);
        Screenshots.save(activity, "sugar_analysis_week");
        assertEquals(app.getString(R.string.label_str68_this_week), binding.tvPick.getText().toString());
        pickPeriod(binding, R.id.tvThisMonth, 3);
        assertEquals(app.getString(R.string.label_str68_this_month), binding.tvPick.getText().toString());
        // This month again turns the order ascending; all time still takes in the old reading.
        pickPeriod(binding, R.id.tvThisMonth, 3);
        pickPeriod(binding, R.id.tvAllTime, 4);
    }

    /** Picks a period of the analysis' period popup and waits for the chart of that many readings. */
    private static void pickPeriod(AnalysisDetailBinding binding, int period, int count) {
        binding.rlGroupTimePick.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Object before = binding.chartRange.getData();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(period).performClick();
        for (int i = 0; i < 100 && (binding.chartRange.getData() == before || binding.chartRange.getData().c() != count); i++) {
            settle();
        }
        assertEquals(count, binding.chartRange.getData().c());
    }

}
