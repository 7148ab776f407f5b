/*
 * One lambda class whose eight shared instances each produce a different stress value, chosen by
 * kind. Kind 0 gathers the three advice ranges from StressDefaults, and kinds 1 to 3 build a
 * single StressRange through rangeFor. Kind 4 lists the low, medium and high ranges from
 * StressRangeLookup, and kinds 5 to 7 pick a description string through descriptionResId.
 * StressDefaults and StressRangeLookup wrap these instances in LazyValue holders, and StressLevels
 * hands the description ones to its levels.
 */
package app.stress;

import app.bloodsugar.detail.CollectionUtils;
import stress.StressRange;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.provider.stress.StressAdviceRange;

import app.util.collection.KotlinLambda;

import functions.Function0;

import collections.ArraysKt;

import random.RandomSource;

public final class StressRangeKind extends KotlinLambda implements Function0 {
    public static final StressRangeKind ADVICE_LIST = new StressRangeKind(0);
    public static final StressRangeKind RANGE_HIGH = new StressRangeKind(1);
    public static final StressRangeKind RANGE_LOW = new StressRangeKind(2);
    public static final StressRangeKind RANGE_MEDIUM = new StressRangeKind(3);
    public static final StressRangeKind RANGE_ALL = new StressRangeKind(4);
    public static final StressRangeKind DESC_HIGH = new StressRangeKind(5);
    public static final StressRangeKind DESC_LOW = new StressRangeKind(6);
    public static final StressRangeKind DESC_MEDIUM = new StressRangeKind(7);
    public final int kind;

    public StressRangeKind(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // invoke only dispatches; rangeFor and descriptionResId switch on kind again, so a kind
        // must land in the same group in both switches. Example: kind 7 hits invoke's default and
        // then descriptionResId's default, which gives a medium description.
        switch (this.kind) {
            case 0:
                return new StressAdviceRange[]{(StressAdviceRange) StressDefaults.SECOND_LAZY.getValue(), (StressAdviceRange) StressDefaults.FOURTH_LAZY.getValue(), (StressAdviceRange) StressDefaults.SIXTH_LAZY.getValue()};
            case 1:
                return rangeFor();
            case 2:
                return rangeFor();
            case 3:
                return rangeFor();
            case 4:
                // The list order is low, medium, high, and findRangeFor scans it in that order and
                // returns the first match. DEFAULT_LAZY holds the high range.
                return CollectionUtils.listOf(new StressRange[]{(StressRange) StressRangeLookup.LOW_LAZY.getValue(), (StressRange) StressRangeLookup.MEDIUM_LAZY.getValue(), (StressRange) StressRangeLookup.DEFAULT_LAZY.getValue()});
            case 5:
                return descriptionResId();
            case 6:
                return descriptionResId();
            default:
                return descriptionResId();
        }
    }

    // Picks one of the three description strings at random.
    public final Integer descriptionResId() {
        // Each call draws again from RandomSource.DEFAULT, so two calls for the same level can
        // return different resource ids. Kind 5 is high, 6 is low, and any other kind is medium.
        switch (this.kind) {
            case 5:
                return (Integer) ArraysKt.randomElement(new Integer[]{Integer.valueOf(R.string.label_str68_desc_stress_high_1), Integer.valueOf(R.string.label_str68_desc_stress_high_2), Integer.valueOf(R.string.label_str68_desc_stress_high_3)}, RandomSource.DEFAULT);
            case 6:
                return (Integer) ArraysKt.randomElement(new Integer[]{Integer.valueOf(R.string.label_str68_desc_stress_low_1), Integer.valueOf(R.string.label_str68_desc_stress_low_2), Integer.valueOf(R.string.label_str68_desc_stress_low_3)}, RandomSource.DEFAULT);
            default:
                return (Integer) ArraysKt.randomElement(new Integer[]{Integer.valueOf(R.string.label_str68_desc_stress_medium_1), Integer.valueOf(R.string.label_str68_desc_stress_medium_2), Integer.valueOf(R.string.label_str68_desc_stress_medium_3)}, RandomSource.DEFAULT);
        }
    }

    public final StressRange rangeFor() {
        // The pairs 0–39, 40–69 and 70–100 cover 0 to 100 with no gap or overlap. Any kind other
        // than 1 or 2 gets the medium pair, as kind 3 does.
        switch (this.kind) {
            case 1:
                return new StressRange(70, 100, StressLevels.HIGH_LEVEL);
            case 2:
                return new StressRange(0, 39, StressLevels.LOW_LEVEL);
            default:
                return new StressRange(40, 69, StressLevels.MEDIUM_LEVEL);
        }
    }
}
