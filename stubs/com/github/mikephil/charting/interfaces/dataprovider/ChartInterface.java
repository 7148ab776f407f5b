// Stand-in for MPAndroidChart's interfaces.dataprovider.ChartInterface (library not served here).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {

    ChartData getData();

    int getMaxVisibleCount();
}
