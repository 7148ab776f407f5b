package model

import chart.rangebar.RangeBarEntry

/**
 * The blood sugar range-bar chart: one bar per reading with its date label, year label, value and
 * level color id, all parallel by index.
 */
data class SugarChartData(
    val rangeEntries: ArrayList<RangeBarEntry>,
    val dateList: ArrayList<String>,
    val timeList: ArrayList<String>,
    val bsList: ArrayList<Float>,
    val typeList: ArrayList<Int>,
)
