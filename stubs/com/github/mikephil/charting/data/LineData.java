// Stand-in for MPAndroidChart's data.LineData (library not served here): the line data sets of a
// LineChart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends BarLineScatterCandleBubbleData {

    public LineData(List dataSets) {
        super(dataSets);
    }
}
