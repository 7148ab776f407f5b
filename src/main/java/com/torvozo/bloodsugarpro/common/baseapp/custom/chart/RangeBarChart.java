/*
 * Bar chart view built on MPAndroidChart's BarLineChartBase that swaps in range-bar rendering and
 * gives its data to that renderer through RangeBarDataProvider. The constructor resets inherited
 * fields to starting values and calls f(), which runs the base setup and then installs a
 * RangeBarRenderer and a RangeBarAxisRenderer. The renderer receives this chart as its provider,
 * so it reads data back through getRangeBarData.
 */
package com.torvozo.bloodsugarpro.common.baseapp.custom.chart;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

import chart.rangebar.RangeBarAxisRenderer;
import chart.rangebar.RangeBarData;
import chart.rangebar.RangeBarDataProvider;
import chart.rangebar.RangeBarRenderer;

import com.github.mikephil.charting.charts.BarLineChartBase;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.MPPointD;

/**
 * Chart that draws the data in RangeBar shape.
 */

public final class RangeBarChart extends BarLineChartBase implements RangeBarDataProvider {
    public RangeBarChart(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute.
        super(context, attrs, 0);
        // Default state of the base chart
        a = false;
        b = null;
        c = true;
        d = true;
        e = 0.9F;
        f = new DefaultValueFormatter(0);
        j = true;
        o = "No chart data available.";
        s = new ViewPortHandler();
        u = 0.0F;
        v = 0.0F;
        w = 0.0F;
        x = 0.0F;
        y = false;
        A = 0.0F;
        B = new ArrayList<>();
        C = false;
        // Called after s receives its ViewPortHandler because the override passes this.s to the
        // axis renderer; fields assigned below still hold earlier values while f() runs.
        f();
        D = 100;
        E = false;
        F = false;
        G = true;
        H = true;
        I = true;
        J = true;
        K = true;
        L = true;
        O = false;
        P = false;
        Q = false;
        R = 15.0F;
        S = false;
        v1 = 0L;
        w1 = 0L;
        x1 = new RectF();
        y1 = new Matrix();
        z1 = new Matrix();
        A1 = MPPointD.b(0.0, 0.0);
        B1 = MPPointD.b(0.0, 0.0);
        C1 = new float[2];
    }

    @Override
    public final void f() {
        // The base setup runs first, so the assignments to q and u1 below are the last ones made
        // in this call.
        super.f();
        ChartAnimator animator = this.getAnimator();
        ViewPortHandler viewPortHandler = this.getViewPortHandler();
        // This chart is passed as the data provider, so drawing reads data through
        // getRangeBarData.
        q = new RangeBarRenderer(this, animator, viewPortHandler);
        RangeBarAxisRenderer axisRenderer = new RangeBarAxisRenderer(this.s, this.i, this.s1);
        // The axis renderer's path and buffers are set here, right after construction, rather than
        // by its constructor.
        axisRenderer.linePath = new Path();
        axisRenderer.gridPositions = new float[2];
        axisRenderer.clipBuffer = new RectF();
        axisRenderer.pointBuffer = new float[2];
        new RectF();
        new Path();
        this.u1 = axisRenderer;
        AxisBase xAxis = this.getXAxis();
        xAxis.w = 0.5F;
        xAxis.x = 0.5F;
    }

    @Override
    public RangeBarData getRangeBarData() {
        // The cast only holds when the chart's data is a RangeBarData; any other type throws
        // ClassCastException here.
        return (RangeBarData) this.b;
    }

}
