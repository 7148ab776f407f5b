package y6;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet.
 * Extended by the app's own data set; it adds nothing to the library class.
 */
public abstract class b_2 extends com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet {

    public b_2(String label, java.util.List entries) {
        super(label, entries);
    }
}
