/*
 * Sorts a list of heart-rate values into three buckets, using the type code that
 * HeartRateRepository.findZoneType returns for the stored age and gender and the owner view
 * model's filterType. Each bucket's count becomes a percentage of the whole list, rounded through
 * the owner. The three results go to PieChartUpdateAction, run with withContext on the main
 * dispatcher. An empty list resets the chart instead.
 */
package heartrate.ui2

import app.heartrate2.HeartRateRepository
import app.lists.ListUtils
import app.prefs.SharedPrefStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HeartRatePercentageCoroutine(
    private val owner: HeartRateChartFragment,
    private val indices: ArrayList<Int>
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java chart screen launches. */
    constructor(owner: HeartRateChartFragment, indices: ArrayList<Int>, continuation: kotlin.coroutines.Continuation<*>?) : this(owner, indices)

    override suspend fun invoke(scope: CoroutineScope) {
        // Without this guard, each percentage below would divide by a zero size and come out as
        // NaN.
        if(indices.isEmpty()) {
            owner.resetChart()
            return
        }

        val bmiInfo = (owner.sharePref as SharedPrefStore).getInfoBmi()
        val restingList = ArrayList<Int>()
        val fatBurnList = ArrayList<Int>()
        val cardioList = ArrayList<Int>()

        indices.forEach {
            val rangeType = HeartRateRepository.findZoneType(
                bmiInfo.age,
                bmiInfo.gender,
                it,
                owner.heartRateViewModel.filterType
            )

            // A value whose type is not 1, 2 or 3 lands in no bucket, so the three shares can sum
            // to less than 100.
            when(rangeType.type) {
                1 -> ListUtils.addValue(it, restingList)
                2 -> ListUtils.addValue(it, fatBurnList)
                3 -> ListUtils.addValue(it, cardioList)
            }
        }

        // Example: 3 resting values out of 8 gives 3 * 100 / 8 = 37.5 before rounding.
        val restingPercent: Float = owner.roundToOneDecimal(restingList.size * 100f / indices.size)
        val fatBurnPercent: Float = owner.roundToOneDecimal(fatBurnList.size * 100f / indices.size)
        val cardioPercent: Float = owner.roundToOneDecimal(cardioList.size * 100f / indices.size)

        withContext(Dispatchers.Main, PieChartUpdateAction(
            restingPercent,
            fatBurnPercent,
            cardioPercent,
            owner, null
        ) as suspend CoroutineScope.() -> Unit)
    }
}
