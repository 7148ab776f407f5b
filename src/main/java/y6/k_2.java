package y6;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.data.PieDataSet.
 * Built by the app's own code; it adds nothing to the library class.
 */
public class k_2 extends com.github.mikephil.charting.data.PieDataSet {

    public k_2(java.util.List entries) {
        super(entries);
    }
}
