// Stand-in for MPAndroidChart's components.AxisBase (library not served here). Field letters are
// the obfuscated names the app's code uses:
// f = value formatter, g/h = grid colour/width, i/j = axis line colour/width, k = label values,
// l = label count in k, m = decimals, n = wanted label count, o = granularity, p = granularity on,
// q = draw grid lines, r = draw axis line, s = draw labels, t = grid dash effect, u = limit lines,
// v = limit lines behind data, w/x = space below/above the data, y/z = custom min/max set,
// A = axis maximum, B = axis minimum, C = axis range.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public abstract class AxisBase extends ComponentBase {

    public ValueFormatter f;
    public int g = Color.GRAY;
    public float h = 1f;
    public int i = Color.GRAY;
    public float j = 1f;
    public float[] k = new float[0];
    public int l;
    public int m;
    public int n = 6;
    public float o = 1f;
    public boolean p = false;
    public boolean q = true;
    public boolean r = true;
    public boolean s = true;
    public DashPathEffect t = null;
    public ArrayList u = new ArrayList();
    public boolean v = false;
    public float w = 0f;
    public float x = 0f;
    public boolean y = false;
    public boolean z = false;
    public float A = 0f;
    public float B = 0f;
    public float C = 0f;

    public AxisBase() {
        d = Utils.c(10f);
        b = Utils.c(5f);
        c = Utils.c(5f);
    }

    /** Sets the default axis text size (the obfuscated call passes no size). */
    public void c() {
        setTextSize(10f);
    }

    /** The longest label this axis shows. */
    public String d() {
        String longest = "";
        for (int index = 0; index < l; index++) {
            String text = e().a(k[index]);
            if (text != null && text.length() > longest.length()) {
                longest = text;
            }
        }
        return longest;
    }

    /** The value formatter, a plain number formatter when none was set. */
    public ValueFormatter e() {
        if (f == null || (f instanceof DefaultAxisValueFormatter && ((DefaultAxisValueFormatter) f).digits != m)) {
            f = new DefaultAxisValueFormatter(m);
        }
        return f;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        f = formatter;
    }

    public void setDrawGridLines(boolean enabled) {
        q = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        r = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        s = enabled;
    }

    public void setGranularity(float granularity) {
        o = granularity;
        p = true;
    }

    public void setLabelCount(int count) {
        n = Math.max(2, Math.min(25, count));
    }

    public void setAxisMinimum(float min) {
        y = true;
        B = min;
        C = Math.abs(A - min);
    }

    public void setAxisMaximum(float max) {
        z = true;
        A = max;
        C = Math.abs(max - B);
    }

    /** Works out the shown range from the data range, unless a custom minimum/maximum is set. */
    public void calculate(float dataMin, float dataMax) {
        float min = y ? B : dataMin - w;
        float max = z ? A : dataMax + x;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        B = min;
        A = max;
        C = Math.abs(max - min);
    }
}
