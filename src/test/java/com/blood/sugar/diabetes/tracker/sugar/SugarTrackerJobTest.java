package com.blood.sugar.diabetes.tracker.sugar;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import app.binding.TrackerHomeBinding3;
import app.binding.TrackerSugarBinding;
import app.bloodsugar.ui.TrackerSugarFragment;
import app.database.AppDaoImpl;
import app.di.AppComponent2;
import app.prefs.SharedPrefStore;
import app.util2.DateUtils;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.R;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;

import java.util.Arrays;

import kotlin.Pair;

import model.BloodSugar;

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
 * J06: TrackerBloodSugarActivity shows the tracker tab (TrackerSugarFragment) with the highest,
 * lowest and average of the stored readings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SugarTrackerJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }
    private Application app;
    private long now;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HostProviders.install();
        new SharedPrefStore(app).edit().putBoolean("is_first_record_sugar", false)
                .putBoolean("show_tutorial_chart_sugar", true).apply();
        AppDaoImpl dao = (AppDaoImpl) ((AppComponent2) ub.b_2.c(app)).appDao.get();
        // The tracker shows "this month", the app's DateUtils range: the readings stay inside it, also
        // in a month's first hour.
        Pair<Long, Long> month = DateUtils.getCurrentMonthRange();
        now = Math.min(Math.max(System.currentTimeMillis(), month.getFirst() + 3_600_000L), month.getSecond());
        dao.insertAll(Arrays.asList(new BloodSugar(1L, 80F, now - 3_600_000L, 0),
                new BloodSugar(2L, 120F, now - 1_800_000L, 0), new BloodSugar(3L, 200F, now, 0)));
    }

    @Test
    public void trackerShowsHighestLowestAverage() throws Exception {
        TrackerBloodSugarActivity activity = opened(Robolectric.buildActivity(TrackerBloodSugarActivity.class).setup()).get();
        settle();
        TrackerSugarBinding binding = (TrackerSugarBinding) tracker(activity).getBinding();
        // The highest, lowest and average come from the readings' load on background jobs: wait for them.
        for (int i = 0; i < 100 && (binding.tvMaxValue.length() == 0 || binding.tvMinValue.length() == 0
                || binding.tvAvgValue.length() == 0 || binding.layoutAvg.getBackground() == null); i++) {
            settle();
        }
        Screenshots.save(activity, "sugar_tracker");
        // The "Latest" card shows the newest value and its state in colours that read on the card.
        assertEquals("200.0", binding.tvLastValue.getText().toString());
        int card = cardColour(binding.layoutAvg);
        assertTrue(ColorUtils.calculateContrast(binding.tvLastValue.getCurrentTextColor(), card) >= 3
                && ColorUtils.calculateContrast(binding.tvLastRun.getCurrentTextColor(), card) >= 3);
        assertEquals("200.0", binding.tvMaxValue.getText().toString());
        assertEquals("80.0", binding.tvMinValue.getText().toString());
        assertEquals("133.3", binding.tvAvgValue.getText().toString());
        // The add button says what it does.
        assertEquals(app.getString(R.string.sugar_tracker_add), binding.fabAction.getText().toString());
    }

    /** A tapped point of the chart shows its reading in the card under the chart. */
    @Test
    public void tappedPointShowsItsReading() throws Exception {
        AppDaoImpl dao = (AppDaoImpl) ((AppComponent2) ub.b_2.c(app)).appDao.get();
        dao.insertAll(Arrays.asList(new BloodSugar(4L, 90F, now - 2_400_000L, 0),
                new BloodSugar(5L, 100F, now - 2_700_000L, 0), new BloodSugar(6L, 110F, now - 3_000_000L, 0)));
        TrackerBloodSugarActivity activity = opened(Robolectric.buildActivity(TrackerBloodSugarActivity.class).setup()).get();
        settle();
        TrackerHomeBinding3 binding = (TrackerHomeBinding3) tracker(activity).getBinding();
        // The chart and the summary come from the readings' load on background jobs: wait for both
        // (a chart drawn after the tap would hide the tapped reading's card again).
        for (int i = 0; i < 100 && (binding.chartBloodPressure.getData() == null
                || ((TrackerSugarBinding) binding).tvMaxValue.length() == 0); i++) {
            settle();
        }
        // Points run newest first: the second is the reading of half an hour ago.
        Entry tapped = (Entry) binding.chartBloodPressure.b.b(0).o.get(1);
        assertEquals(120F, tapped.getY(), 0.01F);
        binding.chartBloodPressure.highlightValue(new Highlight(tapped.getX(), tapped.getY(), 0f, 0f, 0), true);
        settle();
        // The tapped reading's level is looked up on a background job, then the card shows it.
        for (int i = 0; i < 100 && binding.tvTapToSee.getVisibility() != View.GONE; i++) {
            settle();
        }
        Screenshots.save(activity, "sugar_tracker_tap");
        assertEquals("120.0", binding.tvNoRecordValue.getText().toString());
        assertEquals(app.getString(R.string.label_str68_pre_diabetes), binding.tvAvgValue.getText().toString());
        assertEquals(View.VISIBLE, binding.cslValueDetail.getVisibility());
        // The card lays out its value, unit, state and time where they can be seen.
        for (View shown : new View[]{binding.tvNoRecordValue, binding.tvSelectedDate, binding.tvAvgValue, binding.tvMinLabel}) {
            assertTrue(shown.getHeight() > 0 && shown.getParent() == binding.cslValueDetail);
        }
    }

    /** The colour of a view's background in its middle, drawn as the view draws it. */
    private static int cardColour(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.getBackground().draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static TrackerSugarFragment tracker(TrackerBloodSugarActivity activity) {
        TrackerSugarFragment tracker = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrackerSugarFragment) tracker = (TrackerSugarFragment) f;
        }
        assertNotNull(tracker);
        return tracker;
    }
}
