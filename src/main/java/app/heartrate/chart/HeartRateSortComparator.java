/*
 * Comparator whose ordering is picked by an integer fixed at construction. Each case compares one
 * field of the two operands through ViewBindings.compare. The field is the date, value1 or value2
 * of a HeartRateRecordWrapper's record, the timestamp of a BloodPressureRecord, or the sortValue
 * of a BmiInfo. Cases differ only in that field and in operand order, so several behave
 * identically.
 */
package app.heartrate.chart;

import bindings.ViewBindings;

import java.util.Comparator;

import bmi.BmiInfo;

import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * Elements must be of the type the chosen case casts to; for example, sorting
 * HeartRateRecordWrapper items with case 3 fails with ClassCastException.
 */
public final class HeartRateSortComparator implements Comparator {
    /**
     * Selects the branch taken in compare; it never changes after construction.
     */
    public final int sortType;

    public HeartRateSortComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Cases that pass (obj2, obj) give the opposite order to those that pass (obj, obj2) on
        // the same field. Cases 0, 1, 5, 11 to 13, 17 to 19 and 23 to 25 are swapped; the rest are
        // not.
        switch (this.sortType) {
            case 0:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj2).record.value2, ((HeartRateRecordWrapper) obj).record.value2);
            case 1:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj2).record.value1, ((HeartRateRecordWrapper) obj).record.value1);
            case 2:
                // Cases 2, 8, 14, 20 and 26 and the default all compare record dates in (obj,
                // obj2) order.
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.date, ((HeartRateRecordWrapper) obj2).record.date);
            // Cases 3, 4, 6 and 7 are identical timestamp comparisons on BloodPressureRecord.
            case 3:
                return ViewBindings.compare(((BloodPressureRecord) obj).timestamp, ((BloodPressureRecord) obj2).timestamp);
            case 4:
                return ViewBindings.compare(((BloodPressureRecord) obj).timestamp, ((BloodPressureRecord) obj2).timestamp);
            // This is the only case that casts to BmiInfo.
            case 5:
                return ViewBindings.compare(((BmiInfo) obj2).sortValue, ((BmiInfo) obj).sortValue);
            case 6:
                return ViewBindings.compare(((BloodPressureRecord) obj).timestamp, ((BloodPressureRecord) obj2).timestamp);
            case 7:
                return ViewBindings.compare(((BloodPressureRecord) obj).timestamp, ((BloodPressureRecord) obj2).timestamp);
            case 8:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.date, ((HeartRateRecordWrapper) obj2).record.date);
            case 9:
                // value1 is compared unswapped in cases 9, 16 and 22, and swapped in cases 1, 12,
                // 19 and 25.
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.value1, ((HeartRateRecordWrapper) obj2).record.value1);
            case 10:
                // value2 is compared unswapped in cases 10, 15 and 21, and swapped in cases 0, 13,
                // 18 and 24.
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.value2, ((HeartRateRecordWrapper) obj2).record.value2);
            case 11:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj2).record.date, ((HeartRateRecordWrapper) obj).record.date);
            case 12:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj2).record.value1, ((HeartRateRecordWrapper) obj).record.value1);
            case 13:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj2).record.value2, ((HeartRateRecordWrapper) obj).record.value2);
            case 14:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.date, ((HeartRateRecordWrapper) obj2).record.date);
            case 15:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.value2, ((HeartRateRecordWrapper) obj2).record.value2);
            case 16:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.value1, ((HeartRateRecordWrapper) obj2).record.value1);
            case 17:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj2).record.date, ((HeartRateRecordWrapper) obj).record.date);
            case 18:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj2).record.value2, ((HeartRateRecordWrapper) obj).record.value2);
            case 19:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj2).record.value1, ((HeartRateRecordWrapper) obj).record.value1);
            case 20:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.date, ((HeartRateRecordWrapper) obj2).record.date);
            case 21:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.value2, ((HeartRateRecordWrapper) obj2).record.value2);
            case 22:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.value1, ((HeartRateRecordWrapper) obj2).record.value1);
            case 23:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj2).record.date, ((HeartRateRecordWrapper) obj).record.date);
            case 24:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj2).record.value2, ((HeartRateRecordWrapper) obj).record.value2);
            case 25:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj2).record.value1, ((HeartRateRecordWrapper) obj).record.value1);
            case 26:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.date, ((HeartRateRecordWrapper) obj2).record.date);
            // Any other value, negatives included, falls back to the date order of case 2.
            default:
                return ViewBindings.compare(((HeartRateRecordWrapper) obj).record.date, ((HeartRateRecordWrapper) obj2).record.date);
        }
    }
}
