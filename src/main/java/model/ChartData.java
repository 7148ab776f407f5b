package model;

import java.util.List;

/**
 * The blood sugar line chart: one point per reading with its date label, year label, value and
 * level color id, all parallel by index.
 */
public final class ChartData {
    public final List entries;
    public final List labels;
    public final List yearLabels;
    public final List values;
    public final List colors;

    public ChartData(List entries, List labels, List yearLabels, List values, List colors) {
        this.entries = entries;
        this.labels = labels;
        this.yearLabels = yearLabels;
        this.values = values;
        this.colors = colors;
    }

    /**
     * The top of the value axis: the largest plotted value, 0 with no values.
     */
    public float getMaxValue() {
        float max = 0.0F;
        for (Object value : this.values) {
            max = Math.max(max, ((Number) value).floatValue());
        }
        return max;
    }
}
