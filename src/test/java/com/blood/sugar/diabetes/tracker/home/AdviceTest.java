package com.blood.sugar.diabetes.tracker.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;

import advice.AdviceIntentFactory;
import app.heartrate2.HeartRateZones;
import records.BloodPressureRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J33: the advice screen shows the advice text it is given for a record, and for a heart rate
 * record the advice of the resting zone its pulse falls in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdviceTest {

    /** The screens this test opened: destroyed after it, see tearDown. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Destroyed screens leave the process-wide event bus: left open, a later test's inserts (each
     * posts its record event) make them reload their own old rows into the app's static record
     * caches, which the later test's screens read. A screen already destroyed is left alone.
     */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.close();
            }
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> ActivityController<T> opened(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    @Test
    public void showsTheGivenAdvice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailAdviceActivity.class)
                .putExtra("blood_advice", "Keep a regular sleep schedule.");
        DetailAdviceActivity screen = opened(Robolectric.buildActivity(DetailAdviceActivity.class, intent).setup()).get();
        TextView advice = screen.findViewById(R.id.tvDataAdvice);
        assertEquals("Keep a regular sleep schedule.", advice.getText().toString());
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void heartRateRecordShowsItsRestingZoneAdvice() {
        BloodPressureRecord record = new BloodPressureRecord(1L, "", 110, 0, 0, 0, System.currentTimeMillis(), 0, 0, 0, true);
        Intent intent = AdviceIntentFactory.createIntent(RuntimeEnvironment.getApplication(), record, null, null, null, 28);
        DetailAdviceActivity screen = opened(Robolectric.buildActivity(DetailAdviceActivity.class, intent).setup()).get();
        int headline = ((Number) HeartRateZones.findRestingZone(110).points.get(0)).intValue();
        String expected = screen.getString(headline, 110);
        org.junit.Assert.assertTrue(showsText(screen.getWindow().getDecorView(), expected));
    }
}
