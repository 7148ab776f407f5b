// Stand-in for MPAndroidChart's data.BarLineScatterCandleBubbleDataSet (library not served here).
// t = highlight colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class BarLineScatterCandleBubbleDataSet extends DataSet {

    public int t = Color.rgb(255, 187, 115);

    public BarLineScatterCandleBubbleDataSet(String label, List entries) {
        super(entries, label);
    }
}
