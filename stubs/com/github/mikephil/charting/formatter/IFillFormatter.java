// Stand-in for MPAndroidChart's formatter.IFillFormatter (library not served here): where the
// filled area under a line ends.
package com.github.mikephil.charting.formatter;

public interface IFillFormatter {

    float getFillLinePosition(float axisMinimum, float axisMaximum, float dataMin, float dataMax);
}
