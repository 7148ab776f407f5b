/*
 * Coroutine body that fills the report pie chart with three percentages and writes them into the
 * fragment's labels. invoke builds a fresh copy bound to the given continuation and runs it with
 * Unit. invokeSuspend then builds three entries, sets the colours and labels, and redraws the
 * chart. Every view call goes through the fragment's binding, so the coroutine has to run on the
 * main thread while the view exists.
 */
package heartrate.ui2;

import android.graphics.Color;

import app.base.fragment.BaseFragment;
import chart.PieData;
import chart.PieDataSet;
import chart.PieEntry;
import collections.ListUtils;
import kotlin.coroutines.Continuation;
import coroutine.jvm.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import app.binding.PressureReportBinding;
import runtime.Unit;

import java.util.ArrayList;

public final class PieChartUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HeartRateChartFragment fragment;

    public final float first;

    public final float second;

    public final float third;

    /**
     * Values are kept in argument order: f10 is the first slice, f11 the second and f12 the third.
     */
    public PieChartUpdateAction(float f10, float f11, float f12, HeartRateChartFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.first = f10;
        this.second = f11;
        this.third = f12;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a fresh copy from create with Unit as input, so the same instance can be invoked
        // repeatedly with the same three values.
        return ((PieChartUpdateAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PieChartUpdateAction(this.first, this.second, this.third, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float third;
        float second;
        float first;
        ArrayList listM = ListUtils.createList(obj);
        first = this.first;
        // Entries are added in first, second, third order, and the data set wraps that list.
        listM.add(new PieEntry(first));
        second = this.second;
        listM.add(new PieEntry(second));
        third = this.third;
        listM.add(new PieEntry(third));
        PieDataSet pieDataSet = new PieDataSet(listM);
        pieDataSet.k(14.0f);
        pieDataSet.j();
        // first goes to labelTwo, second to labelOne and third to valueDiastolic. Float
        // concatenation prints 25.0f as 25.0% and 12.5f as 12.5%.
        BaseFragment baseFragment = this.fragment;
        ((PressureReportBinding) baseFragment.getBinding()).labelTwo.setText(first + "%");
        ((PressureReportBinding) baseFragment.getBinding()).labelOne.setText(second + "%");
        ((PressureReportBinding) baseFragment.getBinding()).valueDiastolic.setText(third + "%");
        ArrayList arrayList = new ArrayList();
        // The three hex colour strings are parsed with Color.parseColor and collected into one
        // list, which is assigned to the data set below.
        ListUtils.addColor(ListUtils.addAndParseColor(ListUtils.addAndParseColor(Color.parseColor("#3A68FF"), arrayList, "#00BE0D"), arrayList, "#FF0000"), arrayList);
        pieDataSet.a = arrayList;
        // The data set is wrapped here, and all chart options below are set before invalidate asks
        // the view to redraw.
        PieData pieData = new PieData(pieDataSet);
        ((PressureReportBinding) baseFragment.getBinding()).pieChart.getDescription().f = "";
        ((PressureReportBinding) baseFragment.getBinding()).pieChart.getDescription().a();
        ((PressureReportBinding) baseFragment.getBinding()).pieChart.setData(pieData);
        ((PressureReportBinding) baseFragment.getBinding()).pieChart.setCenterTextRadiusPercent(0.0f);
        ((PressureReportBinding) baseFragment.getBinding()).pieChart.setDrawHoleEnabled(true);
        ((PressureReportBinding) baseFragment.getBinding()).pieChart.getLegend().a = false;
        ((PressureReportBinding) baseFragment.getBinding()).pieChart.getDescription().a = false;
        ((PressureReportBinding) baseFragment.getBinding()).pieChart.setClickable(false);
        ((PressureReportBinding) baseFragment.getBinding()).pieChart.invalidate();
        return Unit.INSTANCE;
    }
}
