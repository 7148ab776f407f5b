/*
 * Tests the heart-rate zone lookups. Whole beats per minute map to resting bands, and a ratio maps
 * to exercise bands. Values that match no band fall back to a shared default object, and the tests
 * compare that object by identity.
 */
package com.blood.sugar.diabetes.tracker.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.heartrate2.HeartRateZones;
import app.stress.model.ChartData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Resting bands by beats per minute (both ends inclusive) and exercise bands by ratio (lower end
 * inclusive), with their fallbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRateZonesTest {

    @Test
    public void restingBands() {
        // The lowest band's fields hold 1 and 40, so 40 belongs to it as its inclusive top. 41
        // opens the next band, whose fields hold 41 and 50.
        ChartData lowest = HeartRateZones.findRestingZone(40);
        assertEquals(1, lowest.rangeMax);
        assertEquals(40, lowest.count);
        ChartData next = HeartRateZones.findRestingZone(41);
        assertEquals(41, next.rangeMax);
        assertEquals(50, next.count);
        // 65 returns the very object used as the resting fallback, as 0 does below.
        assertSame(HeartRateZones.defaultRestingZone, HeartRateZones.findRestingZone(65));
        // 150 lands in the band starting at 101, well above any lower band's edge.
        assertEquals(101, HeartRateZones.findRestingZone(150).rangeMax);
        // no band holds 0
        assertSame(HeartRateZones.defaultRestingZone, HeartRateZones.findRestingZone(0));
    }

    @Test
    public void exerciseBands() {
        // The width field names each band's lower edge. 0.7 and 0.85 each select the band whose
        // width equals them, which shows the lower end is inclusive. 1.2 lands in the band
        // starting at 1.0.
        assertEquals(0.0F, HeartRateZones.findExerciseZone(0.1F).width, 0F);
        assertSame(HeartRateZones.zone70To50Percent, HeartRateZones.findExerciseZone(0.6F));
        assertEquals(0.7F, HeartRateZones.findExerciseZone(0.7F).width, 0F);
        assertEquals(0.85F, HeartRateZones.findExerciseZone(0.85F).width, 0F);
        assertEquals(1.0F, HeartRateZones.findExerciseZone(1.2F).width, 0F);
        // a negative ratio matches no band
        assertSame(HeartRateZones.zone70To50Percent, HeartRateZones.findExerciseZone(-1F));
    }
}
