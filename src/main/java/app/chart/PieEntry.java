package app.chart;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.data.PieEntry.
 * Built by the app's own code; it adds nothing to the library class.
 */
public class PieEntry extends com.github.mikephil.charting.data.PieEntry {

    public PieEntry(float value) {
        super(value);
    }
}
