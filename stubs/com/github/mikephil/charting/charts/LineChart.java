// Stand-in for MPAndroidChart's charts.LineChart (library not served here): an x/y chart drawn by
// the LineChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends BarLineChartBase {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void f() {
        super.f();
        q = new LineChartRenderer(this, t, s);
    }
}
