/*
 * Tests the BMI calculation and both age-group classifications, checking each band by identity
 * against the constants BmiUtils exposes. Each case sits on or just beside a band edge, so a
 * shifted threshold makes one of the assertions fail.
 */
package com.blood.sugar.diabetes.tracker.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.bmi2.BmiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * BMI from height and weight, and the adult and under-20 bands.
 */
@RunWith(RobolectricTestRunner.class)
public class BmiRangesTest {

    @Test
    public void bmiFromHeightAndWeight() {
        // Height is in centimetres, so 65 / 1.70² ≈ 22.49. Because the tolerance is zero, the
        // result must come back rounded to one decimal as 22.5.
        assertEquals(22.5F, BmiUtils.calculateBmi(170F, 65F), 0F);
        // A zero height must give 0 rather than the infinity or NaN that the plain division by
        // zero would yield.
        assertEquals(0F, BmiUtils.calculateBmi(0F, 65F), 0F);
    }

    @Test
    public void adultBands() {
        // The cases walk up the adult scale. 15.9, 16.5 and 18.4 fall in the three low bands. 18.5
        // through 24.9 is normal. 25.0 starts overweight. 32, 39.9 and 40 land in obese classes 1,
        // 2 and 3, so 40 is the first value of class 3.
        assertSame(BmiUtils.adultVeryUnderweight, BmiUtils.classifyAdultBmi(15.9F));
        assertSame(BmiUtils.adultSeverelyUnderweight, BmiUtils.classifyAdultBmi(16.5F));
        assertSame(BmiUtils.adultUnderweight, BmiUtils.classifyAdultBmi(18.4F));
        assertSame(BmiUtils.adultNormal, BmiUtils.classifyAdultBmi(18.5F));
        assertSame(BmiUtils.adultNormal, BmiUtils.classifyAdultBmi(24.9F));
        assertSame(BmiUtils.adultOverweight, BmiUtils.classifyAdultBmi(25.0F));
        assertSame(BmiUtils.adultObeseClass1, BmiUtils.classifyAdultBmi(32F));
        assertSame(BmiUtils.adultObeseClass2, BmiUtils.classifyAdultBmi(39.9F));
        assertSame(BmiUtils.adultObeseClass3, BmiUtils.classifyAdultBmi(40F));
    }

    @Test
    public void under20Bands() {
        // The under-20 scale has its own edges. 19.9 is still normal while 20 is overweight, and
        // 23.2 already reaches obese class 1.
        assertSame(BmiUtils.childUnderweight, BmiUtils.classifyChildBmi(14.4F));
        assertSame(BmiUtils.childNormal, BmiUtils.classifyChildBmi(19.9F));
        assertSame(BmiUtils.childOverweight, BmiUtils.classifyChildBmi(20F));
        assertSame(BmiUtils.childObeseClass1, BmiUtils.classifyChildBmi(23.2F));
    }
}
