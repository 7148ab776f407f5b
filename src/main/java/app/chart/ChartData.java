package app.chart;

import java.util.List;

/**
 * A BMI or weight line chart: one point per record with its date label, year label, value and
 * BMI category color, all parallel by index.
 */
public final class ChartData {
    public final List xEntries;
    public final List yEntries;
    public final List years;
    public final List values;
    public final List xRange;

    /**
     * @param xEntries the chart points
     * @param yEntries the date label under each point
     * @param years    the year label under each point
     * @param values   the plotted values
     * @param xRange   the color of each point
     */
    public ChartData(List xEntries, List yEntries, List years, List values, List xRange) {
        this.xEntries = xEntries;
        this.yEntries = yEntries;
        this.years = years;
        this.values = values;
        this.xRange = xRange;
    }

    /**
     * The top of the value axis: the largest plotted value, 0 with no values.
     */
    public float getYRange() {
        float max = 0.0F;
        for (Object value : this.values) {
            max = Math.max(max, ((Number) value).floatValue());
        }
        return max;
    }
}
