/*
 * Uses the same banding as the status label but returns the string resource id rather than the
 * text. Each bound is converted with unit argument 0 and checked lowest first.
 */
package app.bloodsugar.data

import model.BloodSugar
import bloodsugar.range.BloodSugarRanges
import com.blood.sugar.diabetes.tracker.R

class GlucoseStatusLabelId(
    private val repository: BloodSugarAnalyzer,
    private val reading: BloodSugar
) {
    suspend fun labelId(): Int {
        val type = repository.classifyType(reading)
        return when {
            reading.value <= BloodSugarRanges.convertToMgDl(type.lowMax, 0) -> R.string.label_str68_low
            reading.value <= BloodSugarRanges.convertToMgDl(type.normalMax, 0) -> R.string.label_str68_normal
            reading.value <= BloodSugarRanges.convertToMgDl(type.preMax, 0) -> R.string.label_str68_pre_diabetes
            else -> R.string.label_str68_diabetes
        }
    }
}
