// Stand-in for MPAndroidChart's charts.Chart (library not served here): the base chart view. It
// keeps the data the app sets and draws it through its renderer; without data it shows the
// "no data" text. Field letters are the obfuscated names the app's code uses:
// a = log enabled, b = data, c = highlight per tap, d = drag deceleration, e = its friction,
// f = default value formatter, g = description paint, h = info ("no data") paint, i = x axis,
// j = touch enabled, k = description, l = legend, m = value selected listener, n = touch listener,
// o = "no data" text, q = data renderer, s = view port, t = animator, u/v/w/x = extra top/right/
// bottom/left offsets, y = offsets calculated, z = highlighted values, A = max highlight distance,
// B = jobs run once the chart has its size, C = unbind.
// f() = init, a() = notifyDataSetChanged, j() = setExtraOffsets (no values passed: zero).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

public abstract class Chart extends ViewGroup implements ChartInterface {

    public boolean a = false;
    public ChartData b = null;
    public boolean c = true;
    public boolean d = true;
    public float e = 0.9f;
    public DefaultValueFormatter f = new DefaultValueFormatter(0);
    public Paint g;
    public Paint h;
    public XAxis i;
    public boolean j = true;
    public Description k;
    public Legend l;
    public OnChartValueSelectedListener m;
    public ChartTouchListener n;
    public String o = "No chart data available.";
    public DataRenderer q;
    public ViewPortHandler s = new ViewPortHandler();
    public ChartAnimator t;
    public float u = 0f;
    public float v = 0f;
    public float w = 0f;
    public float x = 0f;
    public boolean y = false;
    public Highlight[] z;
    public float A = 0f;
    public ArrayList B = new ArrayList();
    public boolean C = false;

    public Chart(Context context) {
        super(context);
        f();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        f();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        f();
    }

    /** init: creates the animator, axis, description, legend and paints. */
    public void f() {
        setWillNotDraw(false);
        t = new ChartAnimator((ValueAnimator.AnimatorUpdateListener) animation -> postInvalidate());
        A = Utils.c(500f);
        k = new Description();
        l = new Legend();
        i = new XAxis();
        g = new Paint(Paint.ANTI_ALIAS_FLAG);
        h = new Paint(Paint.ANTI_ALIAS_FLAG);
        h.setColor(Color.rgb(247, 189, 51));
        h.setTextAlign(Paint.Align.CENTER);
        h.setTextSize(Utils.c(12f));
    }

    public void setData(ChartData data) {
        b = data;
        y = false;
        if (data == null) {
            return;
        }
        float reference = Math.max(Math.abs(data.b), Math.abs(data.a));
        int digits = reference < 10f ? 1 : 0;
        f = new DefaultValueFormatter(digits);
        for (Object item : data.i) {
            DataSet set = (DataSet) item;
            if (set.f == null) {
                set.f = f;
            }
        }
        a();
    }

    @Override
    public ChartData getData() {
        return b;
    }

    public abstract void a();

    protected abstract void calculateOffsets();

    public void j() {
        u = 0f;
        v = 0f;
        w = 0f;
        x = 0f;
        y = false;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        x = Utils.c(left);
        u = Utils.c(top);
        v = Utils.c(right);
        w = Utils.c(bottom);
        y = false;
    }

    public void clear() {
        b = null;
        y = false;
        z = null;
        n.b = null;
        invalidate();
    }

    public boolean isEmpty() {
        return b == null || b.c() <= 0;
    }

    public XAxis getXAxis() {
        return i;
    }

    public Description getDescription() {
        return k;
    }

    public Legend getLegend() {
        return l;
    }

    public ChartAnimator getAnimator() {
        return t;
    }

    public ViewPortHandler getViewPortHandler() {
        return s;
    }

    public MPPointF getCenterOffsets() {
        return s.getContentCenter();
    }

    public void setTouchEnabled(boolean enabled) {
        j = enabled;
    }

    public void setNoDataText(String text) {
        o = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        m = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        c = enabled;
    }

    public void animateX(int durationMillis) {
        t.animateX(durationMillis);
    }

    /** The value under a touch point, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    /** Scrolls the content by a drag distance in pixels (x/y charts only). */
    public void dragBy(float dx) {
    }

    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = null;
        if (highlight == null || b == null) {
            z = null;
        } else {
            DataSet set = b.b(highlight.e);
            entry = set == null ? null : set.f(highlight.a, highlight.b, 3);
            z = entry == null ? null : new Highlight[]{highlight};
        }
        if (callListener && m != null) {
            if (z == null) {
                m.f();
            } else {
                m.b(entry);
            }
        }
        invalidate();
    }

    public boolean valuesToHighlight() {
        return z != null && z.length > 0 && z[0] != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (n == null || !j || b == null) {
            return super.onTouchEvent(event);
        }
        return n.onTouch(this, event);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (width > 0 && height > 0) {
            s.setChartDimens(width, height);
        }
        a();
        for (Object job : new ArrayList(B)) {
            post((Runnable) job);
        }
        B.clear();
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Utils.c(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (b == null) {
            if (o != null && !o.isEmpty()) {
                MPPointF center = MPPointF.b(getWidth() / 2f, getHeight() / 2f);
                canvas.drawText(o, center.b, center.c, h);
                MPPointF.c(center);
            }
            return;
        }
        if (!y) {
            calculateOffsets();
            y = true;
        }
    }

    /** Draws the description text in the bottom-right corner when enabled and not empty. */
    protected void drawDescription(Canvas canvas) {
        if (k != null && k.a && k.f != null && !k.f.isEmpty()) {
            g.setTextSize(k.d);
            g.setColor(k.e);
            g.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(k.f, getWidth() - s.offsetRight() - 10f, getHeight() - s.offsetBottom() - 10f, g);
        }
    }
}
