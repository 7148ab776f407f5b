/*
 * Counts how many BMI records fall into each of four child categories and converts each count into
 * a percentage of all records. It passes the four values and the analysis screen to
 * WeightPieChartLoader4 on the main dispatcher. YouthPieStatsLoader starts processChildBmiStats as
 * a coroutine body.
 */
package app.bmi.ui

import app.bmi2.BmiProvider
import bloodsugar.range.BloodSugarRanges
import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity
import coroutine.CoroutineLauncher
import dispatch.IoDispatcher
import entity.BmiCategory
import entity.BmiInfo
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Sorts the records into the four child BMI categories and passes each category's share (in percent) on.
suspend fun processChildBmiStats(list: ArrayList<BmiInfo>, activity: DetailAnalysisBmiActivity) {
    // Returning on an empty list keeps the divisions below from producing 0f / 0, which is NaN.
    if (list.isEmpty()) {
        return
    }
    val list2 = ArrayList<BmiCategory>()
    val list3 = ArrayList<BmiCategory>()
    val list4 = ArrayList<BmiCategory>()
    val list5 = ArrayList<BmiCategory>()
    for (info in list) {
        // Records are matched by category id from the top down. A record whose category is none of
        // the four is left out of every bucket but is still counted in list.size, so the shares
        // can add up to less than 100.
        val classifyChildBmi = BmiProvider.classifyChildBmi(info.bmi)
        val categoryId = classifyChildBmi.id
        if (categoryId == BmiProvider.childUnderweight.id) {
            list2.add(classifyChildBmi)
        } else {
            val categoryId1 = classifyChildBmi.id
            if (categoryId1 == BmiProvider.childNormal.id) {
                list3.add(classifyChildBmi)
            } else {
                val categoryId2 = classifyChildBmi.id
                if (categoryId2 == BmiProvider.childOverweight.id) {
                    list4.add(classifyChildBmi)
                } else {
                    val categoryId3 = classifyChildBmi.id
                    if (categoryId3 == BmiProvider.childObeseClass1.id) {
                        list5.add(classifyChildBmi)
                    }
                }
            }
        }
    }
    // Each share is count * 100f / total: 2 underweight out of 8 records gives 25.0. The fourth
    // share is computed inline in the call below, in the same way.
    val roundedValue = BloodSugarRanges.roundToOneDecimal(list2.size * 100.0f / list.size)
    val roundedValue2 = BloodSugarRanges.roundToOneDecimal(list3.size * 100.0f / list.size)
    val roundedValue3 = BloodSugarRanges.roundToOneDecimal(list4.size * 100.0f / list.size)
    CoroutineLauncher.switchContext(
        kotlinx.coroutines.Dispatchers.Main,
        WeightPieChartLoader4(
            roundedValue,
            roundedValue2,
            roundedValue3,
            BloodSugarRanges.roundToOneDecimal(list5.size * 100.0f / list.size),
            activity, null
        )
    )
}

/**
 * The coroutine body BmiDetailCallback launches for the under-20 pie (records of the period, the
 * analysis screen): runs processChildBmiStats.
 */
class YouthPieStatsLoader(
    private val list: ArrayList<BmiInfo>,
    private val activity: DetailAnalysisBmiActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { processChildBmiStats(list, activity) }
        // Starts the body immediately on the calling thread. The result is COROUTINE_SUSPENDED
        // while processChildBmiStats is suspended, and otherwise the body's own result.
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
