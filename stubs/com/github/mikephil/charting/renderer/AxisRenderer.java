// Stand-in for MPAndroidChart's renderer.AxisRenderer (library not served here). c = axis,
// d = transformer, e = grid paint, f = label paint, g = axis line paint.
// G(min, max) = computeAxis (visible range), H(min, max) = computeAxisValues (label values),
// N = renderAxisLabels, O = renderAxisLine, P = renderGridLines, Q = renderLimitLines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {

    public AxisBase c;
    public Transformer d;
    public Paint e;
    public Paint f;
    public Paint g;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer transformer, AxisBase axis) {
        super(viewPortHandler);
        this.d = transformer;
        this.c = axis;
        e = new Paint();
        e.setColor(android.graphics.Color.GRAY);
        e.setStrokeWidth(1f);
        e.setStyle(Paint.Style.STROKE);
        e.setAlpha(90);
        f = new Paint(Paint.ANTI_ALIAS_FLAG);
        g = new Paint();
        g.setColor(android.graphics.Color.BLACK);
        g.setStrokeWidth(1f);
        g.setStyle(Paint.Style.STROKE);
    }

    /** Works out the label values for the part of the axis that is visible (y axes). */
    public void G(float min, float max) {
        if (b.contentHeight() > 10 && b.scaleY > 1f) {
            MPPointD top = d.b(b.b.left, b.b.top);
            MPPointD bottom = d.b(b.b.left, b.b.bottom);
            min = (float) bottom.c;
            max = (float) top.c;
            MPPointD.c(top);
            MPPointD.c(bottom);
        }
        H(min, max);
    }

    /**
     * Label values: about n labels on round steps (one significant digit, at least the
     * granularity when that is on) that fall between min and max.
     */
    public void H(float min, float max) {
        int labelCount = c.n;
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            c.k = new float[0];
            c.l = 0;
            return;
        }
        double interval = Utils.roundToNextSignificant(range / labelCount);
        if (c.p && interval < c.o) {
            interval = c.o;
        }
        double magnitude = Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        if (magnitude > 0 && (int) (interval / magnitude) > 5) {
            interval = 10 * magnitude;
        }
        double first = Math.ceil(Math.min(min, max) / interval) * interval;
        double last = Math.nextUp(Math.floor(Math.max(min, max) / interval) * interval);
        int count = 0;
        for (double value = first; value <= last && count < 1000; value += interval) {
            count++;
        }
        c.l = count;
        if (c.k.length < count) {
            c.k = new float[count];
        }
        double value = first;
        for (int index = 0; index < count; index++) {
            c.k[index] = value == 0.0 ? 0f : (float) value;
            value += interval;
        }
        c.m = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    public abstract void N(Canvas canvas);

    public abstract void O(Canvas canvas);

    public abstract void P(Canvas canvas);

    public void Q() {
    }
}
