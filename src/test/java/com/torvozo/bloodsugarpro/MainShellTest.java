/*
 * Starts MainActivity with preferences written just before each build, then checks the page count
 * and the banner row. It also checks that tapping a tab moves the pager, and that back opens the
 * rate dialog first and the quit dialog once close_app_first_time is false. All tests share the
 * "blood_pressure" preferences file, and start() only puts its own keys, so keys written earlier
 * in a test, such as is_vip, stay in force. Flags must be written before start() builds the
 * activity.
 */
package com.torvozo.bloodsugarpro;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blood.sugar.diabetes.tracker.R;

import app.export.dialog.RateUsDialogFragment;
import app.ui.dialog.QuitDialog;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J02: the main screen's pages (home, [blood sugar], info, settings), its tab row and the way out
 * through back (rate dialog on the first close, quit dialog afterwards).
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    /**
     * commit() writes synchronously, so the activity built next sees the flags. The idle() call
     * then runs the work posted during setup.
     */
    private static MainActivity start(boolean trackerTab) {
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit()
                .putBoolean("is_done_first_config", true)
                .putBoolean("is_show_tab_tracker", trackerTab)
                .commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void pagesFollowTheTrackerSetting() {
        MainActivity main = start(false);
        // With the tracker tab off there are three pages. The second start with it on gives four,
        // because start() overwrites is_show_tab_tracker.
        assertEquals(3, main.pagerAdapter.getItemCount());
        // The first-use tutorial over the home page has no share label: nothing of that tutorial uses one.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        android.view.View overlay = main.getWindow().getDecorView().findViewWithTag(me.toptas.fancyshowcase.FancyShowCaseView.TAG);
        assertNotNull(overlay);
        assertNull(overlay.findViewById(R.id.fl_share));
        assertEquals(4, start(true).pagerAdapter.getItemCount());
    }

    @Test
    public void aPaidUserSeesNoBannerRow() {
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit()
                .putBoolean("is_vip", true).commit();
        MainActivity main = start(false);
        assertEquals(android.view.View.GONE, main.findViewById(R.id.layout_ad).getVisibility());
    }

    @Test
    public void tappingATabShowsItsPage() {
        MainActivity main = start(false);
        RecyclerView tabs = main.findViewById(R.id.rv_main_tab);
        // A manual measure and layout at 1080×200 make the RecyclerView bind its tab view holders;
        // without them findViewHolderForAdapterPosition returns null.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1080, 200);
        // The last tab is the settings page.
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());
        // The tab click must move both the pager and the activity's own page index to 2.
        assertEquals(2, main.currentPageIndex);
    }

    @Test
    public void backShowsTheRateDialogFirstAndTheQuitDialogAfterwards() {
        MainActivity main = start(false);
        // The first back press, with close_app_first_time not yet set, shows RateUsDialogFragment,
        // found by its simple class name.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(RateUsDialogFragment.class.getSimpleName()));

        // Writing close_app_first_time as false before a second start makes back take the other
        // branch and show QuitDialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit()
                .putBoolean("close_app_first_time", false).commit();
        MainActivity again = start(false);
        again.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag(QuitDialog.class.getSimpleName()));
    }
}
