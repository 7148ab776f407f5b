/*
 * Orders records of several types by one field chosen when the comparator is built. The
 * constructor stores an int mode, and compare switches on it, casts both arguments to the type
 * that mode expects and hands the two field values to Utils.compareValues. Ascending modes pass o1
 * then o2, while descending modes pass them swapped, reversing whatever order compareValues gives.
 * Both arguments must be of the type the mode expects, or the cast throws ClassCastException.
 */
package app.bloodsugar.chart;

import java.util.Comparator;

import model.BloodSugar;
import model.BloodSugarType;
import bmi.BmiInfo;
import chart.rangebar.RangeBarEntry;
import common.Utils;
import kotlin.Pair;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import items.WeightBmiHolder;

/**
 * Compares records by the field and direction selected through {@code mode}.
 */
public final class SortComparator implements Comparator {


    /**
     * Final, so one comparator instance keeps one ordering for its whole life; values 0 to 28 pick
     * a named case and every other value falls to the default branch.
     */
    public final int mode;

    /**
     * The argument, whatever its name, becomes the mode that compare switches on.
     */
    public SortComparator(int taskId) {
        this.mode = taskId;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int r;
        switch (mode) {
            // Mode 0 swaps the arguments on BloodSugar.value, so it runs opposite to what
            // compareValues gives for o1 then o2.
            case 0:
                r = Utils.compareValues(((BloodSugar) o2).value,((BloodSugar)o1).value);
                break;
            // Modes 1 and 13 both compare BmiInfo.date in o1, o2 order, so they produce the same
            // ordering.
            case 1:
                r = Utils.compareValues(((BmiInfo)o1).date,((BmiInfo)o2).date);
                break;
            // Modes 2 to 4 compare the date, weight and bmi of weightBmi in o1, o2 order; modes 5
            // to 7 compare the same three fields swapped. Example: mode 3 and mode 6 sort the same
            // list by weight in opposite directions.
            case 2:
                r =  Utils.compareValues(((WeightBmiHolder) o1).weightBmi.date,((WeightBmiHolder)o2).weightBmi.date);
                break;
            case 3:
                r = Utils.compareValues(((WeightBmiHolder) o1).weightBmi.weight, ((WeightBmiHolder) o2).weightBmi.weight);
                break;
            case 4:
                r =  Utils.compareValues(((WeightBmiHolder) o1).weightBmi.bmi,((WeightBmiHolder)o2).weightBmi.bmi);
                break;
            case 5:
                r = Utils.compareValues((((WeightBmiHolder) o2).weightBmi.date ), (((WeightBmiHolder) o1).weightBmi.date));
                break;
            case 6:
                r =  Utils.compareValues( (((WeightBmiHolder) o2).weightBmi.weight ),  (((WeightBmiHolder) o1).weightBmi.weight));
                break;
            case 7:
                r =  Utils.compareValues( (((WeightBmiHolder) o2).weightBmi.bmi ), ( ((WeightBmiHolder) o1).weightBmi.bmi));
                break;
            // Mode 8 compares RangeBarEntry.maxValue in o1, o2 order, while mode 9 uses minValue
            // with the arguments swapped.
            case 8:
                r =  Utils.compareValues(((RangeBarEntry)o1).maxValue, ((RangeBarEntry)o2).maxValue);
                break;
            case 9:
                r =  Utils.compareValues(((RangeBarEntry)o2).minValue, ((RangeBarEntry)o1).minValue);
                break;
            // Modes 10, 14, 15, 17 and 18 all compare BloodPressureRecord.date in o1, o2 order and
            // give identical results.
            case 10:
                r = Utils.compareValues((((BloodPressureRecord) o1)).date, (((BloodPressureRecord) o2)).date);
                break;
            // Mode 11 orders BloodSugarType by id; mode 12 orders BloodSugar by time without
            // swapping, unlike mode 0.
            case 11:
                r = Utils.compareValues(((BloodSugarType) o1).id, ((BloodSugarType) o2).id);
                break;
            case 12:
                r = Utils.compareValues(((BloodSugar) o1).time,(((BloodSugar) o2)).time);
                break;
            case 13:
                r = Utils.compareValues(((BmiInfo)o1).date,((BmiInfo)o2).date);
                break;
            case 14:
                r =  Utils.compareValues(((BloodPressureRecord)o1).date,((BloodPressureRecord)o2).date);
                break;
            case 15:
                r = Utils.compareValues((((BloodPressureRecord) o1)).date, (((BloodPressureRecord) o2)).date);
                break;
            // The second element of each Pair is cast to Long, so a pair holding anything else
            // throws ClassCastException here.
            case 16:
                r = Utils.compareValues(((Long) ((Pair) o1).getSecond()), ((Long) ((Pair) o2).getSecond()));
                break;
            case 17:
                r = Utils.compareValues(((BloodPressureRecord)o1).date,((BloodPressureRecord)o2).date);
                break;
            case 18:
                r = Utils.compareValues((((BloodPressureRecord) o1)).date,(((BloodPressureRecord) o2)).date);
                break;
            // For HeartRateRecordWrapper, modes 19, 20 and 26 compare record.date, modes 21 and 28
            // compare pulse, and modes 22 and 27 compare stress, all in o1, o2 order; modes 23, 24
            // and 25 compare date, pulse and stress swapped.
            case 19:
                r =  Utils.compareValues(((HeartRateRecordWrapper)o1).record.date,((HeartRateRecordWrapper)o2).record.date);
                break;
            case 20:
                r = Utils.compareValues((((HeartRateRecordWrapper) o1)).record.date,( ((HeartRateRecordWrapper) o2)).record.date);
                break;
            case 21:
                r =  Utils.compareValues( (((HeartRateRecordWrapper) o1)).record.pulse,( ((HeartRateRecordWrapper) o2)).record.pulse);
                break;
            case 22:
                r = Utils.compareValues((((HeartRateRecordWrapper) o1)).record.stress,((HeartRateRecordWrapper)o2).record.stress);
                break;
            case 23:
                r = Utils.compareValues((((HeartRateRecordWrapper) o2).record.date), (((HeartRateRecordWrapper) o1).record.date));
                break;
            case 24:
                r =  Utils.compareValues(((HeartRateRecordWrapper) o2).record.pulse, (((HeartRateRecordWrapper) o1).record.pulse));
                break;
            case 25:
                r =  Utils.compareValues( ((HeartRateRecordWrapper) o2).record.stress, (((HeartRateRecordWrapper) o1).record.stress));
                break;
            case 26:
                r =  Utils.compareValues( ((HeartRateRecordWrapper) o1).record.date, ( ((HeartRateRecordWrapper) o2).record.date));
                break;
            case 27:
                r =  Utils.compareValues( ((HeartRateRecordWrapper) o1).record.stress, ((HeartRateRecordWrapper) o2).record.stress);
                break;
            case 28:
                r = Utils.compareValues( ((HeartRateRecordWrapper) o1).record.pulse, ((HeartRateRecordWrapper) o2).record.pulse);
                break;
            // Any mode outside 0 to 28, for example -1 or 40, lands here and behaves like mode 23,
            // so such a comparator only accepts HeartRateRecordWrapper values.
            default:
                r = Utils.compareValues( ((HeartRateRecordWrapper) o2).record.date, ((HeartRateRecordWrapper) o1).record.date);
                break;
        }
        return r;
    }

}
