// Stand-in for MPAndroidChart's charts.PieChart (library not served here): a pie (or ring, with
// the hole on) of the one PieDataSet the app sets, starting at the top, clockwise.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.PieChartRenderer;

public class PieChart extends Chart {

    private final RectF circleBox = new RectF();
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int holeColor = Color.WHITE;
    private CharSequence centerText = "";
    private float centerTextRadiusPercent = 100f;
    private boolean usePercentValues = false;
    private float rotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void f() {
        super.f();
        q = new PieChartRenderer(this, t, s);
        n = new ChartTouchListener(this);
        i.a = false;
    }

    @Override
    public void a() {
        if (b == null) {
            return;
        }
        b.calcMinMax();
        calculateOffsets();
    }

    @Override
    protected void calculateOffsets() {
        s.restrainViewPort(x, u, v, w);
        RectF content = s.b;
        float diameter = Math.min(content.width(), content.height());
        float shift = b instanceof PieData && !b.i.isEmpty() ? ((PieData) b).getDataSet().selectionShift : 0f;
        float radius = Math.max(0f, diameter / 2f - shift);
        circleBox.set(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (b == null) {
            return;
        }
        q.H(canvas);
        if (valuesToHighlight()) {
            q.J(canvas, z);
        }
        q.I(canvas);
        q.K(canvas);
        drawDescription(canvas);
    }

    @Override
    public int getMaxVisibleCount() {
        return b == null ? 0 : b.c();
    }

    public RectF getCircleBox() {
        return circleBox;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /**
     * The stub stores this percentage but nothing in it reads the value back, so it has no effect
     * here; in MPAndroidChart it sets the size of the center text's bounding box as a percentage
     * of the hole radius.
     */
    public void setCenterTextRadiusPercent(float percent) {
        centerTextRadiusPercent = percent;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }
}
