/*
 * Keeps an in-memory list of pressure readings in static fields and classifies readings into six
 * levels. saveReading and deleteReading edit the list by record id and then call refreshCache,
 * which re-sorts it into a new list object and rebuilds three parallel integer caches; saveReading
 * also posts the saved record on the default EventBus. listReading and records are reassigned
 * together, so a stored reference to the old list goes stale. levelOf, levelByValue and
 * levelBySystolic each return one of the shared TypePressure instances, and the label helpers map
 * small option codes to string resources.
 */
package app.pressure;

import android.content.Context;

import app.bloodpressure.task.AppUtils;

import app.bloodsugar.chart.SortComparator;

import app.bloodsugar.detail.CollectionUtils;

import app.info.model.TypePressure;

import app.model.ValueHolder;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import sorting.CollectionSorts;

import java.util.ArrayList;
import java.util.Iterator;

import records.BloodPressureRecord;
import org.greenrobot.eventbus.EventBus;

public abstract class BloodPressureRepository {
    /**
     * Not final: refreshCache swaps in a new list whenever its input is non-empty, so code that
     * kept the old reference goes on seeing the old list object.
     */
    public static ArrayList listReading = new ArrayList();
    // The same cached list under the name the history and filter screens read.
    public static ArrayList records = listReading;
    /**
     * Rebuilt together by refreshCache so that index i in each holds the systolic, diastolic and
     * pulse of listReading element i; all three are emptied when the list is empty.
     */
    public static final ArrayList systolicList = new ArrayList();
    public static final ArrayList diastolicList = new ArrayList();
    public static final ArrayList pulseList = new ArrayList();

    static {
        // the resulting lists are not kept
        CollectionUtils.toArrayList(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3)});
        CollectionUtils.toArrayList(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2)});
    }

    /**
     * Each level gets three string ids, two colors, a background drawable, a three-part String
     * array and a flag; only elevatedLevel passes true.
     */
    public static final TypePressure hypotensionLevel = new TypePressure(R.string.label_str68_hypotension, R.string.label_str68_rule_blood_hypotension, R.string.label_str68_cmt_blood_hypotension, R.color.primary10, R.color.blood_rest_slow_second, R.drawable.bg_type_blue, new String[]{"<90", "or", "<60"}, false);
    public static final TypePressure normalLevel = new TypePressure(R.string.label_str68_normal, R.string.label_str68_rule_blood_normal, R.string.label_str68_cmt_blood_normal, R.color.primary4, R.color.blood_rest_normal_second, R.drawable.bg_type_green, new String[]{"<120", "and", "<80"}, false);
    public static final TypePressure elevatedLevel = new TypePressure(R.string.label_str68_elevated, R.string.label_str68_rule_blood_elevated, R.string.label_str68_cmt_blood_elevated, R.color.primary18, R.color.blood_rest_elevated_second, R.drawable.bg_type_yellow, new String[]{"120-129", "and", "<80"}, true);
    public static final TypePressure stage1Level = new TypePressure(R.string.label_str68_high_pressure_1, R.string.label_str68_rule_blood_high1, R.string.label_str68_cmt_blood_high_1, R.color.primary13, R.color.blood_rest_high_1_second, R.drawable.bg_type_orange, new String[]{"130-139", "or", "80-89"}, false);
    public static final TypePressure stage2Level = new TypePressure(R.string.label_str68_high_pressure_2, R.string.label_str68_rule_blood_high2, R.string.label_str68_cmt_blood_high_2, R.color.primary14, R.color.blood_rest_high_2_second, R.drawable.bg_type_orange_2, new String[]{"≥140", "or", "≥90"}, false);
    public static final TypePressure crisisLevel = new TypePressure(R.string.label_str68_hypertensive_crisis, R.string.label_str68_rule_blood_hypertensive, R.string.label_str68_cmt_blood_hypertensive_crisis, R.color.primary15, R.color.blood_rest_cris_second, R.drawable.bg_type_red, new String[]{">180", "or", ">120"}, false);
    /**
     * allTypePressure and the three rule lists below share one order, hypotension through crisis,
     * so an index taken from one selects the same level in the others.
     */
    public static final ArrayList allTypePressure = CollectionUtils.toArrayList(new TypePressure[]{hypotensionLevel, normalLevel, elevatedLevel, stage1Level, stage2Level, crisisLevel});
    public static final ArrayList ruleNameList = CollectionUtils.toArrayList(new String[]{hypotensionLevel.arrayRule[0], normalLevel.arrayRule[0], elevatedLevel.arrayRule[0], stage1Level.arrayRule[0], stage2Level.arrayRule[0], crisisLevel.arrayRule[0]});
    public static final ArrayList ruleCommentList = CollectionUtils.toArrayList(new String[]{hypotensionLevel.arrayRule[2], normalLevel.arrayRule[2], elevatedLevel.arrayRule[2], stage1Level.arrayRule[2], stage2Level.arrayRule[2], crisisLevel.arrayRule[2]});
    public static final ArrayList ruleColorList = CollectionUtils.toArrayList(new Integer[]{Integer.valueOf(hypotensionLevel.color), Integer.valueOf(normalLevel.color), Integer.valueOf(elevatedLevel.color), Integer.valueOf(stage1Level.color), Integer.valueOf(stage2Level.color), Integer.valueOf(crisisLevel.color)});

    public static void saveReading(BloodPressureRecord bloodPressure) {
        // targetIndex stays -1 unless some element has the same id; with duplicate ids the last
        // match wins, since each match overwrites it.
        int targetIndex = -1;
        int index = 0;
        for (Object item : listReading) {
            int previousIndex = index + 1;
            // index only goes negative after int overflow; the throw null after the helper call
            // ends the method even if the helper returns.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            if (bloodPressure.id == ((BloodPressureRecord) item).id) {
                targetIndex = index;
            }
            index = previousIndex;
        }
        ArrayList list = listReading;
        // Example: with ids 3 and 7 stored and a record of id 7, the element at index 1 is
        // replaced; a record of id 9 is appended instead, and refreshCache then puts it in sort
        // order.
        if (targetIndex != -1) {
            list.set(targetIndex, bloodPressure);
        } else {
            list.add(bloodPressure);
        }
        // Runs before the post so that any subscriber reacting to the event finds the list and
        // caches already updated.
        refreshCache(listReading);
        EventBus.getDefault().post(new ValueHolder(bloodPressure));
    }

    public static void deleteReading(BloodPressureRecord bloodPressure) {
        AppUtils.checkParameterNotNull(bloodPressure, "bloodPressure");
        // Any exception in the scan, removal or refresh, such as an element failing the cast, is
        // printed and not rethrown, so callers get no signal that the delete failed.
        try {
            Iterator iterator = listReading.iterator();
            int removeIndex = -1;
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int previousIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                if (((BloodPressureRecord) item).id == bloodPressure.id) {
                    removeIndex = index;
                }
                index = previousIndex;
            }
            // When no id matches, nothing is removed and the caches are left as they were;
            // otherwise the last matching position is removed and the rest re-sorted. Unlike
            // saveReading, no event is posted.
            if (removeIndex >= 0) {
                listReading.remove(removeIndex);
                refreshCache(listReading);
            }
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 1 maps to the left label, 2 to right, and every other value, including 0 and negatives, to
     * not selected.
     */
    public static int sideLabel(int index) {
        return index != 1 ? index != 2 ? R.string.label_str68_not_selected : R.string.label_str68_right : R.string.label_str68_left;
    }

    /**
     * 1 maps to standing, 2 to sitting, 3 to supine, and anything else to not selected.
     */
    public static int postureLabel(int index) {
        return index != 1 ? index != 2 ? index != 3 ? R.string.label_str68_not_selected : R.string.label_str68_supine : R.string.label_str68_sitting : R.string.label_str68_standing;
    }

    /**
     * Builds a new list in the input's order, one boxed systolic per record; an empty input gives
     * an empty list.
     */
    public static ArrayList systolicValues(ArrayList listBloodPressure) {
        AppUtils.checkParameterNotNull(listBloodPressure, "listBloodPressure");
        ArrayList values = new ArrayList();
        Iterator iterator = listBloodPressure.iterator();
        while (iterator.hasNext()) {
            values.add(Integer.valueOf(((BloodPressureRecord) iterator.next()).systolic));
        }
        return values;
    }

    /**
     * Same walk as systolicValues but over the diastolic field, so for the same input the two
     * results line up index by index.
     */
    public static ArrayList diastolicValues(ArrayList listBloodPressure) {
        AppUtils.checkParameterNotNull(listBloodPressure, "listBloodPressure");
        ArrayList values = new ArrayList();
        Iterator iterator = listBloodPressure.iterator();
        while (iterator.hasNext()) {
            values.add(Integer.valueOf(((BloodPressureRecord) iterator.next()).diastolic));
        }
        return values;
    }

    public static ArrayList timeTagNames(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        // Array position fixes each label's index in the returned list, from 0 for
        // label_str68_none to 10 for label_str68_after_ex, so inserting a label shifts every later
        // index.
        String[] names = new String[11];
        names[0] = context.getString(R.string.label_str68_none);
        AppUtils.checkNotNullMessage(names[0], "context.getString(R.string.label_str68_none)");
        names[1] = context.getString(R.string.label_str68_before_breakfast);
        AppUtils.checkNotNullMessage(names[1], "context.getString(R.stri…l_str68_before_breakfast)");
        names[2] = context.getString(R.string.label_str68_after_breakfast);
        AppUtils.checkNotNullMessage(names[2], "context.getString(R.stri…el_str68_after_breakfast)");
        names[3] = context.getString(R.string.label_str68_before_lunch);
        AppUtils.checkNotNullMessage(names[3], "context.getString(R.stri…label_str68_before_lunch)");
        names[4] = context.getString(R.string.label_str68_after_lunch);
        AppUtils.checkNotNullMessage(names[4], "context.getString(R.stri….label_str68_after_lunch)");
        names[5] = context.getString(R.string.label_str68_before_dinner);
        AppUtils.checkNotNullMessage(names[5], "context.getString(R.stri…abel_str68_before_dinner)");
        names[6] = context.getString(R.string.label_str68_after_dinner);
        AppUtils.checkNotNullMessage(names[6], "context.getString(R.stri…label_str68_after_dinner)");
        names[7] = context.getString(R.string.label_str68_before_medication);
        AppUtils.checkNotNullMessage(names[7], "context.getString(R.stri…_str68_before_medication)");
        names[8] = context.getString(R.string.label_str68_after_medication);
        AppUtils.checkNotNullMessage(names[8], "context.getString(R.stri…l_str68_after_medication)");
        names[9] = context.getString(R.string.label_str68_before_ex);
        AppUtils.checkNotNullMessage(names[9], "context.getString(R.string.label_str68_before_ex)");
        names[10] = context.getString(R.string.label_str68_after_ex);
        AppUtils.checkNotNullMessage(names[10], "context.getString(R.string.label_str68_after_ex)");
        return CollectionUtils.toArrayList(names);
    }

    /**
     * Uses the first and last elements in the list's current order, so the pair spans all readings
     * only if that order puts the earliest date first and the latest last; for dates 1000 and 5000
     * it returns (1000, 86405000), and an empty list gives (0, 0).
     */
    public static Pair dayRange() {
        Long zero = 0L;
        Pair defaultRange = new Pair(zero, zero);
        // from the first reading's time to one day after the last reading's time
        return !listReading.isEmpty()
                ? new Pair(Long.valueOf(((BloodPressureRecord) listReading.get(0)).date), Long.valueOf(((BloodPressureRecord) CollectionsKt.last(listReading)).date + 86400000L))
                : defaultRange;
    }

    /**
     * Checks run top to bottom and the first match wins: 125 gives crisis, 95 stage 2, 85 stage 1,
     * 55 hypotension, and any value from 60 to 79 falls through to normal.
     */
    public static TypePressure levelBySystolic(int pressureValue) {
        if (pressureValue > 120) {
            return crisisLevel;
        }
        if (pressureValue >= 90) {
            return stage2Level;
        }
        return 80 <= pressureValue && pressureValue < 90 ? stage1Level :
                pressureValue < 60 ? hypotensionLevel : normalLevel;
    }

    /**
     * The two middle bands are tested first, then the ends: 135 gives stage 1, 125 elevated, 85
     * hypotension, 190 crisis, 150 stage 2, and 180 also stage 2 because crisis needs more than
     * 180; 90 to 119 gives normal.
     */
    public static TypePressure levelByValue(int value) {
        if (130 <= value && value < 140) {
            return stage1Level;
        }
        if (120 <= value && value < 130) {
            return elevatedLevel;
        }
        if (value < 90) {
            return hypotensionLevel;
        }
        if (value > 180) {
            return crisisLevel;
        }
        if (value >= 140) {
            return stage2Level;
        }
        return normalLevel;
    }

    public static TypePressure levelOf(BloodPressureRecord bloodPressure) {
        AppUtils.checkParameterNotNull(bloodPressure, "bloodPressure");
        int systolic = bloodPressure.systolic;
        if (systolic <= 180) {
            int diastolic = bloodPressure.diastolic;
            if (diastolic <= 120) {
                // Within crisis bounds, systolic 140 or more or diastolic 90 or more gives stage
                // 2; otherwise stage 1 wins if either value is in its band, then elevated, then
                // normal, then hypotension. Examples: 135/70 and 115/85 give stage 1, 125/75
                // elevated, 125/55 also elevated since that check comes first, 100/70 normal,
                // 85/70 and 100/55 hypotension.
                return systolic < 140 && diastolic < 90
                        ? (130 <= systolic && systolic < 140) || (80 <= diastolic && diastolic < 90)
                                ? stage1Level
                                : (120 <= systolic && systolic < 130) && diastolic < 80 ? elevatedLevel :
                                        systolic >= 90 && diastolic >= 60 ? normalLevel : hypotensionLevel
                        : stage2Level;
            }
        }
        // Reached when systolic is above 180 or diastolic is above 120; these inputs are classed
        // as crisis before any other rule runs.
        return crisisLevel;
    }

    /**
     * The input may be listReading itself, as in saveReading; a non-empty input yields a sorted
     * copy that replaces listReading, while an empty input clears the current listReading in
     * place, even when the input is some other empty list.
     */
    public static void refreshCache(ArrayList listBloodPressure) {
        AppUtils.checkParameterNotNull(listBloodPressure, "listBloodPressure");
        systolicList.clear();
        diastolicList.clear();
        pulseList.clear();
        if (!listBloodPressure.isEmpty()) {
            // Wrapping the sorted result in a new ArrayList makes listReading a separate object
            // from the input, even when the input was listReading.
            listReading = new ArrayList(CollectionSorts.sortedWith(listBloodPressure, new SortComparator(10)));
            // records is reassigned so it keeps pointing at the same object as listReading.
            records = listReading;
            for (Object item : listReading) {
                BloodPressureRecord record = (BloodPressureRecord) item;
                systolicList.add(Integer.valueOf(record.systolic));
                diastolicList.add(Integer.valueOf(record.diastolic));
                pulseList.add(Integer.valueOf(record.pulse));
            }
        } else {
            listReading.clear();
        }
    }
}
