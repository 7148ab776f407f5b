// Stand-in for MPAndroidChart's components.YAxis (library not served here). The left axis draws
// its labels outside the content on the left, the right one on the right; 10 % space is kept
// above and below the data unless a minimum/maximum is set.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {

    /** 1 = LEFT, 2 = RIGHT. */
    public final int D;

    public YAxis(int dependency) {
        this.D = dependency;
        c = 0f;
    }

    public boolean needsOffset() {
        return a && s;
    }

    public float getRequiredWidthSpace(Paint paint) {
        paint.setTextSize(d);
        return paint.measureText(d()) + b * 2f;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.max(1f, Math.abs(dataMax));
        }
        float min = y ? B : dataMin - range * 0.1f;
        float max = z ? A : dataMax + range * 0.1f;
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            min -= 1f;
        }
        B = min;
        A = max;
        C = Math.abs(max - min);
    }

    public float getTextPadding() {
        return Utils.c(2f);
    }
}
