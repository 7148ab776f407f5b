/*
 * Maps a reading to a background color int. The bounds come from the type that classifyType
 * returns and are checked lowest first; the chosen resource is resolved through the analyzer's
 * context.
 */
package app.bloodsugar.data

import androidx.core.content.ContextCompat
import model.BloodSugar
import com.blood.sugar.diabetes.tracker.R

class GlucoseStatusBackgroundColor(
    private val repository: BloodSugarAnalyzer,
    private val reading: BloodSugar
) {
    suspend fun backgroundColor(): Int {
        val type = repository.classifyType(reading)
        val colorRes = when {
            // Bounds are inclusive, so with lowMax 70 and normalMax 99 a value of 70 is in the
            // lowest band and 71 in the second.
            reading.value <= type.lowMax -> R.color.primary10
            reading.value <= type.normalMax -> R.color.primary4
            reading.value <= type.preMax -> R.color.primary18
            else -> R.color.primary14
        }
        return ContextCompat.getColor(repository.context, colorRes)
    }
}
