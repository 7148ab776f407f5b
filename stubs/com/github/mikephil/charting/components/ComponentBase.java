// Stand-in for MPAndroidChart's components.ComponentBase (library not served here).
// a = enabled, b = x offset, c = y offset, d = text size (px), e = text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    public boolean a = true;
    public float b = Utils.c(5f);
    public float c = Utils.c(5f);
    public float d = Utils.c(10f);
    public int e = Color.BLACK;

    public void setEnabled(boolean enabled) {
        a = enabled;
    }

    public boolean isEnabled() {
        return a;
    }

    /** Text size in dp, kept between 6 and 24. */
    public void setTextSize(float size) {
        d = Utils.c(Math.max(6f, Math.min(24f, size)));
    }

    public void setTextColor(int color) {
        e = color;
    }

    public void setXOffset(float dp) {
        b = Utils.c(dp);
    }

    public void setYOffset(float dp) {
        c = Utils.c(dp);
    }
}
