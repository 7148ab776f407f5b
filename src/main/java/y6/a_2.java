package y6;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.data.BarLineScatterCandleBubbleData.
 * Extended by the app's own chart data; it adds nothing to the library class.
 */
public abstract class a_2 extends com.github.mikephil.charting.data.BarLineScatterCandleBubbleData {

    public a_2(java.util.List dataSets) {
        super(dataSets);
    }
}
