/*
 * Gives renderers access to a chart's range bar data through getRangeBarData, along with the base
 * provider methods.
 */
package chart.rangebar;

import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

public interface RangeBarDataProvider extends BarLineScatterCandleBubbleDataProvider {

    RangeBarData getRangeBarData();

}
