package app.heartrate.ui

import app.stress.StressRangeLookup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stress chart's pie: the shares of low, medium and high stress among the charted values are
 * counted off the main thread, then PieChartUpdateLambda draws them on the main thread.
 */
class ChartRecordsCoroutine(
    private val fragment: StressChartFragment,
    private val values: ArrayList<*>
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java chart screen launches (the continuation is unused). */
    constructor(fragment: StressChartFragment, values: ArrayList<*>, continuation: Continuation<*>?) : this(fragment, values)

    override suspend fun invoke(scope: CoroutineScope) {
        // The screen launches this only for a non-empty list, so no share divides by 0.
        var low = 0
        var medium = 0
        var high = 0
        for (value in values) {
            when (StressRangeLookup.findRangeFor(value as Int)) {
                StressRangeLookup.LOW_LAZY.value -> low++
                StressRangeLookup.MEDIUM_LAZY.value -> medium++
                else -> high++
            }
        }
        withContext(
            Dispatchers.Main,
            PieChartUpdateLambda(share(low), share(medium), share(high), fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /** The share in percent with one decimal, as the labels show it: 1 of 3 gives 33.3. */
    private fun share(count: Int): Float = Math.round(count * 1000f / values.size) / 10f
}
