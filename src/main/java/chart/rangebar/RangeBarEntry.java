/*
 * One immutable bar from minValue to maxValue at xPosition. The base Entry receives the midpoint
 * as its value. Equality and hashing use all three floats.
 */
package chart.rangebar;

import com.github.mikephil.charting.data.Entry;

public final class RangeBarEntry extends Entry {

    public final float xPosition;
    public final float minValue;
    public final float maxValue;

    /**
     * For example, x 3, min 80 and max 140 give the base entry a value of 110.
     */
    public RangeBarEntry(float xPosition, float minValue, float maxValue) {
        super(xPosition, (minValue + maxValue) / 2);
        this.xPosition = xPosition;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, just as
     * floatToIntBits does in hashCode, so entries that are equal always hash the same.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RangeBarEntry)) {
            return false;
        } else {
            RangeBarEntry that = (RangeBarEntry) other;
            return Float.compare(this.xPosition, that.xPosition) != 0 ? false : (Float.compare(this.minValue, that.minValue) != 0 ? false : Float.compare(this.maxValue, that.maxValue) == 0);
        }
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(this.xPosition);
        result = result * 31 + Float.floatToIntBits(this.minValue);
        result = result * 31 + Float.floatToIntBits(this.maxValue);
        return result;
    }

    @Override
    public String toString() {
        return "RangeBarEntry(xPosition=" + this.xPosition + ", min=" + this.minValue + ", max=" + this.maxValue + ")";
    }


}
