/*
 * These tests drive the settings tab rows. settingsTab seeds the preferences, opens MainActivity
 * and switches to tab 2. Each test then clicks one row and checks the dialog shown, the
 * preferences written or the intent started. rate holds the rate-dialog steps shared by the
 * five-star and three-star tests and returns the started intent for each to check.
 */
package com.blood.sugar.diabetes.tracker.home;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.fragment.app.Fragment;

import app.export.dialog.RateUsDialogFragment;
import app.export.dialog.TextSizeDialog;
import app.settings.actions.SettingsFragment;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J30 text size and J31 rate/privacy/version: the settings tab's text size row stores the chosen size
 * and opens the main screen again, whose texts then follow it; the rate row sends four or five stars
 * to the store and fewer to the feedback screen; the privacy row opens the policy page; the version
 * row shows the app's version.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0);
    }

    private static MainActivity settingsTab() {
        // Both flags are committed synchronously so they are stored before MainActivity is built.
        // Each test opens a new main screen through this method.
        prefs().edit().putBoolean("is_done_first_config", true).putBoolean("is_show_tab_tracker", false).commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tab index 2 is the settings tab. Idling lets its fragment attach so the row buttons can
        // be found.
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void textSizeRowStoresTheSizeAndRestartsTheMainScreen() {
        MainActivity main = settingsTab();
        main.findViewById(R.id.btnTextSize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is registered under its class's simple name, so that is the tag used to look
        // it up.
        TextSizeDialog dialog = (TextSizeDialog) main.getSupportFragmentManager()
                .findFragmentByTag(TextSizeDialog.class.getSimpleName());
        RadioGroup sizes = dialog.requireView().findViewById(R.id.group_rad);
        // Medium must be checked before anything is chosen.
        assertEquals(R.id.rad_medium, sizes.getCheckedRadioButtonId());
        sizes.check(R.id.rad_large);
        dialog.requireView().findViewById(R.id.btn_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Choosing large must store 13 under type_text_size. The 0 default makes a missing key
        // fail.
        assertEquals(13, prefs().getInt("type_text_size", 0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Large is 20sp, cut to two thirds on screens under 1700 px tall (the test screen is).
        float large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics()) / 1.5f;
        // A SizeTextView16 created after the size is stored must report that size, within 0.01 px.
        assertEquals(large, new SizeTextView16(main, null).getTextSize(), 0.01f);
    }

    @Test
    public void privacyRowOpensThePolicyAndVersionRowShowsTheVersion() {
        MainActivity main = settingsTab();
        // The version row's text is compared with a fixed version name.
        assertEquals("1.6.5", ((TextView) main.findViewById(R.id.tvVersion)).getText().toString());
        main.findViewById(R.id.btnPrivacy).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The row must start a view intent whose data is exactly the policy page's URI.
        assertEquals(Uri.parse("https://privacy-policy.example/"), page.getData());
    }

    /**
     * Rates the app with the given number of stars and returns the intent that the Rate button
     * starts. Along the way it checks that the button is disabled until a rating is set and that
     * rate_app is stored as true.
     */
    private static Intent rate(float stars) {
        MainActivity main = settingsTab();
        main.findViewById(R.id.btnRateUs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = null;
        // The rate dialog is shown in the settings fragment's child fragment manager, so that
        // fragment is found first. If several match, the last one wins. If none matches, settings
        // stays null and the next lookup throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                settings = (SettingsFragment) fragment;
            }
        }
        RateUsDialogFragment dialog = (RateUsDialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag(RateUsDialogFragment.class.getSimpleName());
        View rateButton = dialog.requireView().findViewById(R.id.btn_rate);
        assertFalse(rateButton.isEnabled());
        ((ScaleRatingBar) dialog.requireView().findViewById(R.id.rating_bar)).setRating(stars);
        assertTrue(rateButton.isEnabled());
        rateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // rate_app is set whichever way the stars send the user.
        assertTrue(prefs().getBoolean("rate_app", false));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void fiveStarsGoToTheStore() {
        Intent store = rate(5f);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Four or five stars open the store page built from this app's package name.
        assertEquals(Uri.parse("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName()), store.getData());
        // At five stars, the rate row is not hidden.
        assertFalse(prefs().getBoolean("is_hide_rate_app", false));
    }

    @Test
    public void fewerStarsGoToFeedbackAndHideTheRow() {
        Intent feedback = rate(3f);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // Below four stars, the rate row is marked hidden and the feedback screen opens instead.
        assertTrue(prefs().getBoolean("is_hide_rate_app", false));
    }
}
