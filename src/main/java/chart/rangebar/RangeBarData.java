package chart.rangebar;

import java.util.List;

import y6.a_2;

/**
 * Chart data whose sets the renderers cast to RangeBarDataSet.
 */
public final class RangeBarData extends a_2 {

    public RangeBarData(List dataSets) {
        super(dataSets);
    }

}
