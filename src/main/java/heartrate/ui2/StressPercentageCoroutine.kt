/*
 * Counts how many heart-rate values fall into each of four categories, matched by the type codes 4
 * to 7. These codes come from HeartRateRepository.findZoneType for the stored age and gender and
 * the chart view model's filterType. Each count becomes a percentage of all values, rounded
 * through the owner. The four results go to UpdatePieChartSuspend, run on the main dispatcher. An
 * empty list resets the chart instead.
 */
package heartrate.ui2

import app.heartrate2.HeartRateRepository
import app.lists.ListUtils
import app.prefs.SharedPrefStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StressPercentageCoroutine(
    private val owner: HeartRateChartFragment,
    private val indices: ArrayList<Int>
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java chart screen launches. */
    constructor(owner: HeartRateChartFragment, indices: ArrayList<Int>, continuation: kotlin.coroutines.Continuation<*>?) : this(owner, indices)

    override suspend fun invoke(scope: CoroutineScope) {
       // Guards the percentage division below, which would give NaN for a zero size.
       if(indices.isEmpty()) {
           owner.resetChart()
           return
       }

       val bmiInfo = (owner.sharePref as SharedPrefStore).getInfoBmi()
       val normalList = ArrayList<Int>()
       val slightlyList = ArrayList<Int>()
       val moderateList = ArrayList<Int>()
       val severeList = ArrayList<Int>()

       indices.forEach {
           val rangeType = HeartRateRepository.findZoneType(
               bmiInfo.age,
               bmiInfo.gender,
               it,
               owner.heartRateViewModel.filterType
           )
           // Codes outside 4 to 7 fall into no list, so the four shares can sum to less than 100.
           when(rangeType.type) {
               4 -> ListUtils.addValue(it, normalList)
               5 -> ListUtils.addValue(it, slightlyList)
               6 -> ListUtils.addValue(it, moderateList)
               7 -> ListUtils.addValue(it, severeList)
           }
       }

       // Example: 2 normal values out of 5 gives 2 * 100 / 5 = 40 before rounding.
       val normalPercent: Float = owner.roundToOneDecimal(normalList.size * 100f / indices.size)
       val slightlyPercent: Float = owner.roundToOneDecimal(slightlyList.size * 100f / indices.size)
       val moderatePercent: Float = owner.roundToOneDecimal(moderateList.size * 100f / indices.size)
       val severePercent: Float = owner.roundToOneDecimal(severeList.size * 100f / indices.size)

       withContext(Dispatchers.Main, UpdatePieChartSuspend(
           normalPercent,
           slightlyPercent,
           moderatePercent,
           severePercent,
           owner, null
       ) as suspend CoroutineScope.() -> Unit)
    }
}
