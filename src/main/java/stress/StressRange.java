/*
 * An immutable value that pairs a min-to-max span with its StressState. Equality, hashing and text
 * use only those three values. A LazyValue built with a ReminderActionLambda over this range is
 * held under two names, lazyDescriptor and range.
 */
package stress;

import lazy.LazyValue;

import app.reminder2.ReminderActionLambda;

import app.bloodpressure.task.AppUtils;

public final class StressRange {
    
    public final int maxValue;
    
    public final int minValue;
    
    public final StressState stressState;
    
    public final LazyValue lazyDescriptor;

    /** The same IntRange holder under the name the advice ranges read. */
    public final LazyValue range;

    public StressRange(int minValue, int maxValue, StressState stressState) {
        // stressState must be non-null, because hashCode calls its hashCode without a check.
        AppUtils.checkParameterNotNull(stressState, "stressState");
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stressState = stressState;
        this.lazyDescriptor = new LazyValue(new ReminderActionLambda(4, this));
        // Both fields point to one LazyValue, so whatever it holds is shared between the two
        // names.
        this.range = this.lazyDescriptor;
    }

    /** The level under the name the Kotlin screens read (range.state). */
    public final StressState getState() {
        return this.stressState;
    }

    /**
     * The lazy fields are left out, so two ranges with the same bounds and state are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StressRange)) {
            return false;
        }
        StressRange stressRange = (StressRange) obj;
        if (this.minValue != stressRange.minValue || this.maxValue != stressRange.maxValue || !AppUtils.equalsNullSafe(this.stressState, stressRange.stressState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: min 0 and max 25 give (0*31+25)*31 = 775, plus the state's hash.
        return this.stressState.hashCode() + (((this.minValue * 31) + this.maxValue) * 31);
    }

    public final String toString() {
        return "StressRange(min=" + this.minValue + ", max=" + this.maxValue + ", stressState=" + this.stressState + ")";
    }
}
