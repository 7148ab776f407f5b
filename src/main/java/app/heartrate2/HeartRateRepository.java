/*
 * Keeps a shared, sorted in-memory list of BloodPressureRecord entries and classifies heart rates
 * against two static zone tables. saveRecord and deleteRecord match entries by id, edit the static
 * records list, then pass it back through setRecords to re-sort it. findAgeZone rewrites the
 * bounds of the four shared ageZones entries from 220 minus age on every call before searching
 * them, while findTypeRange searches the fixed typeRanges rows by age and rate. lowerBoundFor and
 * findZoneType choose between the two searches with the value 999.
 */
package app.heartrate2;

import app.bloodpressure.task.AppUtils;

import app.bloodsugar.chart.SortComparator;

import app.bloodsugar.detail.CollectionUtils;

import app.stress.model.AdviceStyle;
import app.stress.model.HeartMeasurement;
import app.stress.model.HeartRecord;

import collections.CollectionSorts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import records.BloodPressureRecord;

public final class HeartRateRepository {

    public static final HeartRateRepository INSTANCE;

    /**
     * Raw list whose elements are cast to BloodPressureRecord; setRecords can swap in a new list
     * object, so a reference taken before a save may no longer be the live list.
     */
    public static ArrayList records = new ArrayList();

    /**
     * Returned by findAgeZone when no zone contains the rate; it is also the second element of
     * ageZones, so its bounds are rewritten along with the others.
     */
    public static final HeartRecord defaultAgeZone;

    /**
     * Four entries whose zero bounds are overwritten on each findAgeZone call; the entry a call
     * returns is shared, so the next call changes its bounds.
     */
    public static final ArrayList ageZones;

    /**
     * The same object as heartMeasurement12 in typeRanges, returned by findTypeRange when no row
     * matches.
     */
    public static final HeartMeasurement fallbackZone;

    /**
     * Fifteen rows in five groups of three that share their first two arguments; findTypeRange
     * stops at the first match, so list order decides which row wins where ranges overlap.
     */
    public static final ArrayList typeRanges;

    static {
        INSTANCE = new HeartRateRepository();
        HeartRecord heartRecord = new HeartRecord(0, 0, HeartRateType.warmUp);
        defaultAgeZone = new HeartRecord(0, 0, HeartRateType.targetTraining);
        HeartRecord heartRecord2 = new HeartRecord(0, 0, HeartRateType.highIntensity);
        HeartRecord heartRecord3 = new HeartRecord(0, 0, HeartRateType.extreme);
        ageZones = CollectionUtils.arrayListOf(new HeartRecord[]{heartRecord, defaultAgeZone, heartRecord2, heartRecord3});
        HeartMeasurement heartMeasurement = new HeartMeasurement(0, 1, 1, 79, HeartRateType.slow);
        HeartMeasurement heartMeasurement2 = new HeartMeasurement(0, 1, 80, 129, HeartRateType.normal);
        HeartMeasurement heartMeasurement3 = new HeartMeasurement(0, 1, 130, 999, HeartRateType.fast);
        HeartMeasurement heartMeasurement22 = new HeartMeasurement(2, 4, 1, 79, HeartRateType.slow);
        HeartMeasurement heartMeasurement32 = new HeartMeasurement(2, 4, 80, 119, HeartRateType.normal);
        HeartMeasurement heartMeasurement4 = new HeartMeasurement(2, 4, 120, 999, HeartRateType.fast);
        HeartMeasurement heartMeasurement5 = new HeartMeasurement(5, 6, 1, 75, HeartRateType.slow);
        HeartMeasurement heartMeasurement6 = new HeartMeasurement(5, 6, 75, 114, HeartRateType.normal);
        HeartMeasurement heartMeasurement7 = new HeartMeasurement(5, 6, 115, 999, HeartRateType.fast);
        HeartMeasurement heartMeasurement8 = new HeartMeasurement(7, 15, 1, 69, HeartRateType.slow);
        HeartMeasurement heartMeasurement9 = new HeartMeasurement(7, 15, 70, 99, HeartRateType.normal);
        HeartMeasurement heartMeasurement10 = new HeartMeasurement(7, 15, 100, 999, HeartRateType.fast);
        HeartMeasurement heartMeasurement11 = new HeartMeasurement(16, 999, 1, 59, HeartRateType.slow);
        HeartMeasurement heartMeasurement12 = new HeartMeasurement(16, 999, 60, 99, HeartRateType.normal);
        HeartMeasurement heartMeasurement13 = new HeartMeasurement(16, 999, 100, 999, HeartRateType.fast);
        fallbackZone = heartMeasurement12;
        typeRanges = CollectionUtils.listOf(new HeartMeasurement[]{heartMeasurement, heartMeasurement2, heartMeasurement3, heartMeasurement22, heartMeasurement32, heartMeasurement4, heartMeasurement5, heartMeasurement6, heartMeasurement7, heartMeasurement8, heartMeasurement9, heartMeasurement10, heartMeasurement11, heartMeasurement12, heartMeasurement13});
    }

    /**
     * A non-empty list is copied into a new sorted ArrayList that replaces records, while an empty
     * one clears the current records list in place rather than adopting the argument.
     */
    public static final void setRecords(List listHeartRate) {
        AppUtils.checkParameterNotNull(listHeartRate, "listHeartRate");
        if (!((Collection) listHeartRate).isEmpty()) {
            Iterable iterable = listHeartRate;
            records = new ArrayList((Collection) CollectionSorts.sort(iterable, new SortComparator(14)));
            return;
        }
        records.clear();
    }

    /**
     * Replaces the entry with the same id, or appends when none has it, then re-sorts; the scan
     * does not stop at a match, so with duplicate ids the last one is replaced.
     */
    public static final void saveRecord(BloodPressureRecord bloodPressure) {
        AppUtils.checkParameterNotNull(bloodPressure, "bloodPressure");
        int i = 0;
        int indexOfFirst = -1;
        for (Object element : records) {
            int nextIndex = i + 1;
            // The counter can only turn negative by wrapping past Integer.MAX_VALUE, and
            // CollectionUtils.throwCountOverflow is called in that case.
            if (i < 0) {
                CollectionUtils.throwCountOverflow();
            }
            if (bloodPressure.id == ((BloodPressureRecord) element).id) {
                indexOfFirst = i;
            }
            i = nextIndex;
        }
        if (indexOfFirst != -1) {
            records.set(indexOfFirst, bloodPressure);
        } else {
            records.add(bloodPressure);
        }
        // Because the list is non-empty here, re-sorting builds a new list and records refers to a
        // different object afterwards.
        setRecords(records);
    }

    /**
     * Removes the last entry whose id equals the argument's and re-sorts; any exception raised
     * here, such as a ClassCastException from a non-record element, is printed and not rethrown.
     */
    public static final void deleteRecord(BloodPressureRecord bloodPressure) {
        AppUtils.checkParameterNotNull(bloodPressure, "bloodPressure");
        try {
            Iterator iterator = records.iterator();
            int i = 0;
            int indexOfFirst = -1;
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    int nextIndex = i + 1;
                    if (i < 0) {
                        CollectionUtils.throwCountOverflow();
                    }
                    if (((BloodPressureRecord) element).id == bloodPressure.id) {
                        indexOfFirst = i;
                    }
                    i = nextIndex;
                } else {
                    break;
                }
            }
            // -1 means no id matched, and in that case the list is left untouched and not
            // re-sorted.
            if (indexOfFirst >= 0) {
                records.remove(indexOfFirst);
                setRecords(records);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns heartState.color of the matched entry: 999 selects the age-based zones, any other
     * value the fixed type table, where sex is ignored. For example, zoneKind 999, age 40, sex 0
     * and rate 150 give the color of the zone bounded 145 to 162.
     */
    public static final int lowerBoundFor(int age, int sex, int heartRate, int zoneKind) {
        if (zoneKind == 999) {
            return findAgeZone(age, sex, heartRate).heartState.color;
        }
        return findTypeRange(age, heartRate).heartState.color;
    }

    /**
     * The maximum rate is 220 minus age; sex 1 takes the ratios 0.57, 0.75 and 0.85, and any other
     * value takes 0.6, 0.8 and 0.9.
     */
    public static final HeartRecord findAgeZone(int age, int sex, int heartRate) {
        float endRatio;
        float thresholdRatio;
        float startRatio;
        int i = 220 - age;
        switch (sex) {
            case 1:
                endRatio = 0.75f;
                startRatio = 0.57f;
                thresholdRatio = 0.85f;
                break;
            default:
                endRatio = 0.8f;
                startRatio = 0.6f;
                thresholdRatio = 0.9f;
                break;
        }
        // Recompute each zone's bounds from the maximum heart rate (220 - age)
        for (HeartRecord it : (Iterable<HeartRecord>) ageZones) {
            // heartRate is each zone's inclusive lower bound and heartStatus its inclusive upper
            // bound, and each lower bound is one above the previous truncated upper bound, so the
            // ranges touch without gaps. For age 40 and sex 0 the maximum is 180 and the bounds
            // become 1–108, 109–144, 145–162 and 163–999. Kinds outside 4–7 keep their bounds.
            switch (it.heartState.kind) {
                case 4:
                    it.heartRate = 1;
                    it.heartStatus = (int) (((float) i) * startRatio);
                    continue;
                case 5:
                    it.heartRate = ((int) (((float) i) * startRatio)) + 1;
                    it.heartStatus = (int) (((float) i) * endRatio);
                    continue;
                case 6:
                    it.heartRate = ((int) (((float) i) * endRatio)) + 1;
                    it.heartStatus = (int) (((float) i) * thresholdRatio);
                    continue;
                case 7:
                    it.heartRate = ((int) (((float) i) * thresholdRatio)) + 1;
                    it.heartStatus = 999;
                    continue;
            }
        }
        Object obj = null;
        Iterator it2 = ageZones.iterator();
        // The first zone with lower ≤ rate ≤ upper wins; a rate of 0 or below, or above 999,
        // matches none and falls through to defaultAgeZone.
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            HeartRecord item = (HeartRecord) next;
            if (heartRate <= item.heartStatus && item.heartRate <= heartRate) {
                obj = next;
                break;
            }
        }
        HeartRecord matched = (HeartRecord) obj;
        return matched == null ? defaultAgeZone : matched;
    }

    /**
     * Makes the same 999 choice as lowerBoundFor, but returns the whole style instead of its
     * color.
     */
    public static final AdviceStyle findZoneType(int age, int sex, int heartRate, int zoneKind) {
        return zoneKind == 999 ? findAgeZone(age, sex, heartRate).heartState : findTypeRange(age, heartRate).heartState;
    }

    public static final HeartMeasurement findTypeRange(int age, int heartRate) {
        Object obj = null;
        for (Object next : typeRanges) {
            HeartMeasurement item = (HeartMeasurement) next;
            // The test reads systolic..diastolic as an inclusive age range and pulse..oxygen as an
            // inclusive rate range.
            if (age <= item.diastolic && item.systolic <= age && heartRate <= item.oxygen && item.pulse <= heartRate) {
                obj = next;
                break;
            }
        }
        HeartMeasurement matched = (HeartMeasurement) obj;
        // An age or rate outside every row yields fallbackZone, so callers never get null.
        return matched == null ? fallbackZone : matched;
    }
}
