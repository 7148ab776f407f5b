package apputil;

import com.github.mikephil.charting.charts.LineChart;

import java.util.Collection;
import java.util.List;

/**
 * Line chart helpers of the BMI analysis screen: drawing a series (as the other trackers do, see
 * app.bloodpressure.task.AppUtils) and emptying a chart.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void setupLineChart(LineChart chart, List entries, Collection labels, List colors, float maxValue) {
        app.bloodpressure.task.AppUtils.setupLineChart(chart, entries, labels, colors, maxValue);
    }

    /** Removes the chart's points, so an empty period shows no stale line. */
    public static void clearLineChart(LineChart chart) {
        chart.clear();
    }
}
