/*
 * Picks a text color int for a reading. The bands match the background color except the lowest,
 * which uses heart_rest_slow, and the id is resolved with ContextCompat through the analyzer's
 * context.
 */
package app.bloodsugar.data

import androidx.core.content.ContextCompat
import model.BloodSugar
import com.blood.sugar.diabetes.tracker.R

class GlucoseStatusTextColor(
    private val repository: BloodSugarAnalyzer,
    private val reading: BloodSugar
) {
    suspend fun textColor(): Int {
        val type = repository.classifyType(reading)
        val colorRes = when {
            reading.value <= type.lowMax -> R.color.heart_rest_slow
            reading.value <= type.normalMax -> R.color.primary4
            reading.value <= type.preMax -> R.color.primary18
            else -> R.color.primary14
        }
        return ContextCompat.getColor(repository.context, colorRes)
    }
}
