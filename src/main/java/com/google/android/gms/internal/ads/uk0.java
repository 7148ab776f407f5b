package com.google.android.gms.internal.ads;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * The chart selection listener of the app's charts (the name is shared with a class of the ads
 * library). kind names the screen: 0 blood pressure analysis, 1 blood pressure record detail,
 * 2 blood pressure tracker; the other kinds belong to the sugar, heart rate, stress and BMI
 * charts. A selection changes nothing beyond the chart's own highlight.
 */
public final class uk0 implements OnChartValueSelectedListener {
    public final int kind;
    public final Object target;

    public uk0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(Entry entry) {
    }

    @Override
    public final void f() {
    }
}
