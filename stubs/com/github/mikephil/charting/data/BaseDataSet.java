// Stand-in for MPAndroidChart's data.BaseDataSet (library not served here). Field letters are the
// obfuscated names the app's code uses: a = colours, b = value text colours, c = label,
// d = axis dependency (1 LEFT, 2 RIGHT), e = highlight enabled, f = value formatter,
// h = legend form size, i = legend line width, j = draw values, k = draw icons, m = value text
// size (px), n = visible. k(size) = setValueTextSize (dp), h() = getValueFormatter; j() (also
// called applyStyle, applyDefaultStyle, applyDefaults) hides the values; colors is the colour
// list under the name some callers give it (used instead of a when set).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet {

    public List<Integer> a;
    public List<Integer> b;
    public String c = "DataSet";
    public int d = 1;
    public boolean e = true;
    public ValueFormatter f;
    public float h = 8f;
    public float i = 3f;
    public boolean j = true;
    public boolean k = true;
    public float m = Utils.c(17f);
    public boolean n = true;
    public List<Integer> colors;

    public BaseDataSet(String label) {
        this.c = label;
        this.a = new ArrayList<>();
        this.b = new ArrayList<>();
        a.add(Color.rgb(140, 234, 255));
        b.add(Color.BLACK);
    }

    public void k(float size) {
        m = Utils.c(size);
    }

    public void setValueTextSize(float size) {
        k(size);
    }

    /** Hides the value texts (the obfuscated call passes no flag). */
    public void j() {
        j = false;
    }

    public void applyStyle() {
        j();
    }

    public void applyDefaultStyle() {
        j();
    }

    public void applyDefaults() {
        j();
    }

    public ValueFormatter h() {
        if (f == null) {
            return new DefaultValueFormatter(1);
        }
        return f;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        f = formatter;
    }

    public void setColors(List<Integer> colors) {
        a = colors;
    }

    public void setColor(int color) {
        a = new ArrayList<>();
        a.add(color);
    }

    public int getColor(int index) {
        List<Integer> list = colors != null ? colors : a;
        if (list == null || list.isEmpty()) {
            return Color.GRAY;
        }
        return ((Number) list.get(index % list.size())).intValue();
    }

    public int getValueTextColor(int index) {
        if (b == null || b.isEmpty()) {
            return Color.BLACK;
        }
        return ((Number) b.get(index % b.size())).intValue();
    }

    public void setDrawValues(boolean enabled) {
        j = enabled;
    }

    public void setVisible(boolean visible) {
        n = visible;
    }

    public String getLabel() {
        return c;
    }

    public abstract int getEntryCount();
}
