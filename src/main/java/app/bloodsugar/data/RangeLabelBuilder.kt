/*
 * Builds one display entry for each range that syncRanges returns, keeping that order. For each
 * range it converts the bounds into unitType, rounds them to one decimal and formats them into
 * low, normal, pre-diabetes and diabetes strings. Every entry is marked custom.
 */
package app.bloodsugar.data

import android.content.Context
import model.BloodSugarRangeState
import bloodsugar.range.BloodSugarRanges
import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RangeLabelBuilder(
    private val repository: BloodSugarAnalyzer,
    private val unitType: Int
) {
    suspend fun build(): ArrayList<BloodSugarRangeState> {
        val list = ArrayList<BloodSugarRangeState>()

        // An empty result from syncRanges yields an empty list.
        repository.syncRanges().forEach { type ->
            val title = repository.describeRange(type)
            val context: Context = repository.context
            val lowMg = BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.lowMax, unitType)).toString()
            // The normal band starts one above lowMax, which matches the inclusive upper bounds
            // used in classification, so no value falls in two bands. For example, lowMax 70 gives
            // a normal start of 71 before conversion.
            val normalLowMg = BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.lowMax + 1f, unitType)).toString()
            val normalHighMg = BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.normalMax, unitType)).toString()
            // The offset is added before convertToMgDl, so it is converted together with
            // normalMax.
            val preLowMg = BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.normalMax + 1f, unitType)).toString()
            val preHighMg = BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.preMax, unitType)).toString()
            val diabetesMg = BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(type.diabetesMax, unitType)).toString()

            val lowLabel = context.getString(R.string.label_str68_low_value, lowMg)
            // Normal and pre-diabetes share one two-value template, while low and diabetes each
            // use a single-value template.
            val normalLabel = context.getString(R.string.label_str68_range_value, normalLowMg, normalHighMg)
            val preLabel = context.getString(R.string.label_str68_range_value, preLowMg, preHighMg)
            val diabetesLabel = context.getString(R.string.label_str68_diabetes_value, diabetesMg)

            list.add(
                BloodSugarRangeState(
                    title = title,
                    lowLabel = lowLabel,
                    normalLabel = normalLabel,
                    preDiabetesLabel = preLabel,
                    diabetesLabel = diabetesLabel,
                    range = type,
                    isCustom = true
                )
            )
        }

        return list
    }
}
