package app.bloodsugar.data

import model.BloodSugar
import model.ChartData
import util.AppUtils

/**
 * Builds the chart series from the readings in list order. Every list gets exactly one element per
 * reading.
 */
class ChartDataLoader(
    private val repository: BloodSugarAnalyzer,
    private val readings: List<BloodSugar>
) {
    suspend fun load(): ChartData {
        // The x value of each entry is the reading's index, so points are evenly spaced whatever
        // the time gaps.
        val entries = ArrayList<com.github.mikephil.charting.data.Entry>()
        val baseLabels = ArrayList<String>()
        val yearLabels = ArrayList<String>()
        val actualValues = ArrayList<Float>()
        val colorCodes = ArrayList<Int>()
        val isMmol = repository.settings.isUnitSugarMmol()
        readings.forEachIndexed { index, reading ->
            // 18 mg/dL per mmol/L
            entries.add(
                com.github.mikephil.charting.data.Entry(index.toFloat(), if (isMmol) {
                    ((reading.value / 18f)).toFloat()
                } else {
                    reading.value.toFloat()
                })
            )
            // This holds the same converted value as the entry, so 180 mg/dL becomes 10.0 in both
            // when mmol/L is selected.
            actualValues.add(if (isMmol) {
                ((reading.value / 18f)).toFloat()
            } else {
                reading.value.toFloat()
            })
            baseLabels.add(AppUtils.formatTimeEnglish(reading.time, "dd-MM"))
            yearLabels.add(AppUtils.formatTimeEnglish(reading.time, "yyyy"))
            colorCodes.add(repository.getLevelCode(reading))
        }
        // Grouping has to happen before the clears below, because the groups then hold the only
        // copy of the labels. Only adjacent equal labels share a group, so blanking stays aligned
        // with entries: ["01-03","01-03","02-03"] becomes ["01-03","","02-03"].
        val groupedBases = groupRuns(baseLabels)
        val groupedYears = groupRuns(yearLabels)
        baseLabels.clear()
        yearLabels.clear()
        // Only the first label of each group is shown, the rest are left blank
        groupedBases.indices.forEach { key ->
            groupedBases[key]?.forEachIndexed { idx, value ->
                if (idx == 0) baseLabels.add(value) else baseLabels.add("")
            }
        }
        groupedYears.indices.forEach { key ->
            groupedYears[key]?.forEachIndexed { idx, value ->
                if (idx == 0) yearLabels.add(value) else yearLabels.add("")
            }
        }
        return ChartData(entries, baseLabels, yearLabels, actualValues, colorCodes)
    }

    private fun groupRuns(labels: List<String>): List<List<String>> {
        val runs = ArrayList<MutableList<String>>()
        labels.forEach { label ->
            if (runs.isNotEmpty() && runs.last().last() == label) runs.last().add(label) else runs.add(mutableListOf(label))
        }
        return runs
    }
}
