/*
 * Chart value formatter that prints the value cut to an int toward zero: 72.9 gives "72" and -1.5
 * gives "-1".
 */
package app.ui3;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class IntValueFormatter extends ValueFormatter {
    @Override // ValueFormatter
    public final String a(float f) {
        return String.valueOf((int) f);
    }
}
