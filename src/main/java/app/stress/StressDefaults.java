/*
 * Holds seven static LazyValue holders for the stress provider singletons: three advice objects,
 * three range objects and one combined advice list. All of them are set once in the static block.
 * ADVICE_LAZY wraps StressRangeKind.ADVICE_LIST, whose invoke reads SECOND_LAZY, FOURTH_LAZY and
 * SIXTH_LAZY. Its value is therefore an array of the level 1, 2 and 3 range objects, in that
 * order.
 */
package app.stress;

import com.torvozo.bloodsugarpro.common.provider.stress.StressLevel1Advices;
import com.torvozo.bloodsugarpro.common.provider.stress.StressLevel1Range;
import com.torvozo.bloodsugarpro.common.provider.stress.StressLevel2Advices;
import com.torvozo.bloodsugarpro.common.provider.stress.StressLevel2Range;
import com.torvozo.bloodsugarpro.common.provider.stress.StressLevel3Advices;
import com.torvozo.bloodsugarpro.common.provider.stress.StressLevel3Range;

import core.LazyValue;

public abstract class StressDefaults {
    public static final LazyValue ADVICE_LAZY;
    public static final LazyValue FIFTH_LAZY;
    public static final LazyValue FIRST_LAZY;
    public static final LazyValue FOURTH_LAZY;
    public static final LazyValue SECOND_LAZY;
    public static final LazyValue SIXTH_LAZY;
    public static final LazyValue THIRD_LAZY;

    static {
        StressLevel1Advices stressLevel1Advices = StressLevel1Advices.INSTANCE;
        FIRST_LAZY = new LazyValue(stressLevel1Advices);
        StressLevel1Range stressLevel1Range = StressLevel1Range.INSTANCE;
        SECOND_LAZY = new LazyValue(stressLevel1Range);
        StressLevel2Advices stressLevel2Advices = StressLevel2Advices.INSTANCE;
        THIRD_LAZY = new LazyValue(stressLevel2Advices);
        StressLevel2Range stressLevel2Range = StressLevel2Range.INSTANCE;
        FOURTH_LAZY = new LazyValue(stressLevel2Range);
        StressLevel3Advices stressLevel3Advices = StressLevel3Advices.INSTANCE;
        FIFTH_LAZY = new LazyValue(stressLevel3Advices);
        StressLevel3Range stressLevel3Range = StressLevel3Range.INSTANCE;
        SIXTH_LAZY = new LazyValue(stressLevel3Range);
        // ADVICE_LAZY is assigned last. Its source reads the range holders above whenever its
        // value is taken, so those fields must already be set by then.
        StressRangeKind stressRangeKind = StressRangeKind.ADVICE_LIST;
        ADVICE_LAZY = new LazyValue(stressRangeKind);
    }
}
