// Stand-in for MPAndroidChart's formatter.DefaultFillFormatter (library not served here): fills
// down to zero, or to the axis edge when the data lies wholly above/below zero.
package com.github.mikephil.charting.formatter;

public class DefaultFillFormatter implements IFillFormatter {

    public DefaultFillFormatter() {
    }

    /** The obfuscated code builds it through a merged class with an id; the id selects nothing. */
    public DefaultFillFormatter(int mergedClassId) {
    }

    @Override
    public float getFillLinePosition(float axisMinimum, float axisMaximum, float dataMin, float dataMax) {
        if (dataMax > 0 && dataMin < 0) {
            return 0f;
        }
        return dataMin >= 0 ? axisMinimum : axisMaximum;
    }
}
