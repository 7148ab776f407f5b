/*
 * Returns the color resource id for a reading's band, using the same ordered, inclusive bounds as
 * the background color. It never resolves the id, so no context is read.
 */
package app.bloodsugar.data

import model.BloodSugar
import com.blood.sugar.diabetes.tracker.R

class GlucoseStatusColorRes(
    private val repository: BloodSugarAnalyzer,
    private val reading: BloodSugar
) {
    suspend fun colorRes(): Int {
        val type = repository.classifyType(reading)
        return when {
            reading.value <= type.lowMax -> R.color.primary10
            reading.value <= type.normalMax -> R.color.primary4
            reading.value <= type.preMax -> R.color.primary18
            else -> R.color.primary14
        }
    }
}
