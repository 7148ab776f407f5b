/*
 * Keeps the app-wide list of stress records in one shared static ArrayList and defines the three
 * stress levels. saveRecord and removeRecord find a record by id with a linear scan, change the
 * list, then hand it to replaceRecords, which swaps in a freshly sorted copy. After any non-empty
 * change, records is a different list object, so callers should read the field again rather than
 * keep an old reference.
 */
package app.stress;

import app.bloodsugar.detail.CollectionUtils;
import stress.StressState;

import com.blood.sugar.diabetes.tracker.R;

import app.bloodpressure.task.AppUtils;

import app.bloodsugar.chart.SortComparator;

import collections.CollectionSorts;

import records.BloodPressureRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StressLevels {

    public static final StressLevels INSTANCE = new StressLevels();
    /**
     * Replaced by a new list whenever replaceRecords gets a non-empty argument, and cleared in
     * place when the argument is empty.
     */
    public static ArrayList records = new ArrayList();
    public static final StressState HIGH_LEVEL;
    public static final StressState LOW_LEVEL;
    public static final StressState MEDIUM_LEVEL;

    static {
        // Levels 1 to 3 each combine string, colour and drawable resources with a StressRangeKind
        // description supplier. StressRangeKind.rangeFor ties HIGH_LEVEL to 70–100, LOW_LEVEL to
        // 0–39 and MEDIUM_LEVEL to 40–69.
        LOW_LEVEL = new StressState(1, R.string.label_str68_low, R.color.heart_rest_normal, R.color.color_background_stress_normal, R.string.label_str68_label_stress_low, StressRangeKind.DESC_LOW, R.drawable.bg_type_green);
        MEDIUM_LEVEL = new StressState(2, R.string.label_str68_title_medium, R.color.heart_high_intensity, R.color.color_background_stress_medium, R.string.label_str68_label_stress_medium, StressRangeKind.DESC_MEDIUM, R.drawable.bg_type_orange);
        HIGH_LEVEL = new StressState(3, R.string.label_str68_high, R.color.heart_extreme, R.color.color_background_stress_high, R.string.label_str68_label_stress_high, StressRangeKind.DESC_HIGH, R.drawable.bg_type_red);
    }

    // Replaces the record with the same id, or appends it if there is none.
    public static void saveRecord(BloodPressureRecord bloodPressure) {
        AppUtils.checkParameterNotNull(bloodPressure, "bloodPressure");
        Iterator it = records.iterator();
        // i2 ends as the index of the last record whose id matches, or -1 if none does, and the
        // check on i3 throws if the counter wraps below zero. Example: with ids [3, 5], a record
        // with id 5 gives i2 = 1 and replaces index 1, while id 9 leaves -1 and is appended.
        int i2 = -1;
        int i3 = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            if (bloodPressure.id == ((BloodPressureRecord) next).id) {
                i2 = i3;
            }
            i3 = i4;
        }
        if (i2 != -1) {
            records.set(i2, bloodPressure);
        } else {
            records.add(bloodPressure);
        }
        // Sorting after every save keeps the list in SortComparator(15) order, even when a new
        // record was appended at the end.
        replaceRecords(records);
    }

    public static void removeRecord(BloodPressureRecord bloodPressure) {
        AppUtils.checkParameterNotNull(bloodPressure, "bloodPressure");
        // Any exception during the scan or the removal is printed and swallowed, and records keeps
        // whatever state it had at that point. A record whose id is absent leaves i2 at -1, so
        // nothing changes.
        try {
            Iterator it = records.iterator();
            int i = 0;
            int i2 = -1;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                int i3 = i + 1;
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                if (((BloodPressureRecord) next).id == bloodPressure.id) {
                    i2 = i;
                }
                i = i3;
            }
            if (i2 >= 0) {
                records.remove(i2);
                replaceRecords(records);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void replaceRecords(List listStress) {
        AppUtils.checkParameterNotNull(listStress, "listStress");
        // Because the non-empty case sorts into a new ArrayList, passing records itself as the
        // argument is fine. An empty argument instead clears the current records list in place.
        if (!listStress.isEmpty()) {
            records = new ArrayList((Collection) CollectionSorts.sorted(listStress, new SortComparator(15)));
        } else {
            records.clear();
        }
    }
}
