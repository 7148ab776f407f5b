package app.chart;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.data.PieDataSet.
 * Built by the app's own code; it adds nothing to the library class.
 */
public class PieDataSet extends com.github.mikephil.charting.data.PieDataSet {

    public PieDataSet(java.util.List entries) {
        super(entries);
    }
}
