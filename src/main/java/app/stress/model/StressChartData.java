/*
 * Holds the primary series, a secondary collection and the labels for the stress chart.
 */
package app.stress.model;

import java.util.ArrayList;
import java.util.Collection;

public final class StressChartData {
    public final ArrayList primary;
    public final Collection secondary;
    public final ArrayList labels;

    /**
     * The given lists are stored by reference, so later changes to them show through this object.
     */
    public StressChartData(ArrayList primary2, ArrayList arrayList, ArrayList secondary2, ArrayList labels2) {
        this.primary = primary2;
        this.secondary = secondary2;
        this.labels = labels2;
    }
}
