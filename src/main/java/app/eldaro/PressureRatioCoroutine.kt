/*
 * Sorts blood pressure records into six levels, turns each level's count into a percentage of all
 * records, and hands the six shares to the percent step on the main dispatcher. The top-level
 * function does the work. The class wraps it as a suspend (CoroutineScope) -> Unit block, so a
 * launcher can start it with the records and activity it captured.
 */
package app.eldaro

import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mathutils.NumberRounding
import pressure.PressureProvider
import app.info.model.TypePressure
import records.BloodPressureRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun pressureRatioCoroutine(
    data: ArrayList<BloodPressureRecord>, activity: EldaRoActivity,
) {
    // Returns without showing anything when there are no records; otherwise every division below
    // would be 0f/0, which is NaN.
    if (data.isEmpty()) {
        return
    }
    val listLow: ArrayList<TypePressure> = arrayListOf()
    val listNormal: ArrayList<TypePressure> = arrayListOf()
    val listElevated: ArrayList<TypePressure> = arrayListOf()
    val listHypertension1: ArrayList<TypePressure> = arrayListOf()
    val listHypertension2: ArrayList<TypePressure> = arrayListOf()
    val listHypertensionCrisis: ArrayList<TypePressure> = arrayListOf()
    // Each level is matched by equality against the provider's six level objects. A level equal to
    // none of them lands in no list but still counts in data.size, so the six shares can total
    // under 100.
    data.forEach {
        PressureProvider.levelOf(it).let { itL ->
            when (itL) {
                PressureProvider.hypotensionLevel -> listLow.add(itL)
                PressureProvider.normalLevel -> listNormal.add(itL)
                PressureProvider.elevatedLevel -> listElevated.add(itL)
                PressureProvider.stage1Level -> listHypertension1.add(itL)
                PressureProvider.stage2Level -> listHypertension2.add(itL)
                PressureProvider.crisisLevel -> listHypertensionCrisis.add(itL)
                else -> Unit
            }
        }
    }
    // Each share is count * 100f / total before rounding, e.g. 1 low record out of 3 gives about
    // 33.33. Only the sizes of the lists are used.
    val per1: Float = NumberRounding.roundToOneDecimal(listLow.size * 100f / data.size)
    val per2: Float = NumberRounding.roundToOneDecimal(listNormal.size * 100f / data.size)
    val per3: Float = NumberRounding.roundToOneDecimal(listElevated.size * 100f / data.size)
    val per4: Float = NumberRounding.roundToOneDecimal(listHypertension1.size * 100f / data.size)
    val per5: Float = NumberRounding.roundToOneDecimal(listHypertension2.size * 100f / data.size)
    val per6: Float =
        NumberRounding.roundToOneDecimal(listHypertensionCrisis.size * 100f / data.size)

    // The shares are passed in the order low, normal, elevated, stage 1, stage 2, crisis. The
    // percent step is called through invokeSuspend on the main dispatcher instead of being
    // launched.
    withContext(Dispatchers.Main) {
        EldaRoPercentCoroutine(per1, per2, per3, per4, per5, per6, activity, null).invokeSuspend(Unit)
    }
}

/**
 * The analysis screen's category shares, as the coroutine its update step launches (the
 * continuation is unused).
 */
class PressureRatioCoroutine(
    private val records: ArrayList<BloodPressureRecord>,
    private val activity: EldaRoActivity
) : suspend (CoroutineScope) -> Unit {
    constructor(records: ArrayList<BloodPressureRecord>, activity: EldaRoActivity, completion: Continuation<*>?) : this(records, activity)

    override suspend fun invoke(scope: CoroutineScope) = pressureRatioCoroutine(records, activity)
}
