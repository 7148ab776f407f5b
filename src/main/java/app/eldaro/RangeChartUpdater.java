/*
 * Takes the data built for a range bar chart and draws it on one of two screens. invoke unboxes
 * the Integer count and passes it with the four lists to updateChart. Kind 0 casts target to
 * DetailBloodHistoryActivity and uses its chartRange; any other kind casts it to
 * BloodPressureTrackerFragment and uses chartBloodPressure. Both paths null-check every list and
 * hand the same arguments to AppUtils.setupRangeBarChart.
 */
package app.eldaro;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart;

import app.binding.BloodPressureBinding;
import app.binding.TrackerHistoryBinding;
import app.bloodpressure.history.BloodPressureTrackerFragment;
import app.bloodpressure.task.AppUtils;

import java.util.ArrayList;
import kotlin.Unit;

// Fills a range bar chart; kind 0 targets the history activity, other kinds the tracker fragment.
public final class RangeChartUpdater extends rn.j_2<kotlin.Unit> implements qn.r_2<Integer, ArrayList, ArrayList, ArrayList, ArrayList, kotlin.Unit> {
    /**
     * Only 0 is tested; every other value selects the tracker fragment path.
     */
    public final int kind;
    /**
     * Must be a DetailBloodHistoryActivity for kind 0 and a BloodPressureTrackerFragment
     * otherwise, or the cast in updateChart fails.
     */
    public final Object target;

    public RangeChartUpdater(int kind, Object target) {
        // The 5 matches the five arguments of invoke.
        super(5);
        this.kind = kind;
        this.target = target;
    }

    /**
     * num is unboxed with intValue, so a null count throws NullPointerException before any list is
     * checked.
     */
    public final kotlin.Unit invoke(Integer num, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                updateChart(num.intValue(), arrayList, arrayList2, arrayList3, arrayList4);
                return unit;
            default:
                updateChart(num.intValue(), arrayList, arrayList2, arrayList3, arrayList4);
                return unit;
        }
    }

    /**
     * All four lists are raw ArrayList, so nothing here checks their element types or that their
     * sizes agree with count. They reach setupRangeBarChart in the same order they arrive.
     */
    public final void updateChart(int count, ArrayList rangeBarEntries, ArrayList listDate, ArrayList listTime, ArrayList listColor) {
        switch (this.kind) {
            case 0:
                AppUtils.checkParameterNotNull(rangeBarEntries, "rangeBarEntries");
                AppUtils.checkParameterNotNull(listDate, "listDate");
                AppUtils.checkParameterNotNull(listTime, "listTime");
                AppUtils.checkParameterNotNull(listColor, "listColor");
                RangeBarChart rangeBarChart = ((TrackerHistoryBinding) ((DetailBloodHistoryActivity) this.target).getBinding()).chartRange;
                AppUtils.checkNotNullMessage(rangeBarChart, "binding.chartRange");
                AppUtils.setupRangeBarChart(rangeBarChart, count, rangeBarEntries, listDate, listTime, listColor);
                return;
            default:
                AppUtils.checkParameterNotNull(rangeBarEntries, "rangeBarEntries");
                AppUtils.checkParameterNotNull(listDate, "listDate");
                AppUtils.checkParameterNotNull(listTime, "listTime");
                AppUtils.checkParameterNotNull(listColor, "listColor");
                RangeBarChart chartBloodPressure = ((BloodPressureBinding) ((BloodPressureTrackerFragment) this.target).getBinding()).chartBloodPressure;
                AppUtils.checkNotNullMessage(chartBloodPressure, "binding.chartBloodPressure");
                AppUtils.setupRangeBarChart(chartBloodPressure, count, rangeBarEntries, listDate, listTime, listColor);
                return;
        }
    }
}
