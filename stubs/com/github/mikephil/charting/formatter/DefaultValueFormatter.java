// Stand-in for MPAndroidChart's formatter.DefaultValueFormatter (library not served here): the
// value with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter extends ValueFormatter {

    public final int digits;
    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String a(float value) {
        return format.format(value);
    }
}
