// Stand-in for MPAndroidChart's data.BarLineScatterCandleBubbleData (library not served here).
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class BarLineScatterCandleBubbleData extends ChartData {

    public BarLineScatterCandleBubbleData(List dataSets) {
        super(dataSets);
    }
}
