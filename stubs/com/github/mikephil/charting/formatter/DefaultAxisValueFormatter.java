// Stand-in for MPAndroidChart's formatter.DefaultAxisValueFormatter (library not served here):
// axis labels with as many decimals as the label step needs.
package com.github.mikephil.charting.formatter;

public class DefaultAxisValueFormatter extends DefaultValueFormatter {

    public DefaultAxisValueFormatter(int digits) {
        super(digits);
    }
}
