/*
 * Static reference data and helpers for classifying blood sugar readings. The static block fills a
 * table of label string ids keyed 0 to 7 and eight BloodSugarType entries. It also builds four
 * RangeContent blocks, each a sequence of heading, spacer and message items, and an empty reading
 * list. getRangeLabelRes compares a reading with a type's low, normal and preDiabetes limits.
 * getTypeName and getTypeIdByName translate between type ids and their label strings through
 * labelResIds. Unit conversion divides mg/dL by 18 for unit 1, and setSugarList replaces the
 * shared list with a sorted copy.
 */
package bloodsugar.range;

import android.content.Context;

import app.bloodsugar.chart.SortComparator;
import app.bloodsugar.detail.CollectionUtils;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.services.ServiceImport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import maths.MathUtils;
import model.BloodSugar;
import model.BloodSugarType;
import model.RangeContent;
import model.RangeHeadItem;
import model.RangeMessageItem;
import model.RangeSpacerItem;
import sorting.CollectionSorts;
import utils.AppUtils;

public final class BloodSugarRanges {
    /**
     * All methods are static; this instance holds no state of its own.
     */
    public static final BloodSugarRanges instance = new BloodSugarRanges();
    /**
     * Maps a type id (0 to 7) to the string resource of its name; getTypeName and getTypeIdByName
     * both depend on every type id in types having a key here.
     */
    public static final HashMap<Integer, Integer> labelResIds = new HashMap<>();
    /**
     * Same object as the first element of types.
     */
    public static final BloodSugarType defaultType;
    /**
     * The first two constructor arguments of each entry equal its position in the list, and
     * getTypeById indexes this list directly by id. Entries 3 and 4 are built with different
     * numbers from the others.
     */
    public static List<BloodSugarType> types;
    /**
     * Each RangeContent holds an ordered list of items in which RangeSpacerItem.INSTANCE separates
     * groups of headings and messages, and the items are shown in list order.
     */
    public static final RangeContent lowRangeContent;
    public static final RangeContent normalRangeContent;
    public static final RangeContent prediabetesRangeContent;
    public static final RangeContent diabetesRangeContent;
    /**
     * Replaced as a whole by setSugarList rather than changed in place, so code that kept the old
     * reference still sees the old list.
     */
    public static ArrayList<BloodSugar> sugarList;

    static {
        // Keys line up with the type ids built below; an id without a key falls back to
        // label_str68_my_default in getTypeName and fails checkNotNull in getTypeIdByName.
        labelResIds.put(0, R.string.label_str68_my_default);
        labelResIds.put(1, R.string.label_str68_fasting);
        labelResIds.put(2, R.string.label_str68_before_meal);
        labelResIds.put(3, R.string.label_str68_after_meal_1h);
        labelResIds.put(4, R.string.label_str68_after_meal_2h);
        labelResIds.put(5, R.string.label_str68_asleep);
        labelResIds.put(6, R.string.label_str68_before_exercise);
        labelResIds.put(7, R.string.label_str68_after_exercise);
        defaultType = new BloodSugarType(0, 0, 71.0F, 98.0F, 125.0F, 126.0F);
        types = CollectionUtils.listOf(defaultType, new BloodSugarType(1, 1, 71.0F, 98.0F, 125.0F, 126.0F), new BloodSugarType(2, 2, 71.0F, 98.0F, 125.0F, 126.0F), new BloodSugarType(3, 3, 71.0F, 139.0F, 152.0F, 153.0F), new BloodSugarType(4, 4, 71.0F, 84.0F, 125.0F, 126.0F), new BloodSugarType(5, 5, 71.0F, 98.0F, 125.0F, 126.0F), new BloodSugarType(6, 6, 71.0F, 98.0F, 125.0F, 126.0F), new BloodSugarType(7, 7, 71.0F, 98.0F, 125.0F, 126.0F));
        lowRangeContent = new RangeContent(CollectionUtils.listOf(new RangeHeadItem(R.string.label_str68_blood_sugar_low_head), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_low_msg_1), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_low_msg_2), new RangeMessageItem(R.string.label_str68_blood_sugar_low_msg_3), new RangeMessageItem(R.string.label_str68_blood_sugar_low_msg_4), new RangeMessageItem(R.string.label_str68_blood_sugar_low_msg_5), new RangeMessageItem(R.string.label_str68_blood_sugar_low_msg_6), new RangeMessageItem(R.string.label_str68_blood_sugar_low_msg_7), new RangeMessageItem(R.string.label_str68_blood_sugar_low_msg_8), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_low_msg_9), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_low_msg_10)));
        normalRangeContent = new RangeContent(CollectionUtils.listOf(new RangeHeadItem(R.string.label_str68_blood_sugar_normal_head), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_normal_msg_1), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_normal_msg_2), new RangeMessageItem(R.string.label_str68_blood_sugar_normal_msg_3), new RangeMessageItem(R.string.label_str68_blood_sugar_normal_msg_4), new RangeMessageItem(R.string.label_str68_blood_sugar_normal_msg_5), new RangeMessageItem(R.string.label_str68_blood_sugar_normal_msg_6), new RangeMessageItem(R.string.label_str68_blood_sugar_normal_msg_7), new RangeMessageItem(R.string.label_str68_blood_sugar_normal_msg_8), new RangeMessageItem(R.string.label_str68_blood_sugar_normal_msg_9)));
        // The prediabetes and diabetes blocks each contain two RangeHeadItem sections, while the
        // low and normal blocks each have one.
        prediabetesRangeContent = new RangeContent(CollectionUtils.listOf(new RangeHeadItem(R.string.label_str68_blood_sugar_prediabetes_head_1), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_1_1), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_1_2), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_1_3), new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_1_4), new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_1_5), new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_1_6), new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_1_7), RangeSpacerItem.INSTANCE, new RangeHeadItem(R.string.label_str68_blood_sugar_prediabetes_head_2), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_2_1), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_2_2), new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_2_3), new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_2_4), new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_2_5), new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_2_6), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_prediabetes_msg_2_7)));
        diabetesRangeContent = new RangeContent(CollectionUtils.listOf(new RangeHeadItem(R.string.label_str68_blood_sugar_diabetes_head_1), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_diabetes_msg_1_1), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_diabetes_msg_1_2), new RangeMessageItem(R.string.label_str68_blood_sugar_diabetes_msg_1_3), new RangeMessageItem(R.string.label_str68_blood_sugar_diabetes_msg_1_4), new RangeMessageItem(R.string.label_str68_blood_sugar_diabetes_msg_1_5), new RangeMessageItem(R.string.label_str68_blood_sugar_diabetes_msg_1_6), RangeSpacerItem.INSTANCE, new RangeHeadItem(R.string.label_str68_blood_sugar_diabetes_head_2), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_diabetes_msg_2_1), new RangeMessageItem(R.string.label_str68_blood_sugar_diabetes_msg_2_2), new RangeMessageItem(R.string.label_str68_blood_sugar_diabetes_msg_2_3), new RangeMessageItem(R.string.label_str68_blood_sugar_diabetes_msg_2_4), RangeSpacerItem.INSTANCE, new RangeMessageItem(R.string.label_str68_blood_sugar_diabetes_msg_2_5)));
        // Starts empty and is filled only through setSugarList.
        sugarList = new ArrayList();
    }

    /**
     * Scales by 10, rounds to an int and scales back: 5.56 gives 55.6, then 56, then 5.6.
     */
    public static float roundToOneDecimal(float n) {
        return ((float) MathUtils.roundToInt(n * 10.0F)) / 10.0F;
    }

    public static int getRangeLabelRes(BloodSugar bloodSugar, BloodSugarType bloodSugarType) {
        AppUtils.checkParameterNotNull(bloodSugar, "bloodSugar");
        AppUtils.checkParameterNotNull(bloodSugarType, "bloodSugarType");
        // The limits are converted with unit 0, which leaves them unchanged, so the reading and
        // the limits must share the same unit. Each comparison uses <=, so a value equal to a
        // limit falls into the lower band. For example, with low 71, normal 98 and preDiabetes
        // 125, a value of 100 passes 71 and 98 and stops at 125, giving pre_diabetes; 126 gives
        // diabetes.
        return bloodSugar.value <= convertFromMgDl(bloodSugarType.low, 0) ? R.string.label_str68_low : (bloodSugar.value <= convertFromMgDl(bloodSugarType.normal, 0) ? R.string.label_str68_normal : (bloodSugar.value <= convertFromMgDl(bloodSugarType.preDiabetes, 0) ? R.string.label_str68_pre_diabetes : R.string.label_str68_diabetes));
    }

    public static String getTypeName(Context context, BloodSugarType bloodSugarType) {
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(bloodSugarType, "bloodSugarType");
        // An id with no entry, for example 9, returns null here and falls back to
        // label_str68_my_default.
        Number number = (Integer) labelResIds.get(bloodSugarType.id);
        if (number == null)
            number = R.string.label_str68_my_default;
        String string = context.getString(number.intValue());
        AppUtils.checkNotNullMessage(string, "context.getString(names[…g.label_str68_my_default)");
        return string;
    }

    public static BloodSugarType getTypeById(int id) {
        // The id is used as a list position; any id outside 0 to 7 throws
        // IndexOutOfBoundsException.
        return types.get(id);
    }

    public static int getTypeIdByName(ServiceImport context, String s) {
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(s, "s");
        int typeId = 0;

        // The loop checks every type without breaking, so if several labels equal s, the last
        // match wins; with no match the result stays 0, the default type.
        for (BloodSugarType type : types) {
            Object resId = labelResIds.get(type.id);
            // Fails if a type id has no label entry, so types and labelResIds must be kept in
            // step.
            AppUtils.checkNotNull(resId);
            int labelRes = ((Number) resId).intValue();
            String label = context.getString(labelRes);
            if (AppUtils.equalsNullSafe(s, label)) {
                typeId = type.id;
            }
        }

        return typeId;
    }

    // Unit 1 means the value is shown in mmol/L, so the mg/dL value is divided by 18.
    public static float convertFromMgDl(float value, int unit) {
        // Any unit other than 1, including 0, returns the value unchanged; for example, 126 with
        // unit 1 gives 7.0.
        return unit == 1 ? value / 18.0F : value;
    }

    // The analyzer and the share builders call the same mg/dL -> shown-unit conversion under these
    // names: the range labels and the add screen pass the shown unit, while a stored reading (always
    // mg/dL) is compared with its limits under unit 0.
    public static float convertToMgDl(float value, int unit) {
        return convertFromMgDl(value, unit);
    }

    public static float convertUnit(float value, int unit) {
        return convertFromMgDl(value, unit);
    }

    public static void setSugarList(List listSugar) {
        AppUtils.checkParameterNotNull(listSugar, "listSugar");
        // An empty input gives a new empty list without calling the sorter; otherwise the readings
        // are copied in the order set by SortComparator(12).
        sugarList = !listSugar.isEmpty() ? new ArrayList(CollectionSorts.sortedWith(listSugar, new SortComparator(12))) : new ArrayList();
    }
}
