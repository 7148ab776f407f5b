/*
 * Chart value formatter that prints the value cut to an int, then a space and the suffix: 72.6
 * with suffix "bpm" gives "72 bpm".
 */
package app.ui3;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class SuffixValueFormatter extends ValueFormatter {
    public final String suffix;

    public SuffixValueFormatter(String str) {
        this.suffix = str;
    }

    @Override // ValueFormatter
    public final String a(float f) {
        int i = (int) f;
        return i + " " + this.suffix;
    }
}
