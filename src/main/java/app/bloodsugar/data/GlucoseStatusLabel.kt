/*
 * Resolves a localized status word for a reading. Each bound of the classified type goes through
 * convertToMgDl with unit argument 0 before it is compared, and the first bound the value does not
 * exceed selects the string.
 */
package app.bloodsugar.data

import model.BloodSugar
import bloodsugar.range.BloodSugarRanges
import com.blood.sugar.diabetes.tracker.R

class GlucoseStatusLabel(
    private val repository: BloodSugarAnalyzer,
    private val reading: BloodSugar
) {
    suspend fun label(): String {
        val type = repository.classifyType(reading)
        val labelRes = when {
            // The bound itself belongs to the lower band, because the comparison is inclusive.
            reading.value <= BloodSugarRanges.convertToMgDl(type.lowMax, 0) -> R.string.label_str68_low
            reading.value <= BloodSugarRanges.convertToMgDl(type.normalMax, 0) -> R.string.label_str68_normal
            reading.value <= BloodSugarRanges.convertToMgDl(type.preMax, 0) -> R.string.label_str68_pre_diabetes
            else -> R.string.label_str68_diabetes
        }
        return repository.context.getString(labelRes)
    }
}
