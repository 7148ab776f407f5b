package com.torvozo.bloodsugarpro.common.baseapp.custom.chart

import app.bloodpressure.task.AppUtils
import chart.rangebar.RangeBarEntry

/**
 * Draws the range bars on this chart, as AppUtils.setupRangeBarChart does (rows above the axis,
 * columns below it, one colour per bar).
 */
fun RangeBarChart.setupRangeBarChart(
    maxValue: Int,
    entries: List<RangeBarEntry>,
    labelRows: Collection<String>,
    labelColumns: Collection<String>,
    colors: List<Int>,
) = AppUtils.setupRangeBarChart(this, maxValue, entries, labelRows, labelColumns, colors)
