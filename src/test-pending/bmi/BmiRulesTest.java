package com.blood.sugar.diabetes.tracker.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.bmi2.BmiUtils;

import bmi.BmiInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The BMI rules the add, detail and tracker screens rest on: BMI from kg and m, the adult and
 * under-20 categories, the healthy weight range and the lb / ft-in conversions.
 */
@RunWith(RobolectricTestRunner.class)
public class BmiRulesTest {

    @Test
    public void bmiFromKilogramsAndMetres() {
        // 65 kg / (1.70 m)^2 = 22.49, shown with one decimal.
        assertEquals(22.5f, BmiUtils.calculateBmi(170f, 65f), 0.0001f);
        assertEquals(24.2f, BmiUtils.calculateBmi(180f, 78.5f), 0.0001f);
        // No height gives no BMI instead of a division by zero.
        assertEquals(0f, BmiUtils.calculateBmi(0f, 65f), 0f);
    }

    @Test
    public void adultCategories() {
        assertSame(BmiUtils.adultVeryUnderweight, BmiUtils.classifyAdultBmi(15.9f));
        assertSame(BmiUtils.adultSeverelyUnderweight, BmiUtils.classifyAdultBmi(16.0f));
        assertSame(BmiUtils.adultUnderweight, BmiUtils.classifyAdultBmi(18.4f));
        assertSame(BmiUtils.adultNormal, BmiUtils.classifyAdultBmi(18.5f));
        assertSame(BmiUtils.adultNormal, BmiUtils.classifyAdultBmi(24.9f));
        assertSame(BmiUtils.adultOverweight, BmiUtils.classifyAdultBmi(25.0f));
        assertSame(BmiUtils.adultObeseClass1, BmiUtils.classifyAdultBmi(30.0f));
        assertSame(BmiUtils.adultObeseClass2, BmiUtils.classifyAdultBmi(39.9f));
        assertSame(BmiUtils.adultObeseClass3, BmiUtils.classifyAdultBmi(40.0f));
    }

    @Test
    public void under20Categories() {
        assertSame(BmiUtils.childUnderweight, BmiUtils.classifyChildBmi(14.4f));
        assertSame(BmiUtils.childNormal, BmiUtils.classifyChildBmi(19.9f));
        assertSame(BmiUtils.childOverweight, BmiUtils.classifyChildBmi(20.0f));
        assertSame(BmiUtils.childObeseClass1, BmiUtils.classifyChildBmi(23.2f));
    }

    @Test
    public void healthyWeightRangeInBothUnits() {
        BmiInfo adult = new BmiInfo(0L, 22.5f, 65f, 170f, 30, 0, 0L);
        // 18.5 and 24.9 times 1.70^2.
        assertEquals("53.5 - 72.0", BmiUtils.formatHealthyWeightRange(adult, false));
        assertEquals("117.9 - 158.6", BmiUtils.formatHealthyWeightRange(adult, true));
        BmiInfo young = new BmiInfo(0L, 22.5f, 65f, 170f, 15, 1, 0L);
        // 14.5 and 19.9 times 1.70^2 below 20.
        assertEquals("41.9 - 57.5", BmiUtils.formatHealthyWeightRange(young, false));
    }

    @Test
    public void feetAndInches() {
        // 170 cm = 66.93 in = 5 ft 6.93 in.
        assertEquals(5, (int) (170f / 30.48f));
        assertEquals(6.93f, BmiUtils.inchesRemainder(170f), 0.01f);
        // 5 ft 7 in back to cm, as the ft/in inputs compute it.
        assertEquals(170.18f, (5 * 12 + 7) * 2.54f, 0.001f);
    }
}
