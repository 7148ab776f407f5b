package app.chartdata;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.data.PieData.
 * Built by the app's own code; it adds nothing to the library class.
 */
public class ChartPieData extends com.github.mikephil.charting.data.PieData {

    public ChartPieData(com.github.mikephil.charting.data.PieDataSet dataSet) {
        super(dataSet);
    }
}
