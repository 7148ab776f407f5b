/*
 * Sorts a copy of the readings using the view model's saved sort preferences, turns them into
 * history entries through the analyzer, and posts them to mutableSugars. loadSortPrefs must run
 * first because sortMode and sortDescending are read right after it. On the view model's first
 * load every entry is marked selected.
 */
package app.bloodsugar.chart

import sorting.RecordComparator
import app.bloodsugar.data.BloodSugarAnalyzer
import model.BloodSugar
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarHistoryViewModel
import java.util.Collections

class SortAndFilterReadingsJob(
    private val viewModel: SugarHistoryViewModel,
    private val readings: List<BloodSugar>,
) {

    suspend fun run() {
        viewModel.loadSortPrefs()
        // The sort works on a copy, so the caller's list keeps its order.
        val output = ArrayList(readings)
        val descending = viewModel.sortDescending
        // Lists of zero or one reading skip sorting, and any sortMode other than 1 or 2 leaves the
        // input order unchanged.
        if (output.size > 1) {
            when (viewModel.sortMode) {
                1 -> Collections.sort(
                    output,
                    RecordComparator(if (descending) 29 else 27)
                )
                // In mode 2 the two directions use different comparator classes, not one
                // comparator with a direction flag.
                2 -> if (descending) {
                    Collections.sort(output, SortComparator(0))
                } else {
                    Collections.sort(output, RecordComparator(28))
                }
            }
        }
        val entries = (viewModel.sugarRepository as BloodSugarAnalyzer).buildHistoryEntries(output)
        // The flag is cleared before marking, so only the first run selects all entries.
        if (viewModel.firstLoad) {
            viewModel.firstLoad = false
            for (sugar in entries as List<model.BloodSugarAppModelHolder>) {
                sugar.isSelected = true
            }
        }
        viewModel.mutableSugars.postValue(entries)
    }
}
