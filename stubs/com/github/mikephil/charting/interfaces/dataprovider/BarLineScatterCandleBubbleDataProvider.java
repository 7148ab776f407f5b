// Stand-in for MPAndroidChart's interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider
// (library not served here): what the data renderers ask of an x/y chart.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface BarLineScatterCandleBubbleDataProvider extends ChartInterface {

    float getLowestVisibleX();

    float getHighestVisibleX();
}
