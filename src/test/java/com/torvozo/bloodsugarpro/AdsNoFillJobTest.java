package com.torvozo.bloodsugarpro;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import ads.InterstitialAdManager;
import ads.template.NativeAdPool;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;

import java.time.Duration;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import records.BloodPressureRecord;

/**
 * J38: every ad request of the app ends in the stand-ins' "no fill"; the screens go on without an
 * ad the way the code does on a failed load.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsNoFillJobTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    private static MainActivity startMain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit()
                .putBoolean("is_done_first_config", true).commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        // App init (ads SDK, app-open manager, native preload) and the main screen's own loads run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return main;
    }

    @Test
    public void appInitAndTheMainScreenRunWithoutAnyAd() {
        MainActivity main = startMain();
        assertFalse(main.isFinishing());
        // The banner row ends hidden (no banner filled it).
        assertEquals(android.view.View.GONE, main.findViewById(R.id.layout_ad).getVisibility());
        NativeAdPool natives = App.app.getNativeManager();
        assertTrue(natives.nativeAds.isEmpty());
        assertNull(App.app.getInterstitialAds().loadedAd);
    }

    @Test
    public void anInterstitialStepRunsItsActionAtOnceAndTheLoadEndsWithNoFill() {
        MainActivity main = startMain();
        InterstitialAdManager interstitials = main.interAdsManager;
        boolean[] ran = {false};
        main.showInterstitialAd(() -> {
            ran[0] = true;
            return Unit.INSTANCE;
        });
        // No ad is held, so the action does not wait for one.
        assertTrue(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(interstitials.loading);
        assertNull(interstitials.loadedAd);
    }

    @Test
    public void aRewardedUnlockWithoutAnAdTakesTheFailureBranch() {
        BloodPressureRecord record = new BloodPressureRecord(1L, "", 72, 0, 120, 80,
                System.currentTimeMillis(), 0, 0, 0, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailBloodHistoryActivity.class)
                .putExtra("bundle_blood_pressure", record);
        DetailBloodHistoryActivity screen = opened(Robolectric.buildActivity(DetailBloodHistoryActivity.class, intent).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.getBinding().btnWatchVideo.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The code's failure branch: "the ad could not be loaded", the screen stays.
        assertEquals(screen.getString(R.string.label_str68_cannot_load_ad), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
