package y6;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.data.PieData.
 * Built by the app's own code; it adds nothing to the library class.
 */
public class j_2 extends com.github.mikephil.charting.data.PieData {

    public j_2(com.github.mikephil.charting.data.PieDataSet dataSet) {
        super(dataSet);
    }
}
