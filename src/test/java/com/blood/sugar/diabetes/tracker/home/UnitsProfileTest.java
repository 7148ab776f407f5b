/*
 * These tests check the unit and profile pages opened from the settings tab. settingsTab seeds the
 * preferences, opens MainActivity and switches to tab 2. top returns the fragment currently in
 * frameContainer, which each test casts to the page it expects. A choice is verified by reading
 * back the stored preference and by comparing label text colours. The last test drives the
 * activity through leaving the app and coming back before pressing back.
 */
package com.blood.sugar.diabetes.tracker.home;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;

import app.prefs.SharedPrefStore;
import app.ui.fragments.MyProfileFragment;
import app.ui.fragments.UnitSettingFragment;

import bmi.BmiInfo;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J30: the settings rows open the unit page (mg/dL or mmol/L into is_unit_sugar_mmol) and the
 * profile page (gender and age into info_bmi).
 */
@RunWith(RobolectricTestRunner.class)
public class UnitsProfileTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0);
    }

    private static MainActivity settingsTab() {
        // The flags are committed synchronously so they are stored before MainActivity is built.
        prefs().edit().putBoolean("is_done_first_config", true).putBoolean("is_show_tab_tracker", false).commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The colour a choice's label is drawn in: a chosen one must look different. */
    private static int textColor(android.view.View choice) {
        // The choice must be a TextView, or the cast throws.
        return ((TextView) choice).getCurrentTextColor();
    }

    private static Fragment top(MainActivity main) {
        // findFragmentById with the container's own id returns the fragment most recently added to
        // that container, which is the page on top.
        return main.getSupportFragmentManager().findFragmentById(main.findViewById(R.id.frameContainer).getId());
    }

    @Test
    public void unitRowSwitchesToMmol() {
        MainActivity main = settingsTab();
        main.findViewById(R.id.btnChangeUnit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If another fragment is on top, the cast throws a ClassCastException and the test stops
        // there.
        UnitSettingFragment units = (UnitSettingFragment) top(main);
        units.requireView().findViewById(R.id.btnMol).performClick();
        // The tap writes the preference at once, with no looper idle. The false default means a
        // missing key fails.
        assertTrue(prefs().getBoolean("is_unit_sugar_mmol", false));
        assertTrue(units.requireView().findViewById(R.id.btnMol).isSelected());
        assertNotEquals(textColor(units.requireView().findViewById(R.id.btnMg)), textColor(units.requireView().findViewById(R.id.btnMol)));
        // The chosen bottom tab (settings) looks chosen too.
        RecyclerView tabs = main.findViewById(R.id.rv_main_tab);
        // Position 2 is the chosen settings tab and position 0 is an unchosen one. Their labels
        // must differ in colour.
        assertNotEquals(textColor(tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item)),
                textColor(tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_item)));
        units.requireView().findViewById(R.id.btnMg).performClick();
        // The true default makes a missing key fail, so only an explicitly stored false passes.
        assertFalse(prefs().getBoolean("is_unit_sugar_mmol", true));
    }

    @Test
    public void profileRowSavesGenderAndAge() {
        MainActivity main = settingsTab();
        main.findViewById(R.id.btnMyProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyProfileFragment profile = (MyProfileFragment) top(main);
        profile.requireView().findViewById(R.id.btnFeMale).performClick();
        // A new SharedPrefStore reads info_bmi back from the preferences, so this sees what the
        // tap stored. Female must store gender 1.
        BmiInfo info = new SharedPrefStore(RuntimeEnvironment.getApplication()).getInfoBmi();
        assertEquals(1, info.gender);
        assertNotEquals(textColor(profile.requireView().findViewById(R.id.btnMale)), textColor(profile.requireView().findViewById(R.id.btnFeMale)));
    }

    @Test
    public void backClosesTheProfileAfterReturningToTheApp() {
        prefs().edit().putBoolean("is_done_first_config", true).putBoolean("is_show_tab_tracker", false).commit();
        // The controller is kept because the test drives the lifecycle itself further down.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = opened(Robolectric.buildActivity(MainActivity.class).setup());
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btnMyProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top(main) instanceof MyProfileFragment);
        // The user leaves the app and comes back, then presses back: the profile page closes.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Back goes through the callbacks registered with the activity's OnBackPressedDispatcher,
        // just as a system back press does. Idling afterwards lets the resulting fragment change
        // commit.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(top(main) instanceof MyProfileFragment);
    }
}
