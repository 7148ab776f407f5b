/*
 * Turns a list of readings into chart data: a range bar from 0 to the value at x equal to each
 * reading's index, a day label and a year label per reading, the raw values, and each reading's
 * color code from getLevelCode. Repeated labels are blanked, so only the first reading of each
 * "dd-MM" day and each year keeps its text. All five lists stay the same length as list and share
 * its order.
 */
package app.bloodsugar.data

import app.util.AppUtils
import chart.rangebar.RangeBarEntry
import model.BloodSugar
import model.SugarChartData

class SugarChartBuilder(val analyzer: BloodSugarAnalyzer, val list: List<BloodSugar>) {

    suspend fun build(): SugarChartData {
        val rangeEntries = ArrayList<RangeBarEntry>().apply {
            list.forEachIndexed { i, bloodSugar ->
                add(RangeBarEntry(i.toFloat(), 0f, bloodSugar.value))
            }
        }

        val dateList = ArrayList<String>().apply {
            list.forEach { bloodSugar ->
                add(AppUtils.formatTimeEnglish(bloodSugar.time, "dd-MM"))
            }
        }

        val timeList = ArrayList<String>().apply {
            list.forEach { bloodSugar ->
                add(AppUtils.formatTimeEnglish(bloodSugar.time, "yyyy"))
            }
        }

        val bsList = ArrayList<Float>().apply {
            list.forEach { item ->
                add(item.value)
            }
        }

        // Each getLevelCode call classifies the reading again and suspends, so this loop costs one
        // classification per item.
        val typeList = ArrayList<Int>().apply {
            list.forEach { item ->
                add(analyzer.getLevelCode(item))
            }
        }

        val dateMap = LinkedHashMap<String, MutableList<String>>()
        for (date in dateList) {
            dateMap.getOrPut(date) { mutableListOf() }.add(date)
        }

        val yearMap = LinkedHashMap<String, MutableList<String>>()
        for (year in timeList) {
            yearMap.getOrPut(year) { mutableListOf() }.add(year)
        }

        // The lists are rebuilt in the order of list, so labels line up with entries at the same
        // index. For example, dates 01-02, 03-02, 01-02 become 01-02, 03-02, empty.
        val dates = ArrayList(dateList)
        val years = ArrayList(timeList)
        dateList.clear()
        timeList.clear()

        // Only the first entry of each group keeps its label
        for (date in dates) {
            // remove returns non-null only the first time a key is met, because the key is gone
            // afterwards. The pattern "dd-MM" has no year, so 01-02 of two different years shares
            // one label.
            if (dateMap.remove(date) != null) {
                dateList.add(date)
            } else {
                dateList.add("")
            }
        }
        for (year in years) {
            if (yearMap.remove(year) != null) {
                timeList.add(year)
            } else {
                timeList.add("")
            }
        }
        return SugarChartData(rangeEntries, dateList, timeList, bsList, typeList)
    }

}
