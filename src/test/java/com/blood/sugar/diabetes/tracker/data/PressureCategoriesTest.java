/*
 * Tests blood-pressure classification. A full reading takes the category of the worse of its two
 * values. Two single-value scales and a mean-arterial-pressure level are also checked at their
 * band edges.
 */
package com.blood.sugar.diabetes.tracker.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.model2.MeanArterialPressure;
import app.pressure.BloodPressureRepository;
import app.pressure.MeanPressureLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import records.BloodPressureRecord;

/**
 * The six blood-pressure categories (systolic is the upper reading) and the mean arterial
 * pressure level.
 */
@RunWith(RobolectricTestRunner.class)
public class PressureCategoriesTest {

    /**
     * Only systolic and diastolic vary between readings, and every other constructor argument is
     * fixed.
     */
    private static BloodPressureRecord reading(int systolic, int diastolic) {
        return new BloodPressureRecord(0L, "", 70, 0, systolic, diastolic, 1000L, 0, 0, 0, true);
    }

    @Test
    public void readingsFallInTheirCategory() {
        // Both readings count as hypotension: at 95/55, the low diastolic alone is enough.
        assertSame(BloodPressureRepository.hypotensionLevel, BloodPressureRepository.levelOf(reading(85, 55)));
        assertSame(BloodPressureRepository.hypotensionLevel, BloodPressureRepository.levelOf(reading(95, 55)));
        // 119/79 is the top of normal on both values.
        assertSame(BloodPressureRepository.normalLevel, BloodPressureRepository.levelOf(reading(119, 79)));
        // 125 is elevated while 75 is normal, and the higher category wins.
        assertSame(BloodPressureRepository.elevatedLevel, BloodPressureRepository.levelOf(reading(125, 75)));
        // Stage 1 is reached either way: by diastolic 85 with systolic 125, or by systolic 135
        // with diastolic 75.
        assertSame(BloodPressureRepository.stage1Level, BloodPressureRepository.levelOf(reading(125, 85)));
        assertSame(BloodPressureRepository.stage1Level, BloodPressureRepository.levelOf(reading(135, 75)));
        // Stage 2 comes from systolic 145 in one case and from diastolic 95 in the other.
        assertSame(BloodPressureRepository.stage2Level, BloodPressureRepository.levelOf(reading(145, 85)));
        assertSame(BloodPressureRepository.stage2Level, BloodPressureRepository.levelOf(reading(130, 95)));
        // Crisis comes from systolic 185 alone or from diastolic 125 alone.
        assertSame(BloodPressureRepository.crisisLevel, BloodPressureRepository.levelOf(reading(185, 80)));
        assertSame(BloodPressureRepository.crisisLevel, BloodPressureRepository.levelOf(reading(150, 125)));
    }

    @Test
    public void singleValueScales() {
        // upper reading
        assertSame(BloodPressureRepository.hypotensionLevel, BloodPressureRepository.levelByValue(89));
        assertSame(BloodPressureRepository.normalLevel, BloodPressureRepository.levelByValue(119));
        assertSame(BloodPressureRepository.elevatedLevel, BloodPressureRepository.levelByValue(125));
        assertSame(BloodPressureRepository.stage1Level, BloodPressureRepository.levelByValue(135));
        assertSame(BloodPressureRepository.stage2Level, BloodPressureRepository.levelByValue(180));
        // 180 is still stage 2 and 181 is crisis, so the crisis edge on the upper scale lies
        // between them.
        assertSame(BloodPressureRepository.crisisLevel, BloodPressureRepository.levelByValue(181));
        // lower reading
        assertSame(BloodPressureRepository.hypotensionLevel, BloodPressureRepository.levelBySystolic(59));
        assertSame(BloodPressureRepository.normalLevel, BloodPressureRepository.levelBySystolic(79));
        // On the lower scale, 85 is already stage 1.
        assertSame(BloodPressureRepository.stage1Level, BloodPressureRepository.levelBySystolic(85));
        assertSame(BloodPressureRepository.stage2Level, BloodPressureRepository.levelBySystolic(120));
        // 120 is stage 2 and 121 is crisis on the lower scale.
        assertSame(BloodPressureRepository.crisisLevel, BloodPressureRepository.levelBySystolic(121));
    }

    @Test
    public void meanArterialPressure() {
        // diastolic + (systolic - diastolic) / 3
        MeanArterialPressure level = MeanPressureLevel.levelOf(reading(120, 80));
        assertEquals(MeanPressureLevel.normalLevel.name, level.name);
        // For 120/80: 80 + 40 / 3 = 93.33, stored as 93.
        assertEquals(93, level.value);
        // 90/60 gives 60 + 10 = 70, which is low. 160/110 gives 110 + 16.67 ≈ 126.67, which is
        // high.
        assertEquals(MeanPressureLevel.lowLevel.name, MeanPressureLevel.levelOf(reading(90, 60)).name);
        assertEquals(MeanPressureLevel.highLevel.name, MeanPressureLevel.levelOf(reading(160, 110)).name);
    }
}
