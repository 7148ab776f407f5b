/*
 * Counts how many BMI records fall into each of eight adult categories and turns each count into a
 * percentage of all records. It then hands the eight percentages and the analysis screen to
 * BmiPieChartLoader8 on the main dispatcher. AdultPieStatsLoader wraps processAdultBmiStats as a
 * coroutine body. The counting runs on whichever dispatcher launched it, and only the hand-off
 * switches to Main.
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

// Sorts the records into the eight adult BMI categories and passes each category's share (in percent) on.
suspend fun processAdultBmiStats(list: ArrayList<BmiInfo>, activity: DetailAnalysisBmiActivity) {
    // An empty list returns before anything reaches the chart; without this return every share
    // below would be 0f / 0, which is NaN.
    if (list.isEmpty()) {
        return
    }
    // There is one bucket per category, in the order the percentages are later passed on; only
    // each bucket's size is used, not the BmiCategory objects it holds.
    val list2 = ArrayList<BmiCategory>()
    val list3 = ArrayList<BmiCategory>()
    val list4 = ArrayList<BmiCategory>()
    val list5 = ArrayList<BmiCategory>()
    val list6 = ArrayList<BmiCategory>()
    val list7 = ArrayList<BmiCategory>()
    val list8 = ArrayList<BmiCategory>()
    val list9 = ArrayList<BmiCategory>()
    for (info in list) {
        // Each record is classified once and matched by id from the top down. A record whose
        // category matches none of the eight ids lands in no bucket but still counts in list.size,
        // so the shares can then add up to less than 100.
        val classifyAdultBmi = BmiProvider.classifyAdultBmi(info.bmi)
        val categoryId = classifyAdultBmi.id
        if (categoryId == BmiProvider.adultVeryUnderweight.id) {
            list2.add(classifyAdultBmi)
        } else {
            val categoryId1 = classifyAdultBmi.id
            if (categoryId1 == BmiProvider.adultSeverelyUnderweight.id) {
                list3.add(classifyAdultBmi)
            } else {
                val categoryId2 = classifyAdultBmi.id
                if (categoryId2 == BmiProvider.adultUnderweight.id) {
                    list4.add(classifyAdultBmi)
                } else {
                    val categoryId3 = classifyAdultBmi.id
                    if (categoryId3 == BmiProvider.adultNormal.id) {
                        list5.add(classifyAdultBmi)
                    } else {
                        val categoryId4 = classifyAdultBmi.id
                        if (categoryId4 == BmiProvider.adultOverweight.id) {
                            list6.add(classifyAdultBmi)
                        } else {
                            val categoryId5 = classifyAdultBmi.id
                            if (categoryId5 == BmiProvider.adultObeseClass1.id) {
                                list7.add(classifyAdultBmi)
                            } else {
                                val categoryId6 = classifyAdultBmi.id
                                if (categoryId6 == BmiProvider.adultObeseClass2.id) {
                                    list8.add(classifyAdultBmi)
                                } else {
                                    val categoryId7 = classifyAdultBmi.id
                                    if (categoryId7 == BmiProvider.adultObeseClass3.id) {
                                        list9.add(classifyAdultBmi)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Each share is count * 100f / total, computed in Float: with 3 records of which 1 is normal,
    // roundedValue4 gets roundToOneDecimal of about 33.33. Rounding each share on its own means
    // the eight need not sum to exactly 100.
    val roundedValue = BloodSugarRanges.roundToOneDecimal(list2.size * 100.0f / list.size)
    val roundedValue2 = BloodSugarRanges.roundToOneDecimal(list3.size * 100.0f / list.size)
    val roundedValue3 = BloodSugarRanges.roundToOneDecimal(list4.size * 100.0f / list.size)
    val roundedValue4 = BloodSugarRanges.roundToOneDecimal(list5.size * 100.0f / list.size)
    val roundedValue5 = BloodSugarRanges.roundToOneDecimal(list6.size * 100.0f / list.size)
    val roundedValue6 = BloodSugarRanges.roundToOneDecimal(list7.size * 100.0f / list.size)
    val roundedValue7 = BloodSugarRanges.roundToOneDecimal(list8.size * 100.0f / list.size)
    val roundedValue8 = BloodSugarRanges.roundToOneDecimal(list9.size * 100.0f / list.size)
    // Only the hand-off to BmiPieChartLoader8 runs on Dispatchers.Main. The argument order fixes
    // which value becomes which slice, from very underweight first to obese class 3 last.
    CoroutineLauncher.switchContext(
        kotlinx.coroutines.Dispatchers.Main,
        BmiPieChartLoader8(
            roundedValue,
            roundedValue2,
            roundedValue3,
            roundedValue4,
            roundedValue5,
            roundedValue6,
            roundedValue7,
            roundedValue8,
            activity, null
        )
    )
}

/**
 * The coroutine body BmiDetailCallback launches for the adult pie (records of the period, the
 * analysis screen): runs processAdultBmiStats.
 */
class AdultPieStatsLoader(
    private val list: ArrayList<BmiInfo>,
    private val activity: DetailAnalysisBmiActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { processAdultBmiStats(list, activity) }
        // Runs the suspend body at once on the calling thread with completion as its continuation.
        // It returns COROUTINE_SUSPENDED if processAdultBmiStats suspends, and otherwise the
        // body's result; the scope argument is not used.
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
