package chart.rangebar;

import b7.a_2;

/**
 * Chart contract that lets the renderers read the data as RangeBarData.
 */
public interface RangeBarDataProvider extends a_2 {

    RangeBarData getRangeBarData();

}
