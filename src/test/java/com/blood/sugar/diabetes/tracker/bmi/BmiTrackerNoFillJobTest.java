package com.blood.sugar.diabetes.tracker.bmi;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.TrackerLayoutBinding;
import app.bmi.ui2.TrackerBmiFragment;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J20: the BMI tracker's chart block asks for a reward ad; with no fill the loading dialog closes
 * and the screen tells that the ad could not be loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class BmiTrackerNoFillJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void chartBlockAdEndsWithoutFill_failureIsTold() {
        Application app = RuntimeEnvironment.getApplication();
        // The network is up, so the reward ad is requested (the stand-in ends it with no fill).
        com.blood.sugar.diabetes.tracker.HostProviders.online();
        WeightBmiActivity activity = opened(Robolectric.buildActivity(WeightBmiActivity.class).setup()).get();
        settle();
        TrackerBmiFragment tracker = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TrackerBmiFragment) {
                tracker = (TrackerBmiFragment) fragment;
            }
        }
        ((View) ((TrackerLayoutBinding) tracker.getBinding()).toolbarInclude.cslWatchAds).performClick();
        settle();
        assertNull(tracker.getChildFragmentManager().findFragmentByTag("LoadingDialogFragment"));
        assertEquals(app.getString(R.string.label_str68_cannot_load_ad), ShadowToast.getTextOfLatestToast());
    }
}
