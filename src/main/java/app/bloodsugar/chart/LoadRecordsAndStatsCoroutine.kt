/*
 * Copies the records, publishes three chart results computed on the IO dispatcher, then scans the
 * copy once for the highest, lowest and newest records and the average. The selected type
 * classifies the average to pick a label and the status, card, border and fill colours; an
 * AddRecordItem type keeps the defaults.
 */
package app.bloodsugar.chart

import androidx.core.content.ContextCompat
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel
import app.bloodsugar.data.BloodSugarAnalyzer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bloodsugar.model.AddRecordItem
import model.BloodSugar
import model.BloodSugarType

internal suspend fun loadRecordsAndStats(
    records: List<BloodSugar>,
    viewModel: BloodSugarViewModel
): Unit {
    // The analyzer calls and the scan below work on this copy, not on the caller's list.
    val listData = ArrayList<BloodSugar>()
    listData.addAll(records)
    val sugarAnalyzer = viewModel.bloodSugarRepository as BloodSugarAnalyzer
    // Each result is computed inside withContext(Dispatchers.IO) but assigned after it returns, on
    // the calling dispatcher, as LiveData's value setter needs the main thread; these three are
    // published even for an empty list.
    viewModel.sugarsLiveData.value = withContext(Dispatchers.IO) {
        sugarAnalyzer.loadChartData(listData)
    }
    viewModel.weekListLiveData.value = withContext(Dispatchers.IO) {
        sugarAnalyzer.buildSugarChart(listData)
    }
    viewModel.monthListLiveData.value = withContext(Dispatchers.IO) {
        sugarAnalyzer.loadSugarSummary(listData)
    }
    try {
        // An empty list throws here, so the catch below skips every statistic and colour that
        // follows.
        var highest: BloodSugar = listData[0]
        var lowest: BloodSugar = listData[0]
        var newest: BloodSugar = listData[0]
        var total = 0f
        for (sugar in listData) {
            // Strict comparisons keep the first record on ties: for values 5, 7, 7 the first 7
            // stays highest.
            if (highest.value < sugar.value) {
                highest = sugar
            }
            if (lowest.value > sugar.value) {
                lowest = sugar
            }
            if (newest.time < sugar.time) {
                newest = sugar
            }
            total += sugar.value
        }
        // For values 4, 6, 8 the total is 18 and the average 6.
        val average = total / listData.size
        viewModel.minLiveData.value = average
        viewModel.averageLiveData.value = highest.value
        viewModel.maxLiveData.value = lowest.value
        viewModel.yearListLiveData.value = newest.value
        var colorRes = R.color.primary9
        val primaryColor = ContextCompat.getColor(sugarAnalyzer.context, R.color.primary9)
        val grayColor = ContextCompat.getColor(sugarAnalyzer.context, R.color.color_gray_border)
        val selectedTypeAction = viewModel.bloodSugarType
        // Any bloodSugarType other than AddRecordItem is cast to BloodSugarType; a failed cast
        // lands in the catch.
        if (selectedTypeAction !is AddRecordItem) {
            val ranges = selectedTypeAction as BloodSugarType
            // A throwaway record carrying the average and the type id is classified by
            // getLevelCode, which returns a colour resource id.
            colorRes = withContext(Dispatchers.IO) { sugarAnalyzer.getLevelCode(BloodSugar(0L, average, 0L, ranges.id)) }
        }
        // Only these four colour ids get a state label; the default primary9, kept when no type is
        // selected, gives the please-select label.
        val labelRes = when (colorRes) {
            R.color.primary10 -> R.string.label_str68_low
            R.color.primary4 -> R.string.label_str68_normal
            R.color.primary18 -> R.string.label_str68_pre_diabetes
            R.color.primary14 -> R.string.label_str68_diabetes
            else -> R.string.label_str68_please_select_state
        }
        var statusColorRes = R.color.primary9
        val selectedTypeAction2 = viewModel.bloodSugarType
        if (selectedTypeAction2 !is AddRecordItem) {
            val ranges2 = selectedTypeAction2 as BloodSugarType
            statusColorRes = withContext(Dispatchers.IO) { sugarAnalyzer.getLevelCode(BloodSugar(0L, average, 0L, ranges2.id)) }
        }
        viewModel.rangeLiveData.value = ContextCompat.getColor(sugarAnalyzer.context, statusColorRes)
        viewModel.selectedLiveData.value = labelRes
        // The card's background: the level's light card (getLevelCode's colour ids map to them).
        viewModel.statusLiveData.value = sugarAnalyzer.mapColorToBackground(statusColorRes)
        // Without a selected type every color falls back to the defaults resolved above
        val selectedTypeAction3 = viewModel.bloodSugarType
        viewModel.borderColorLiveData.value = if (selectedTypeAction3 is AddRecordItem) {
            grayColor
        } else {
            val ranges3 = selectedTypeAction3 as BloodSugarType
            withContext(Dispatchers.IO) { sugarAnalyzer.borderColorOf(average, ranges3) }
        }
        val selectedTypeAction4 = viewModel.bloodSugarType
        viewModel.fillColorLiveData.value = if (selectedTypeAction4 is AddRecordItem) {
            primaryColor
        } else {
            val ranges4 = selectedTypeAction4 as BloodSugarType
            withContext(Dispatchers.IO) { sugarAnalyzer.fillColorOf(average, ranges4) }
        }
        viewModel.maxColorLiveData.value = if (viewModel.bloodSugarType is AddRecordItem) {
            primaryColor
        } else {
            // Unlike the average-based colours, getRecordColor runs on the calling dispatcher, not
            // inside withContext.
            sugarAnalyzer.getRecordColor(highest)
        }
        viewModel.minColorLiveData.value = if (viewModel.bloodSugarType is AddRecordItem) {
            primaryColor
        } else {
            sugarAnalyzer.getRecordColor(lowest)
        }
        viewModel.chartLiveData.value = if (viewModel.bloodSugarType is AddRecordItem) {
            primaryColor
        } else {
            sugarAnalyzer.getRecordColor(newest)
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the generic catch does not swallow coroutine cancellation.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}
