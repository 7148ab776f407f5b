package com.blood.sugar.diabetes.tracker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.settings.activities.LanguageActivity;

import app.model2.LanguageContent;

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
 * J29: the language screen lists the languages with the current one checked; picking another and
 * confirming saves language_setting, switches the app's locale and opens the main screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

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
    public void pickingALanguageSavesIt() {
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit()
                .putBoolean("is_done_first_config", true)
                .putString("language_setting", "en")
                .commit();
        // Opened from the main screen's toolbar flag.
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        main.findViewById(R.id.btn_lan).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        LanguageActivity screen = opened(Robolectric.buildActivity(LanguageActivity.class, intent).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();

        int french = -1;
        int checked = 0;
        for (int i = 0; i < screen.languageList.size(); i++) {
            LanguageContent language = (LanguageContent) screen.languageList.get(i);
            if (language.isSelected) {
                checked++;
            }
            if (language.locale.getLanguage().equals("fr")) {
                french = i;
            }
        }
        assertEquals(1, checked);
        assertTrue(french >= 0);

        RecyclerView list = screen.findViewById(R.id.rec_start);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        screen.findViewById(R.id.btn_done).performClick();

        assertEquals("fr", RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0)
                .getString("language_setting", null));
        assertEquals("fr", App.instance.getLocale().getLanguage());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
