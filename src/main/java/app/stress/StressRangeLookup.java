/*
 * Holds lazily built stress ranges and maps a stress value to its range. The LOW, MEDIUM and
 * DEFAULT holders each wrap one range kind, with DEFAULT wrapping the high range. ALL_LAZY wraps
 * the list of all three, which findRangeFor scans.
 */
package app.stress;

import stress.StressRange;

import core.LazyValue;

import java.util.List;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class StressRangeLookup {
    public static final LazyValue ALL_LAZY;
    public static final LazyValue DEFAULT_LAZY;
    public static final LazyValue LOW_LAZY;
    public static final LazyValue MEDIUM_LAZY;
    /** ALL_LAZY under the name the advice view reads. */
    public static final LazyValue rangesDelegate;

    static {
        StressRangeKind stressRangeKind = StressRangeKind.RANGE_LOW;
        LOW_LAZY = new LazyValue(stressRangeKind);
        StressRangeKind stressRangeKind2 = StressRangeKind.RANGE_MEDIUM;
        MEDIUM_LAZY = new LazyValue(stressRangeKind2);
        StressRangeKind stressRangeKind3 = StressRangeKind.RANGE_HIGH;
        DEFAULT_LAZY = new LazyValue(stressRangeKind3);
        StressRangeKind stressRangeKind4 = StressRangeKind.RANGE_ALL;
        ALL_LAZY = new LazyValue(stressRangeKind4);
        rangesDelegate = ALL_LAZY;
    }

    // Returns the range containing the value, or the high range if none does.
    public static StressRange findRangeFor(int i) {
        // Each range's bounds come from its lazyDescriptor, and the test is first <= i <= last,
        // inclusive at both ends, in list order low, medium, high. A value that no range contains,
        // negative or not, also ends on the high range.
        for (StressRange stressRange : (List<StressRange>) ALL_LAZY.getValue()) {
            IntProgression rangeBounds = (IntRange) stressRange.lazyDescriptor.getValue();
            int i2 = rangeBounds.getFirst();
            if (rangeBounds.getLast() >= i && i2 <= i) {
                return stressRange;
            }
        }
        return (StressRange) DEFAULT_LAZY.getValue();
    }
}
