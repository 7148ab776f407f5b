// Stand-in for MPAndroidChart's listener.ChartTouchListener (library not served here): touch
// handling of a chart. b = the last highlighted value. A tap selects the nearest value (or clears
// the selection), a horizontal drag scrolls a zoomed x/y chart.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Only taps and horizontal drags are handled here: unlike MPAndroidChart's touch listener for x/y
 * charts, this stub has no pinch or double-tap zoom, no fling and no vertical drag.
 */
public class ChartTouchListener implements View.OnTouchListener {

    public Highlight b;
    protected final Chart chart;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public ChartTouchListener(Chart chart) {
        this.chart = chart;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > slop) {
                    dragging = true;
                }
                if (dragging) {
                    chart.dragBy(event.getX() - lastX);
                    lastX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && Math.abs(event.getY() - downY) <= slop) {
                    Highlight highlight = chart.getHighlightByTouchPoint(event.getX(), event.getY());
                    if (highlight == null || b != null && highlight.a == b.a && highlight.e == b.e) {
                        b = null;
                        chart.highlightValue(null, true);
                    } else {
                        b = highlight;
                        chart.highlightValue(highlight, true);
                    }
                    view.performClick();
                }
                dragging = false;
                return true;
            default:
                return false;
        }
    }
}
