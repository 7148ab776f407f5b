// Stand-in for MPAndroidChart's charts.BarLineChartBase (library not served here): the base of
// x/y charts (line chart, the app's range bar chart). It works out the axis ranges from the data,
// lays out the content area around the axis labels, maps values to pixels through the left/right
// axis transformers and the view port's zoom/scroll matrix, and draws axes, grid, data and values.
// Field letters are the obfuscated names the app's code uses:
// D = max visible value count, E = auto scale, F = pinch zoom, G = double tap zoom,
// H = highlight per drag, I/J = drag x/y, K/L = scale x/y, M = grid background paint,
// N = border paint, O = draw grid background, P = draw borders, Q = clip values, R = min offset
// (dp), S = keep position on rotation, U/V = left/right axis, W/X = their renderers,
// s1/t1 = left/right transformers, u1 = x axis renderer, v1/w1 = draw statistics,
// x1 = offsets buffer, y1 = zoom matrix buffer, z1 = fit screen matrix buffer,
// A1/B1 = lowest/highest visible x buffers, C1 = position buffer.
// g() = fitScreen, k(axis) = getTransformer (1 LEFT, 2 RIGHT), l(x) = moveViewToX.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase extends Chart implements BarLineScatterCandleBubbleDataProvider {

    public int D = 100;
    public boolean E = false;
    public boolean F = false;
    public boolean G = true;
    public boolean H = true;
    public boolean I = true;
    public boolean J = true;
    public boolean K = true;
    public boolean L = true;
    public Paint M;
    public Paint N;
    public boolean O = false;
    public boolean P = false;
    public boolean Q = false;
    public float R = 15f;
    public boolean S = false;
    public YAxis U;
    public YAxis V;
    public YAxisRenderer W;
    public YAxisRenderer X;
    public Transformer s1;
    public Transformer t1;
    public XAxisRenderer u1;
    public long v1 = 0L;
    public long w1 = 0L;
    public RectF x1 = new RectF();
    public Matrix y1 = new Matrix();
    public Matrix z1 = new Matrix();
    public MPPointD A1 = MPPointD.b(0.0, 0.0);
    public MPPointD B1 = MPPointD.b(0.0, 0.0);
    public float[] C1 = new float[2];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void f() {
        super.f();
        U = new YAxis(1);
        V = new YAxis(2);
        s1 = new Transformer(s);
        t1 = new Transformer(s);
        W = new YAxisRenderer(s, U, s1);
        X = new YAxisRenderer(s, V, t1);
        u1 = new XAxisRenderer(s, i, s1);
        n = new ChartTouchListener(this);
        M = new Paint();
        M.setStyle(Paint.Style.FILL);
        M.setColor(Color.rgb(240, 240, 240));
        N = new Paint();
        N.setStyle(Paint.Style.STROKE);
        N.setColor(Color.BLACK);
        N.setStrokeWidth(Utils.c(1f));
    }

    @Override
    public void a() {
        if (b == null) {
            return;
        }
        if (q != null) {
            q.L();
        }
        calcMinMax();
        W.G(U.B, U.A);
        X.G(V.B, V.A);
        u1.G(i.B, i.A);
        calculateOffsets();
    }

    protected void calcMinMax() {
        ChartData data = b;
        data.calcMinMax();
        i.calculate(data.d, data.c);
        U.calculate(data.getYMin(1), data.getYMax(1));
        V.calculate(data.getYMin(2), data.getYMax(2));
    }

    @Override
    protected void calculateOffsets() {
        float left = 0f;
        float top = 0f;
        float right = 0f;
        float bottom = 0f;
        if (U.needsOffset()) {
            left += U.getRequiredWidthSpace(W.f);
        }
        if (V.needsOffset()) {
            right += V.getRequiredWidthSpace(X.f);
        }
        if (i.a && i.s) {
            float labelHeight = i.D + i.c;
            if (i.E == 2) {
                bottom += labelHeight;
            } else if (i.E == 1) {
                top += labelHeight;
            } else if (i.E == 3) {
                bottom += labelHeight;
                top += labelHeight;
            }
        }
        top += u;
        right += v;
        bottom += w;
        left += x;
        float minOffset = Utils.c(R);
        s.restrainViewPort(Math.max(minOffset, left), Math.max(minOffset, top),
                Math.max(minOffset, right), Math.max(minOffset, bottom));
        t1.prepareMatrixOffset();
        s1.prepareMatrixOffset();
        t1.prepareMatrixValuePx(i.B, i.C, V.C, V.B);
        s1.prepareMatrixValuePx(i.B, i.C, U.C, U.B);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (b == null) {
            return;
        }
        RectF content = s.b;
        if (O) {
            canvas.drawRect(content, M);
        }
        if (U.a) {
            W.G(U.B, U.A);
        }
        if (V.a) {
            X.G(V.B, V.A);
        }
        if (i.a) {
            u1.G(i.B, i.A);
        }
        u1.O(canvas);
        W.O(canvas);
        X.O(canvas);
        u1.P(canvas);
        W.P(canvas);
        X.P(canvas);
        if (!i.u.isEmpty()) {
            u1.Q();
        }
        int save = canvas.save();
        canvas.clipRect(content);
        q.H(canvas);
        canvas.restoreToCount(save);
        if (valuesToHighlight()) {
            q.J(canvas, z);
        }
        q.I(canvas);
        u1.N(canvas);
        W.N(canvas);
        X.N(canvas);
        q.K(canvas);
        if (P) {
            canvas.drawRect(content, N);
        }
        drawDescription(canvas);
    }

    public Transformer k(int axis) {
        return axis == 2 ? t1 : s1;
    }

    public YAxis getAxisLeft() {
        return U;
    }

    public YAxis getAxisRight() {
        return V;
    }

    @Override
    public int getMaxVisibleCount() {
        return D;
    }

    @Override
    public float getLowestVisibleX() {
        MPPointD point = s1.b(s.b.left, s.b.bottom);
        float value = (float) point.b;
        MPPointD.c(point);
        return Math.max(i.B, value);
    }

    @Override
    public float getHighestVisibleX() {
        MPPointD point = s1.b(s.b.right, s.b.bottom);
        float value = (float) point.b;
        MPPointD.c(point);
        return Math.min(i.A, value);
    }

    /** fitScreen: resets zoom and scroll. */
    public void g() {
        s.fitScreen(z1);
        s.f(z1, this, false);
        calculateOffsets();
        postInvalidate();
    }

    /** Scrolls so that the x value is at the left edge (as far as the content reaches). */
    public void l(float xValue) {
        Runnable job = () -> {
            float[] points = {xValue, 0f};
            s1.f(points);
            s.centerViewPort(points, this);
        };
        if (s.hasChartDimens()) {
            post(job);
        } else {
            B.add(job);
        }
    }

    @Override
    public void dragBy(float dx) {
        if (I) {
            s.translateBy(dx, 0f, this);
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float xPx, float yPx) {
        if (b == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int index = 0; index < b.i.size(); index++) {
            DataSet set = (DataSet) b.i.get(index);
            if (!set.e || !set.n) {
                continue;
            }
            Transformer transformer = k(set.d);
            MPPointD value = transformer.b(xPx, yPx);
            Entry entry = set.f((float) value.b, (float) value.c, 3);
            MPPointD.c(value);
            if (entry == null) {
                continue;
            }
            MPPointD pixel = transformer.getPixelForValues(entry.c, entry.a);
            float distance = (float) Math.hypot(pixel.b - xPx, pixel.c - yPx);
            if (distance < bestDistance && distance <= A) {
                bestDistance = distance;
                best = new Highlight(entry.c, entry.a, (float) pixel.b, (float) pixel.c, index);
            }
            MPPointD.c(pixel);
        }
        return best;
    }

    public void setDrawGridBackground(boolean enabled) {
        O = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        P = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        I = enabled;
        J = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        K = enabled;
        L = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        K = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        L = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        F = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        G = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        D = count;
    }
}
