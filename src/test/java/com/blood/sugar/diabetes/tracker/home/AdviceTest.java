/*
 * Robolectric tests open DetailAdviceActivity, with an intent built by hand or by
 * AdviceIntentFactory, and check what it shows: the given advice text and its place on the page, a
 * blood sugar reading's value coloured by its level, and the resting-zone advice for a heart rate
 * record. showsText searches a whole view tree for an exact text, for the case where the test does
 * not look the text up by view id.
 */
package com.blood.sugar.diabetes.tracker.home;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blood.sugar.diabetes.tracker.R;
import com.blood.sugar.diabetes.tracker.Settle;
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity;

import advice.AdviceIntentFactory;
import app.heartrate2.HeartRateZones;
import model.BloodSugar;
import records.BloodPressureRecord;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J33: the advice screen shows the advice text it is given for a record, and for a heart rate
 * record the advice of the resting zone its pulse falls in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdviceTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        // Closes whatever opened() registered, so a screen left from one test cannot affect the
        // next.
        closeScreens();
    }

    @Test
    public void showsTheGivenAdvice() {
        // The advice text travels in the "blood_advice" extra, and the screen is expected to show
        // it unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailAdviceActivity.class)
                .putExtra("blood_advice", "Keep a regular sleep schedule.");
        DetailAdviceActivity screen = opened(Robolectric.buildActivity(DetailAdviceActivity.class, intent).setup()).get();
        TextView advice = screen.findViewById(R.id.tvDataAdvice);
        assertEquals("Keep a regular sleep schedule.", advice.getText().toString());
        // It sits on the white page, below the coloured band behind the toolbar.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Positions are only valid after layout, which is why the looper is idled first; a height
        // above 0 and a top at or below viewBg's bottom mean the text is laid out and not covered
        // by the band.
        assertTrue(advice.getHeight() > 0 && advice.getTop() >= screen.findViewById(R.id.viewBg).getBottom());
    }

    /**
     * Depth-first search: true at the first TextView whose text equals the given string exactly,
     * otherwise each child of a ViewGroup in turn; any other view, or a tree with no match, gives
     * false.
     */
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

    /** A blood sugar reading's advice shows its value and level in the level's colour. */
    @Test
    public void sugarReadingShowsItsValueInItsLevelColour() throws Exception {
        // A reading of 120, timestamped now; the colour it must get is set below.
        BloodSugar reading = new BloodSugar(1L, 120F, System.currentTimeMillis(), 0);
        Intent intent = AdviceIntentFactory.createIntent(RuntimeEnvironment.getApplication(), null, null, null, reading, 14);
        DetailAdviceActivity screen = opened(Robolectric.buildActivity(DetailAdviceActivity.class, intent).setup()).get();
        // The card is filled on a background job.
        Settle.waitUntil(() -> screen.findViewById(R.id.tvSugarInput) != null
                && ((TextView) screen.findViewById(R.id.tvSugarInput)).length() > 0);
        int colour = ContextCompat.getColor(screen, R.color.primary18); // pre-diabetes
        assertEquals(colour, ((TextView) screen.findViewById(R.id.tvSugarInput)).getCurrentTextColor());
        // Both the value and the level label must carry the same level colour.
        assertEquals(colour, ((TextView) screen.findViewById(R.id.tvBloodState)).getCurrentTextColor());
    }

    @Test
    public void heartRateRecordShowsItsRestingZoneAdvice() {
        // A heart rate record with a pulse of 110.
        BloodPressureRecord record = new BloodPressureRecord(1L, "", 110, 0, 0, 0, System.currentTimeMillis(), 0, 0, 0, true);
        Intent intent = AdviceIntentFactory.createIntent(RuntimeEnvironment.getApplication(), record, null, null, null, 28);
        DetailAdviceActivity screen = opened(Robolectric.buildActivity(DetailAdviceActivity.class, intent).setup()).get();
        // The first entry of the resting zone's points for a pulse of 110 is a string resource id,
        // the zone's headline.
        int headline = ((Number) HeartRateZones.findRestingZone(110).points.get(0)).intValue();
        // The headline is formatted with 110, so the expected text is the headline as the screen
        // would write it for this pulse.
        String expected = screen.getString(headline, 110);
        // Searches every view in the window, so the check passes wherever in the screen the
        // formatted headline is shown.
        org.junit.Assert.assertTrue(showsText(screen.getWindow().getDecorView(), expected));
    }
}
