package chart.rangebar;

import java.util.Collection;
import kotlin.math.MathKt;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Formats axis values as labels by index, with a second array (altLabels) that the axis renderer
 * uses for its top row of labels.
 */
public final class LabelValueFormatter extends ValueFormatter {

    public int labelCount;
    public String[] labels = new String[0];
    public String[] altLabels = new String[0];

    @Override
    public final String a(float value) {
        int newValue = MathKt.roundToInt(value);
        // A label is returned only when the index from MathKt.roundToInt lies in [0, labelCount) and equals
        // the truncated value; any other value gives "".
        return (newValue >= 0 && newValue < labelCount) && newValue == (int) value ? labels[newValue] : "";
    }

    public final void setLabels(Collection<String> labels, Collection<String> altLabels) {
        // A null collection leaves the current array and labelCount unchanged.
        if(labels != null) {
            String[] data = labels.toArray(new String[0]);
            this.labels = data == null ? new String[0] : data;
            // labelCount follows labels only. The axis renderer indexes altLabels up to
            // labelCount, so altLabels needs at least as many items as labels.
            this.labelCount = this.labels.length;
        }
        if(altLabels != null) {
            String[] data = altLabels.toArray(new String[0]);
            this.altLabels = data == null ? new String[0] : data;
        }
    }

}
