// Stand-in for MPAndroidChart's components.Legend (library not served here). The app switches
// every legend off; this stand-in keeps the setting and draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public Legend() {
        d = com.github.mikephil.charting.utils.Utils.c(10f);
    }
}
