/*
 * Turns filteredRecords into range-bar chart data, with one bar per reading spanning diastolic to
 * systolic and a color taken from the reading's level. Each bar also gets a day-month label and a
 * year label. Both label lists are then thinned so that only the first label of a group shows. The
 * callback gets a y maximum, the entries, the year labels, the day labels and the colors, in that
 * order, and it runs on the main dispatcher. BuildChartDataCoroutine wraps the build as a
 * launchable suspend lambda.
 */
package app.bloodpressure.task

import android.content.Context
import androidx.core.content.ContextCompat
import chart.rangebar.RangeBarEntry
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel
import app.permission.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BloodPressureRecord
import app.pressure.BloodPressureRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BloodPressureViewModel.buildChartData(
    context: Context,
    callback: (Int, ArrayList<RangeBarEntry>, ArrayList<String>, ArrayList<String>, ArrayList<Int>) -> Unit
) {
    // The loop walks a shallow copy, so replacing or changing filteredRecords during the build
    // does not disturb it.
    val records = filteredRecords.clone() as ArrayList<BloodPressureRecord>
    val rangeEntries = ArrayList<RangeBarEntry>()
    val labels = ArrayList<String>()
    val groups = ArrayList<String>()
    val systolicValues = ArrayList<Int>()
    val colors = ArrayList<Int>()
    var index = 0
    for (record in records) {
        // The x positions are 0, 1, 2 and so on, in list order, so the bars follow the order of
        // filteredRecords.
        val position = index++
        rangeEntries += RangeBarEntry(position.toFloat(), record.diastolic.toFloat(), record.systolic.toFloat())
        systolicValues += record.systolic
        labels += DateFormatter.formatTime(record.timestamp, "dd-MM")
        // At this point labels and groups hold one entry per reading. The thinning below keeps
        // that length, so index i still matches bar i.
        groups += DateFormatter.formatTime(record.timestamp, "yyyy")
        val level = BloodPressureRepository.levelOf(record)
        // level.color is used as a color resource id.
        colors += ContextCompat.getColor(context, level.color)
    }

    // Years are grouped by equal value in first-seen order. With groups A, A, B the buckets are
    // A:[A, A] and B:[B], which rebuild as A, "", B.
    val groupBuckets = LinkedHashMap<String, ArrayList<String>>()
    for (group in groups) {
        val bucket = groupBuckets.getOrPut(group) { arrayListOf() }
        bucket += group
    }
    // Day labels are grouped by runs, not by value: a counter starts a new key whenever a label
    // differs from the one before. With x, x, y, x the keys are 1:[x, x], 2:[y] and 3:[x], which
    // gives x, "", y, x.
    val groupedLabels = LinkedHashMap<String, ArrayList<String>>()
    var runKey = 0
    var previousLabel: String? = null
    for (label in labels) {
        if (label != previousLabel) runKey++
        previousLabel = label
        val bucket = groupedLabels.getOrPut(runKey.toString()) { arrayListOf() }
        bucket += label
    }
    // Only the first entry of each run of equal labels is shown; repeats become blank.
    labels.clear()
    // groups is rebuilt from groupBuckets in the loop further down.
    groups.clear()
    for (bucket in groupedLabels.values) {
        var bucketIndex = 0
        for (label in bucket) {
            if (bucketIndex++ == 0) labels += label else labels += ""
        }
    }
    for (group in groupBuckets.values) {
        var innerIndex = 0
        for (value in group) {
            if (innerIndex++ == 0) groups += value else groups += ""
        }
    }

    // The y maximum is the highest systolic value plus 30, or 210 when there are no readings. For
    // example, a maximum of 150 gives 180.
    val totalCount = systolicValues.maxOrNull() ?: 180
    val maxDisplay = totalCount + 30

    // The callback always runs on the main dispatcher, whatever dispatcher launched the build.
    withContext(Dispatchers.Main) {
        callback(maxDisplay, rangeEntries, groups, labels, colors)
    }
}

/**
 * The tracker's chart build as the coroutine its loading observer launches (the continuation is
 * unused).
 */
class BuildChartDataCoroutine(
    private val viewModel: BloodPressureViewModel,
    private val context: Context,
    private val callback: (Int, ArrayList<RangeBarEntry>, ArrayList<String>, ArrayList<String>, ArrayList<Int>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    constructor(
        viewModel: BloodPressureViewModel,
        context: Context,
        callback: (Int, ArrayList<RangeBarEntry>, ArrayList<String>, ArrayList<String>, ArrayList<Int>) -> Unit,
        completion: Continuation<*>?
    ) : this(viewModel, context, callback)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.buildChartData(context, callback)
}
