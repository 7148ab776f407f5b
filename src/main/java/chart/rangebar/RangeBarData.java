/*
 * Data container for range bar charts that passes its list of data sets unchanged to the base data
 * class.
 */
package chart.rangebar;

import java.util.List;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;

public final class RangeBarData extends BarLineScatterCandleBubbleData {

    public RangeBarData(List dataSets) {
        super(dataSets);
    }

}
