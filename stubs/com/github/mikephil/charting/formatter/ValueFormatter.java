// Stand-in for MPAndroidChart's formatter.ValueFormatter (library not served here): turns a value
// into the text drawn for it. a(value) = getFormattedValue.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String a(float value) {
        return String.valueOf(value);
    }
}
