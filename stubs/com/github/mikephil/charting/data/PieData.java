// Stand-in for MPAndroidChart's data.PieData (library not served here): the one data set of a
// PieChart.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData {

    public PieData(PieDataSet dataSet) {
        super(new java.util.ArrayList(Collections.singletonList(dataSet)));
    }

    public PieDataSet getDataSet() {
        return (PieDataSet) i.get(0);
    }
}
