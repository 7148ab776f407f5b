package com.blood.sugar.diabetes.tracker.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bmi2.BmiUtils;

import bmi.BmiInfo;

import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The unit rules of the BMI screens beyond the bands of BmiRangesTest: the healthy weight range in
 * pounds, the inch part of a height, and which typed numbers the add screen accepts.
 */
@RunWith(RobolectricTestRunner.class)
public class BmiRulesTest {

    @Test
    public void healthyWeightRangeInPounds() {
        // 18.5 and 24.9 times 1.70^2 kg, in lb.
        BmiInfo adult = new BmiInfo(0L, 22.5f, 65f, 170f, 30, 0, 0L);
        assertEquals("117.9 - 158.6", BmiUtils.formatHealthyWeightRange(adult, true));
        // 14.5 and 19.9 times 1.70^2 kg below 20, in lb.
        BmiInfo young = new BmiInfo(0L, 22.5f, 65f, 170f, 15, 1, 0L);
        assertEquals("92.4 - 126.8", BmiUtils.formatHealthyWeightRange(young, true));
    }

    @Test
    public void inchesLeftOverTheFeet() {
        // 170 cm = 66.93 in = 5 ft 6.93 in; 182.88 cm is 6 ft exactly.
        assertEquals(6.93f, BmiUtils.inchesRemainder(170f), 0.01f);
        assertEquals(0f, BmiUtils.inchesRemainder(182.88f), 0.01f);
    }

    @Test
    public void typedNumbers() {
        assertTrue(AddRecordBmiActivity.isValidNumber("170"));
        assertTrue(AddRecordBmiActivity.isValidNumber("65.5"));
        assertTrue(AddRecordBmiActivity.isValidNumber(".5"));
        assertFalse(AddRecordBmiActivity.isValidNumber(""));
        assertFalse(AddRecordBmiActivity.isValidNumber("65."));
        assertFalse(AddRecordBmiActivity.isValidNumber("1.2.3"));
        assertFalse(AddRecordBmiActivity.isValidNumber("6 5"));
    }
}
