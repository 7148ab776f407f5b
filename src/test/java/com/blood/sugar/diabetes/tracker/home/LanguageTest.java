/*
 * These tests drive the language screen. One opens it from the main screen's toolbar button and
 * checks that exactly one language is checked. It then taps the French row and confirms, and reads
 * back the saved preference, the app's locale and the activity started next. The other test checks
 * that each row's name resource matches the English display name of that row's locale.
 */
package com.blood.sugar.diabetes.tracker.home;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.settings.activities.LanguageActivity;

import app.model2.LanguageContent;
import java.util.Locale;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J29: the language screen lists the languages with the current one checked; picking another and
 * confirming saves language_setting, switches the app's locale and opens the main screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void pickingALanguageSavesIt() {
        // The preferences are committed synchronously so the first-config flag and the starting
        // language are stored before MainActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit()
                .putBoolean("is_done_first_config", true)
                .putString("language_setting", "en")
                .commit();
        // Opened from the main screen's toolbar flag.
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        main.findViewById(R.id.btn_lan).performClick();
        // The click only records the intent, so it is launched by hand as the next screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        LanguageActivity screen = opened(Robolectric.buildActivity(LanguageActivity.class, intent).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();

        // -1 means no row's locale has the language code "fr". The assertion below turns that case
        // into a failure, so the position tapped later is never negative.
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
        // Exactly one row may be marked selected. Zero or two both fail.
        assertEquals(1, checked);
        assertTrue(french >= 0);

        RecyclerView list = screen.findViewById(R.id.rec_start);
        list.measure(0, 0);
        // The taller 6000 pixel box lets the French row get a view holder even far down the list.
        // Otherwise findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 1080, 6000);
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        // The choice is applied only when Done is tapped. The checks below run right after it,
        // with no looper idle.
        screen.findViewById(R.id.btn_done).performClick();

        // The null default makes a missing key fail rather than match.
        assertEquals("fr", RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0)
                .getString("language_setting", null));
        assertEquals("fr", App.instance.getLocale().getLanguage());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows that the language screen finished itself after starting the main
        // screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachRowIsTheLanguageItNames() {
        LanguageActivity screen = opened(Robolectric.buildActivity(LanguageActivity.class).setup()).get();
        for (Object row : screen.languageList) {
            LanguageContent language = (LanguageContent) row;
            // getDisplayLanguage with Locale.ENGLISH gives the English name, for example "French"
            // for fr. The row's string, as resolved in the test's configuration, must read the
            // same.
            assertEquals(screen.getString(language.nameId), language.locale.getDisplayLanguage(Locale.ENGLISH));
        }
    }
}
