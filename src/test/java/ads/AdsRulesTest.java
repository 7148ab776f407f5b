/*
 * Builds an InterstitialAdManager over real preferences and drives its static gap methods by
 * setting failCount by hand, comparing retryGapMs after each call with a gap the test works out
 * itself.
 */
package ads;

import static org.junit.Assert.assertEquals;

import app.prefs.SharedPrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The interstitial back-off: after repeated failures the wait before the next request doubles,
 * capped at max_time_gap_key; a success starts over from the minimum.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsRulesTest {

    @Test
    public void theRetryGapDoublesAfterTheIgnoredFailuresAndIsCapped() {
        SharedPrefStore prefs = new SharedPrefStore(RuntimeEnvironment.getApplication());
        InterstitialAdManager manager = new InterstitialAdManager(prefs);
        long min = prefs.getMinTimeGapKey();
        int ignored = prefs.getIgnoreGapTimeReloadNumber();
        // The cap is read straight from the preferences, with 30000 ms when the key is absent.
        long max = prefs.prefs.getLong("max_time_gap_key", 30000L);
        assertEquals(min, manager.retryGapMs);
        // Fail counts up to ignored + 1 leave the gap at the minimum.
        for (int failures = 1; failures <= ignored + 1; failures++) {
            manager.failCount = failures;
            InterstitialAdManager.increaseRetryGap(manager);
            assertEquals(min, manager.retryGapMs);
        }
        long expected = min;
        // Ten more counts each double the expected gap and clamp it at max.
        for (int failures = ignored + 2; failures < ignored + 12; failures++) {
            manager.failCount = failures;
            InterstitialAdManager.increaseRetryGap(manager);
            expected = Math.min(expected * 2, max);
            assertEquals(expected, manager.retryGapMs);
        }
        // Passes only if ten doublings reach the cap, that is when max is at most 1024 times min.
        assertEquals(max, manager.retryGapMs);
        InterstitialAdManager.resetRetryGap(manager);
        assertEquals(min, manager.retryGapMs);
        assertEquals(0, manager.failCount);
    }
}
