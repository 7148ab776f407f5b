package com.blood.sugar.diabetes.tracker.sugar;

import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.binding.TrackerSugarBinding;
import app.bloodsugar.ui.TrackerSugarFragment;
import app.database.AppDaoImpl;
import app.di.AppComponent2;
import app.prefs.SharedPrefStore;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.blood.sugar.diabetes.tracker.Screenshots;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;

import java.util.Arrays;

import model.BloodSugar;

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
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HostProviders.install();
        new SharedPrefStore(app).edit().putBoolean("is_first_record_sugar", false)
                .putBoolean("show_tutorial_chart_sugar", true).apply();
        AppDaoImpl dao = (AppDaoImpl) ((AppComponent2) ub.b_2.c(app)).appDao.get();
        long now = System.currentTimeMillis();
        dao.insertAll(Arrays.asList(new BloodSugar(1L, 80F, now - 3_600_000L, 0),
                new BloodSugar(2L, 120F, now - 1_800_000L, 0), new BloodSugar(3L, 200F, now, 0)));
    }

    @Test
    public void trackerShowsHighestLowestAverage() throws Exception {
        TrackerBloodSugarActivity activity = Robolectric.buildActivity(TrackerBloodSugarActivity.class).setup().get();
        settle();
        TrackerSugarFragment tracker = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrackerSugarFragment) tracker = (TrackerSugarFragment) f;
        }
        assertNotNull(tracker);
        TrackerSugarBinding binding = (TrackerSugarBinding) tracker.getBinding();
        Screenshots.save(activity, "sugar_tracker");
        assertEquals("200.0", binding.tvMaxValue.getText().toString());
        assertEquals("80.0", binding.tvMinValue.getText().toString());
        assertEquals("133.3", binding.tvAvgValue.getText().toString());
    }
}
