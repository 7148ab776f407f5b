package com.torvozo.bloodsugarpro;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.settings.activities.LanguageActivity;
import com.torvozo.bloodsugarpro.settings.activities.SetUnitActivity;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;
import com.torvozo.bloodsugarpro.splash.WalkThoughtActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J01: the first start goes splash -> language -> walkthrough -> unit -> main screen; a later start
 * goes from the splash straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    private static Intent leaveSplash() {
        LaunchActivity launch = opened(Robolectric.buildActivity(LaunchActivity.class).setup()).get();
        // The splash icon sits below the top 30 % of the screen, not pinned to its top edge.
        android.view.View icon = launch.findViewById(R.id.lottie_icon_view);
        assertTrue(icon.getTop() >= ((android.view.View) icon.getParent()).getHeight() * 3 / 10);
        // Consent settles, then the splash ticker waits up to 8 s for an interstitial (none fills).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The consent answer comes from its own thread (UMP's executor); the ticker starts only then.
        for (int i = 0; i < 100 && !launch.isFinishing(); i++) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        assertTrue(launch.isFinishing());
        return shadowOf(launch).getNextStartedActivity();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0);
    }

    @Test
    public void firstStartRunsThroughTheSetupToTheMainScreen() throws Exception {
        Intent toLanguage = leaveSplash();
        assertEquals(LanguageActivity.class.getName(), toLanguage.getComponent().getClassName());
        assertTrue(toLanguage.getBooleanExtra("is_start_app", false));

        LanguageActivity language = opened(Robolectric.buildActivity(LanguageActivity.class, toLanguage).setup()).get();
        language.findViewById(R.id.btn_done).performClick();
        Intent toWalkthrough = shadowOf(language).getNextStartedActivity();
        assertEquals(WalkThoughtActivity.class.getName(), toWalkthrough.getComponent().getClassName());

        WalkThoughtActivity walkthrough = opened(Robolectric.buildActivity(WalkThoughtActivity.class, toWalkthrough).setup()).get();
        // The walkthrough's title and description have words, so a size.
        assertTrue(walkthrough.findViewById(R.id.tv_title).getWidth() > 0);
        assertTrue(walkthrough.findViewById(R.id.tv_des).getHeight() > 0);
        // The four default reminders (sugar, blood pressure, medicine, heart rate) are seeded in the background.
        App app = (App) RuntimeEnvironment.getApplication();
        List reminders = app.dataStateManager.getAllReminders();
        for (int i = 0; i < 100 && reminders.size() < 4; i++) {
            settle();
            reminders = app.dataStateManager.getAllReminders();
        }
        assertEquals(4, reminders.size());

        walkthrough.findViewById(R.id.btn_get_started).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toUnit = shadowOf(walkthrough).getNextStartedActivity();
        assertEquals(SetUnitActivity.class.getName(), toUnit.getComponent().getClassName());
        assertTrue(prefs().getBoolean("is_done_first_config", false));

        SetUnitActivity unit = opened(Robolectric.buildActivity(SetUnitActivity.class, toUnit).setup()).get();
        unit.findViewById(R.id.btnMol).performClick();
        unit.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toMain = shadowOf(unit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class, toMain).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.pagerAdapter.getItemCount() >= 3);
    }

    @Test
    public void laterStartGoesStraightToTheMainScreen() {
        prefs().edit().putBoolean("is_done_first_config", true).commit();
        Intent next = leaveSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
