/*
 * Computes body mass index from centimetres and kilograms, sorts a value into one of twelve shared
 * adult or child BMI bands, and maps each band's label resource to a color and a background
 * drawable. The classify methods return one of the BmiCategory constants, and getCategoryColor and
 * getCategoryBackground take that category's labelRes back to pick the styling. The static block
 * starts the weighing history empty, and setRecords later fills it: it sorts the records and
 * rebuilds parallel height, weight and BMI lists, which getDateRange and callers then read. Many
 * public names are aliases that hold the same objects or delegate to the same method.
 */
package app.bmi2;

import app.bloodpressure.task.AppUtils;

import collections.CollectionSorts;
import collections.MapBuilder;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import lists.ListUtils;

import model.BmiCategory;
import bmi.BmiInfo;

import numbers.MathUtils;

import app.bloodsugar.chart.SortComparator;

import app.bloodsugar.detail.CollectionUtils;

public final class BmiUtils {
    /**
     * Records in the order produced by setRecords; getDateRange reads its first and last entries.
     * The field is public and static, so every caller shares one list, and setRecords assigns a
     * new list object rather than clearing this one, so a reference taken earlier keeps the old
     * data.
     */
    public static ArrayList<BmiInfo> records;

    /**
     * Heights in the same order as records, so index i here, in weightValues and in bmiValues all
     * belong to records.get(i) after setRecords.
     */
    public static ArrayList<Float> heightValues;

    public static ArrayList<Float> weightValues;

    public static ArrayList<Float> bmiValues;

    /**
     * Maps the gender codes 0, 1 and 2 to their display string resources; any other code has no
     * entry, so get returns null for it.
     */
    public static final HashMap<Integer, Integer> genderOptions = MapBuilder.hashMapOf(new Pair[]{new Pair(0, R.string.label_str68_gender_male), new Pair(1, R.string.label_str68_gender_female), new Pair(2, R.string.label_str68_gender_other)});

    /**
     * Each category holds a label string, a rule string and a color resource; getCategoryColor and
     * getCategoryBackground key on the label, not on the color stored here.
     */
    public static final BmiCategory adultVeryUnderweight = new BmiCategory(R.string.label_str68_very_severely_underweight, R.string.label_str68_rule_very_severely_underweight, R.color.primary25);

    public static final BmiCategory adultSeverelyUnderweight = new BmiCategory(R.string.label_str68_severely_underweight, R.string.label_str68_rule_severely_underweight, R.color.primary26);

    public static final BmiCategory adultUnderweight = new BmiCategory(R.string.label_str68_underweight, R.string.label_str68_rule_underweight, R.color.primary10);

    public static final BmiCategory adultNormal = new BmiCategory(R.string.label_str68_normal, R.string.label_str68_rule_normal_bmi, R.color.primary8);

    public static final BmiCategory adultOverweight = new BmiCategory(R.string.label_str68_overweight, R.string.label_str68_rule_overweight, R.color.primary18);

    public static final BmiCategory adultObeseClass1 = new BmiCategory(R.string.label_str68_obese_class_1, R.string.label_str68_rule_obese_class_1, R.color.primary13);

    public static final BmiCategory adultObeseClass2 = new BmiCategory(R.string.label_str68_obese_class_2, R.string.label_str68_rule_obese_class_2, R.color.primary14);

    public static final BmiCategory adultObeseClass3 = new BmiCategory(R.string.label_str68_obese_class_3, R.string.label_str68_rule_obese_class_3, R.color.primary15);

    /**
     * Child bands reuse the adult colors of the matching severity: primary10 for underweight,
     * primary8 for normal, primary18 for overweight and primary13 for obese.
     */
    public static final BmiCategory childUnderweight = new BmiCategory(R.string.label_str68_20_underweight, R.string.label_str68_rule_underweight_child, R.color.primary10);

    public static final BmiCategory childNormal = new BmiCategory(R.string.label_str68_20_normal, R.string.label_str68_rule_normal_bmi_child, R.color.primary8);

    public static final BmiCategory childOverweight = new BmiCategory(R.string.label_str68_20_overweight, R.string.label_str68_rule_overweight_child, R.color.primary18);

    public static final BmiCategory childObeseClass1 = new BmiCategory(R.string.label_str68_20_obese_class_1, R.string.label_str68_rule_obese_class_1_child, R.color.primary13);

    /**
     * Listed from lowest to highest BMI, the same order in which classifyAdultBmi tests its bands.
     */
    public static final ArrayList<BmiCategory> adultCategories = CollectionUtils.toList(new BmiCategory[]{adultVeryUnderweight, adultSeverelyUnderweight, adultUnderweight, adultNormal, adultOverweight, adultObeseClass1, adultObeseClass2, adultObeseClass3});

    /**
     * Only four bands: classifyChildBmi has no class 2 or 3 obesity and puts every BMI of 23.2 or
     * more in childObeseClass1.
     */
    public static final ArrayList<BmiCategory> childCategories = CollectionUtils.toList(new BmiCategory[]{childUnderweight, childNormal, childOverweight, childObeseClass1});

    // The BMI screens name the bands and tables this way too. The list names are also read only to
    // load this class before one of its methods runs.
    public static final BmiCategory ADULT_VERY_SEVERELY_UNDERWEIGHT = adultVeryUnderweight;
    public static final BmiCategory ADULT_SEVERELY_UNDERWEIGHT = adultSeverelyUnderweight;
    public static final BmiCategory ADULT_UNDERWEIGHT = adultUnderweight;
    public static final BmiCategory ADULT_NORMAL = adultNormal;
    public static final BmiCategory ADULT_OVERWEIGHT = adultOverweight;
    public static final BmiCategory ADULT_OBESE_CLASS1 = adultObeseClass1;
    public static final BmiCategory ADULT_OBESE_CLASS2 = adultObeseClass2;
    public static final BmiCategory ADULT_OBESE_CLASS3 = adultObeseClass3;
    public static final BmiCategory CHILD_UNDERWEIGHT = childUnderweight;
    public static final BmiCategory CHILD_NORMAL = childNormal;
    public static final BmiCategory CHILD_OVERWEIGHT = childOverweight;
    public static final BmiCategory CHILD_OBESE_CLASS1 = childObeseClass1;
    /**
     * These four names hold the same list object as adultCategories, so adding to or removing from
     * any of them changes all five.
     */
    public static final ArrayList<BmiCategory> categoryList = adultCategories;
    public static final ArrayList<BmiCategory> ENTRIES = adultCategories;
    public static final ArrayList<BmiCategory> ITEMS = adultCategories;
    public static final ArrayList<BmiCategory> bmiTable = adultCategories;

    /**
     * Returns 0 for a zero height instead of dividing by zero; a negative or NaN height still goes
     * through the formula. Example: 170 cm and 65 kg give 65 / (1.7 × 1.7), about 22.49, before
     * roundToOneDecimal.
     */
    public static float calculateBmi(float heightCm, float weightKg) {
        if (heightCm == 0.0f) {
            return 0.0f;
        }
        float heightM = (float) (heightCm / 100.0f);
        return roundToOneDecimal(weightKg / (heightM * heightM));
    }

    /**
     * Builds a "min - max" text, with no unit attached, of the weights whose BMI sits on the
     * healthy band's bounds at this height. Age 20 and over uses BMI 18.5 to 24.9; any younger age
     * uses 14.5 to 19.9. Example: a height of 1.8 m squared is 3.24, so an adult gets 59.94 and
     * 80.676 kg before rounding to one decimal.
     */
    public static String formatHealthyWeightRange(BmiInfo weightBmi, boolean isImperial) {
        float minValue;
        float maxValue;
        float heightM;
        float minHealthyWeight;
        float maxHealthyWeight;
        StringBuilder builder;
        AppUtils.checkParameterNotNull(weightBmi, "weightBmi");
        if (weightBmi.age >= 20) {
            heightM = (float) (weightBmi.height / 100);
            minHealthyWeight = 18.5f * heightM * heightM;
            maxHealthyWeight = 24.9f * heightM * heightM;
            // Pounds are rounded after the conversion, so the pound values are not derived from
            // the rounded kilogram values.
            if (isImperial) {
                // Convert kilograms to pounds by multiplying the weight in kilograms by 2.204623.
                minValue = roundToOneDecimal(minHealthyWeight * 2.204623f);
                maxValue = roundToOneDecimal(maxHealthyWeight * 2.204623f);
                builder = new StringBuilder();
                builder.append(minValue);
                builder.append(" - ");
                builder.append(maxValue);
            } else {
                minValue = roundToOneDecimal(minHealthyWeight);
                maxValue = roundToOneDecimal(maxHealthyWeight);
                builder = new StringBuilder();
                builder.append(minValue);
                builder.append(" - ");
                builder.append(maxValue);
            }
            return builder.toString();
        }
        // Reached for any age below 20, including zero or negative ages; the bounds are the same
        // as the start and end of classifyChildBmi's normal band.
        heightM = (float) (weightBmi.height / 100);
        minHealthyWeight = 14.5f * heightM * heightM;
        maxHealthyWeight = 19.9f * heightM * heightM;
        if (isImperial) {
            // Convert kilograms to pounds by multiplying the weight in kilograms by 2.204623.
            minValue = roundToOneDecimal(minHealthyWeight * 2.204623f);
            maxValue = roundToOneDecimal(maxHealthyWeight * 2.204623f);
            builder = new StringBuilder();
            builder.append(minValue);
            builder.append(" - ");
            builder.append(maxValue);
        } else {
            minValue = roundToOneDecimal(minHealthyWeight);
            maxValue = roundToOneDecimal(maxHealthyWeight);
            builder = new StringBuilder();
            builder.append(minValue);
            builder.append(" - ");
            builder.append(maxValue);
        }
        return builder.toString();
    }

    /**
     * Height in inches left over after whole feet. Example: 180 cm is about 70.87 inches; 70.87 /
     * 12 truncates to 5 feet, or 60 inches, leaving about 10.87. The int cast truncates toward
     * zero, so a negative height gives a negative remainder.
     */
    public static float inchesRemainder(float heightCm) {
        float heightInch = (float) (heightCm / 2.54f);
        return heightInch - (int) (heightInch / 12) * 12;
    }

    /**
     * Scales by ten, lets MathUtils.round produce the scaled value, and divides back by ten in
     * float, so the result keeps one decimal place.
     */
    public static float roundToOneDecimal(float value) {
        return MathUtils.round(value * 10.0f) / 10.0f;
    }

    static {
        // Starts the history empty so getDateRange and readers of the series lists see empty
        // lists, not null, before setRecords runs.
        records = new ArrayList();
        heightValues = new ArrayList();
        weightValues = new ArrayList();
        bmiValues = new ArrayList();
    }

    /**
     * Tests the label against each category in declaration order and returns the first match's
     * color; a label that matches none, such as 0, returns color_gray. Adult and child bands of
     * the same severity share a color, for example adultUnderweight and childUnderweight both give
     * heart_rest_slow_second.
     */
    public static int getCategoryColor(int labelResId) {
        Integer colorRes;
        if (labelResId == adultVeryUnderweight.labelRes) {
            colorRes = R.color.heart_target_hr_training_second;
        } else {
            if (labelResId == adultSeverelyUnderweight.labelRes) {
                return R.color.heart_warm_up_second;
            }
            if (labelResId == adultUnderweight.labelRes) {
                return R.color.heart_rest_slow_second;
            }
            if (labelResId == adultNormal.labelRes) {
                return R.color.heart_rest_normal_second;
            }
            if (labelResId == adultOverweight.labelRes) {
                return R.color.blood_rest_high_1_second;
            }
            if (labelResId == adultObeseClass1.labelRes) {
                return R.color.blood_rest_high_2_second;
            }
            if (labelResId == adultObeseClass2.labelRes) {
                return R.color.blood_rest_cris_second;
            }
            if (labelResId == adultObeseClass3.labelRes) {
                return R.color.heart_extreme_second;
            }
            if (labelResId == childUnderweight.labelRes) {
                return R.color.heart_rest_slow_second;
            }
            if (labelResId == childNormal.labelRes) {
                return R.color.heart_rest_normal_second;
            }
            if (labelResId == childOverweight.labelRes) {
                return R.color.blood_rest_high_1_second;
            }
            if (labelResId == childObeseClass1.labelRes) {
                return R.color.blood_rest_high_2_second;
            }
            return R.color.color_gray;
        }
        return colorRes;
    }

    /**
     * Same lookup order as getCategoryColor but returns a drawable; an unmatched label falls back
     * to bg_type_green, the drawable also used for both normal bands.
     */
    public static int getCategoryBackground(int labelResId) {
        Integer backgroundRes;
        if (labelResId == adultVeryUnderweight.labelRes) {
            backgroundRes = R.drawable.bg_type_pink;
        } else {
            if (labelResId == adultSeverelyUnderweight.labelRes) {
                return R.drawable.bg_type_purple;
            }
            if (labelResId == adultUnderweight.labelRes) {
                return R.drawable.bg_type_blue;
            }
            if (labelResId == adultNormal.labelRes) {
                return R.drawable.bg_type_green;
            }
            if (labelResId == adultOverweight.labelRes) {
                return R.drawable.bg_type_yellow;
            }
            if (labelResId == adultObeseClass1.labelRes) {
                return R.drawable.bg_type_orange;
            }
            if (labelResId == adultObeseClass2.labelRes) {
                return R.drawable.bg_type_orange_2;
            }
            if (labelResId == adultObeseClass3.labelRes) {
                return R.drawable.bg_type_red;
            }
            if (labelResId == childUnderweight.labelRes) {
                return R.drawable.bg_type_blue;
            }
            if (labelResId == childNormal.labelRes) {
                return R.drawable.bg_type_green;
            }
            if (labelResId == childOverweight.labelRes) {
                return R.drawable.bg_type_yellow;
            }
            if (labelResId == childObeseClass1.labelRes) {
                return R.drawable.bg_type_orange;
            }
            return R.drawable.bg_type_green;
        }
        return backgroundRes;
    }

    /**
     * Copies each record's bmi into a new list in the input's order; an empty input gives an empty
     * list.
     */
    public static ArrayList<Float> extractBmis(ArrayList<BmiInfo> listWeightBmi) {
        AppUtils.checkParameterNotNull(listWeightBmi, "listWeightBmi");
        ArrayList result = new ArrayList();
        Iterator it = listWeightBmi.iterator();
        while (it.hasNext()) {
            result.add(Float.valueOf(((BmiInfo) it.next()).bmi));
        }
        return result;
    }

    public static ArrayList<Float> extractHeights(ArrayList<BmiInfo> listWeightBmi) {
        AppUtils.checkParameterNotNull(listWeightBmi, "listWeightBmi");
        ArrayList result = new ArrayList();
        Iterator it = listWeightBmi.iterator();
        while (it.hasNext()) {
            result.add(Float.valueOf(((BmiInfo) it.next()).height));
        }
        return result;
    }

    /**
     * When isImperial is set, each weight is converted on its own without rounding, so 70 kg
     * becomes about 154.32 lb; otherwise the stored values are copied unchanged.
     */
    public static ArrayList<Float> extractWeightValues(ArrayList<BmiInfo> listWeightBmi, boolean isImperial) {
        AppUtils.checkParameterNotNull(listWeightBmi, "listWeightBmi");
        ArrayList<Float> result = new ArrayList();
        Iterator it = listWeightBmi.iterator();
        while (it.hasNext()) {
            BmiInfo wb = (BmiInfo) it.next();
            float value = isImperial ? wb.weight * 2.204623f : wb.weight;
            result.add(Float.valueOf(value));
        }
        return result;
    }

    // The range ends one day after the last record's timestamp.
    public static Pair getDateRange() {
        // An empty history yields the pair (0, 0); otherwise both ends come from the first and
        // last records in the order setRecords left them, so the range is only as ordered as that
        // sort.
        Pair dateRange = new Pair(0L, 0L);
        return records.isEmpty() ? dateRange : new Pair(Long.valueOf(((BmiInfo) records.get(0)).date), Long.valueOf(((BmiInfo) ListUtils.getFromEnd(records, 1)).date + 86400000));
    }

    /**
     * Tests bands from lowest upward and returns the first that contains bmi. Bounds are tenths
     * and inclusive, so values rounded to one decimal fall inside a band; values between bands,
     * such as 16.95 or 29.95, and NaN match no test and return the initial adultNormal. Example:
     * 22.5 fails the first three tests and meets 18.5 ≤ 22.5 ≤ 24.9.
     */
    public static BmiCategory classifyAdultBmi(float bmi) {
        BmiCategory category = adultNormal;
        if (bmi < 16.0f) {
            return adultVeryUnderweight;
        }
        if (((double) 16.0f) <= bmi && bmi <= ((double) 16.9f)) {
            return adultSeverelyUnderweight;
        }
        if (((double) 17.0f) <= bmi && bmi <= ((double) 18.4f)) {
            return adultUnderweight;
        }
        if (((double) 18.5f) <= bmi && bmi <= ((double) 24.9f)) {
            return adultNormal;
        }
        if (((double) 25.0f) <= bmi && bmi <= ((double) 29.9f)) {
            return adultOverweight;
        }
        if (((double) 30.0f) <= bmi && bmi <= ((double) 34.9f)) {
            return adultObeseClass1;
        }
        if (((double) 35.0f) <= bmi && bmi <= ((double) 39.9f)) {
            return adultObeseClass2;
        }
        if (bmi >= 40.0f) {
            return adultObeseClass3;
        }
        return category;
    }

    /**
     * As with adults, inputs between bands, such as 19.95 or 23.15, and NaN return childNormal.
     */
    // The chart builders and the repository ask for the band under these names.
    public static BmiCategory getAdultCategory(float bmi) {
        // Delegates unchanged, so it returns the same shared BmiCategory instance as
        // classifyAdultBmi.
        return classifyAdultBmi(bmi);
    }

    /**
     * Same result as classifyChildBmi; classifyChild and youthCategory below delegate the same
     * way.
     */
    public static BmiCategory getChildCategory(float bmi) {
        return classifyChildBmi(bmi);
    }

    // The report and tracker files name the series this way: extractWeights gives the heights.
    public static ArrayList<Float> extractWeights(ArrayList<BmiInfo> listWeightBmi) {
        return extractHeights(listWeightBmi);
    }

    /**
     * Returns the same values as extractWeights, since both delegate to extractHeights.
     */
    public static ArrayList<Float> extractHeightValues(ArrayList<BmiInfo> listWeightBmi) {
        return extractHeights(listWeightBmi);
    }

    public static ArrayList<Float> extractBmiValues(ArrayList<BmiInfo> listWeightBmi) {
        return extractBmis(listWeightBmi);
    }

    public static BmiCategory classifyAdult(float bmi) {
        return classifyAdultBmi(bmi);
    }

    public static BmiCategory classifyChild(float bmi) {
        return classifyChildBmi(bmi);
    }

    public static BmiCategory adultCategory(float bmi) {
        return classifyAdultBmi(bmi);
    }

    public static BmiCategory youthCategory(float bmi) {
        return classifyChildBmi(bmi);
    }

    /**
     * Rounds to one decimal place through roundToOneDecimal.
     */
    public static float round(float value) {
        return roundToOneDecimal(value);
    }

    public static int getColor(int labelResId) {
        return getCategoryColor(labelResId);
    }

    public static int backgroundColorOf(int labelResId) {
        return getCategoryColor(labelResId);
    }

    /**
     * Uses the under-20 cut-offs 14.5, 20.0 and 23.2. Example: 21.0 meets 20.0 ≤ 21.0 ≤ 23.1 and
     * returns childOverweight; 14.5 is already normal because the second test includes its lower
     * bound.
     */
    public static BmiCategory classifyChildBmi(float bmi) {
        BmiCategory category = childNormal;
        if (bmi < 14.5f) {
            return childUnderweight;
        }
        if (((double) 14.5f) <= bmi && bmi <= ((double) 19.9f)) {
            return category;
        }
        if (((double) 20.0f) <= bmi && bmi <= ((double) 23.1f)) {
            return childOverweight;
        }
        if (bmi >= 23.2f) {
            return childObeseClass1;
        }
        return category;
    }

    /**
     * Replaces all four static lists with new objects: stores the result of sorting with
     * SortComparator(13) in a new ArrayList, then walks it once to fill the height, weight and BMI
     * lists, keeping all four the same length. Weights are stored without the unit conversion that
     * extractWeightValues applies. An empty input resets everything to empty lists, which makes
     * getDateRange return (0, 0).
     */
    public static void setRecords(ArrayList<BmiInfo> listWeightBmi) {
        AppUtils.checkParameterNotNull(listWeightBmi, "listWeightBmi");
        if (!listWeightBmi.isEmpty()) {
            records = new ArrayList((Collection) CollectionSorts.sortedBy(listWeightBmi, new SortComparator(13)));
            heightValues = new ArrayList();
            weightValues = new ArrayList();
            bmiValues = new ArrayList();
            Iterator it = ((Iterable) records).iterator();
            while (it.hasNext()) {
                BmiInfo item = (BmiInfo) it.next();
                heightValues.add(Float.valueOf(item.height));
                weightValues.add(Float.valueOf(item.weight));
                bmiValues.add(Float.valueOf(item.bmi));
            }
        } else {
            records = new ArrayList();
            heightValues = new ArrayList();
            weightValues = new ArrayList();
            bmiValues = new ArrayList();
        }
    }
}
