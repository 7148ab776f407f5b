/*
 * Everything before the switch runs on the caller's dispatcher, including both repository reads
 * and the unit preference read. Only the construction of SugarDetailBinder happens on
 * Dispatchers.Main, so those earlier steps must not touch views.
 */
package app.bloodsugar.detail

import app.bloodsugar.model.BloodSugar
import bloodsugar.range.BloodSugarRanges
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the status code and text color of a blood sugar record and shows them on the main thread.
 */
class ChartDataLoadCoroutine(private val owner: BloodSugarDetailFragment, private val sugar: BloodSugar) {
    suspend fun execute() {
        val statusCode = owner.viewModel.bloodSugarRepository.getLevelCode(sugar)

        val colorRes = owner.viewModel.bloodSugarRepository.getGlucoseStatusTextColor(sugar)

        val type = BloodSugarRanges.getTypeById(sugar.type)

        val isMmol = owner.sharePref.isUnitSugarMmol()

        // For example, a stored 108 shows as 6.0 when the unit is mmol. Otherwise the value passes
        // through unchanged, despite the variable's name.
        val valueInMmol = if (isMmol) sugar.value / 18f else sugar.value

        withContext(Dispatchers.Main) {
            SugarDetailBinder(
                binding = owner.binding,
                isMmol = isMmol,
                valueUi = valueInMmol,
                code = statusCode,
                sugar = sugar,
                colorRes = colorRes,
                type = type
            )
        }
    }
}
