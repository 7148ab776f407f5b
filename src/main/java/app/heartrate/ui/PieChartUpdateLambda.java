/*
 * Coroutine body that fills the pie chart of a StressChartFragment with three percentages and
 * mirrors them in its low, medium and high labels. The values and the fragment are captured in the
 * constructor; create copies them into a fresh instance for each new continuation, and invoke runs
 * that copy's invokeSuspend once, returning Unit whatever it produced. invokeSuspend has no
 * suspension point, so all the work happens in one pass and needs the fragment's binding to exist
 * when it runs.
 */
package app.heartrate.ui;

import android.graphics.Color;

import chartdata.PieData;
import chartdata.PieDataSet;
import chartdata.PieEntry;

import collections.ListUtils;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import app.binding.FragmentStressChartBinding;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.ArrayList;

public final class PieChartUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Slice values in the order they are added as entries and written to tvLow, tvMedium and
     * tvHigh.
     */
    public final float lowValue;
    public final float mediumValue;
    public final float highValue;
    public final StressChartFragment fragment;

    public PieChartUpdateLambda(float f, float f2, float f3, StressChartFragment fragment, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.lowValue = f;
        this.mediumValue = f2;
        this.highValue = f3;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PieChartUpdateLambda lambda = (PieChartUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped; callers always get Unit.INSTANCE.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PieChartUpdateLambda(this.lowValue, this.mediumValue, this.highValue, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The list comes from ListUtils.newList applied to the resume value; the three entries are
        // then appended in low, medium, high order.
        ArrayList arrayList = ListUtils.newList(obj);
        float f = this.lowValue;
        arrayList.add(new PieEntry(f));
        float f2 = this.mediumValue;
        arrayList.add(new PieEntry(f2));
        float f3 = this.highValue;
        arrayList.add(new PieEntry(f3));
        PieDataSet dataSet = new PieDataSet(arrayList);
        dataSet.setValueTextSize(14.0f);
        dataSet.applyStyle();
        StressChartFragment stressChartFragment = this.fragment;
        FragmentStressChartBinding viewBinding = (FragmentStressChartBinding) stressChartFragment.getBinding();
        // Labels use plain float-to-string concatenation with no rounding: 25.0f shows as 25.0%
        // and 33.333f as 33.333%.
        viewBinding.tvLow.setText(f + "%");
        FragmentStressChartBinding viewBinding2 = (FragmentStressChartBinding) stressChartFragment.getBinding();
        viewBinding2.tvMedium.setText(f2 + "%");
        FragmentStressChartBinding viewBinding3 = (FragmentStressChartBinding) stressChartFragment.getBinding();
        viewBinding3.tvHigh.setText(f3 + "%");
        ArrayList arrayList2 = new ArrayList();
        // The three hex strings go in the same low, medium, high order as the entries, and the
        // list built in arrayList2 replaces the data set's colors.
        ListUtils.addColor(ListUtils.addColorAndParse(ListUtils.addColorAndParse(Color.parseColor("#00BE0D"),
                arrayList2, "#FF5E00"), arrayList2, "#FF0000"), arrayList2);
        dataSet.colors = arrayList2;
        // The styling that follows matches StressChartFragment.showEmptyChart, so a change to the
        // chart's look belongs in both places; invalidate comes last so the chart redraws with the
        // data and every setting applied.
        PieData data = new PieData(dataSet);
        FragmentStressChartBinding viewBinding4 = (FragmentStressChartBinding) stressChartFragment.getBinding();
        viewBinding4.chartPie.getDescription().f = "";
        FragmentStressChartBinding viewBinding5 = (FragmentStressChartBinding) stressChartFragment.getBinding();
        viewBinding5.chartPie.getDescription().a();
        FragmentStressChartBinding viewBinding6 = (FragmentStressChartBinding) stressChartFragment.getBinding();
        viewBinding6.chartPie.setData(data);
        FragmentStressChartBinding viewBinding7 = (FragmentStressChartBinding) stressChartFragment.getBinding();
        viewBinding7.chartPie.setCenterTextRadiusPercent(0.0f);
        FragmentStressChartBinding viewBinding8 = (FragmentStressChartBinding) stressChartFragment.getBinding();
        viewBinding8.chartPie.setDrawHoleEnabled(true);
        FragmentStressChartBinding viewBinding9 = (FragmentStressChartBinding) stressChartFragment.getBinding();
        viewBinding9.chartPie.getLegend().a = false;
        FragmentStressChartBinding viewBinding10 = (FragmentStressChartBinding) stressChartFragment.getBinding();
        viewBinding10.chartPie.getDescription().a = false;
        FragmentStressChartBinding viewBinding11 = (FragmentStressChartBinding) stressChartFragment.getBinding();
        viewBinding11.chartPie.setClickable(false);
        FragmentStressChartBinding viewBinding12 = (FragmentStressChartBinding) stressChartFragment.getBinding();
        viewBinding12.chartPie.invalidate();
        return Unit.INSTANCE;
    }
}
