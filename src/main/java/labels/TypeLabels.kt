package labels

import android.content.Context
import bloodsugar.range.BloodSugarRanges
import model.BloodSugarType

/**
 * The shown name of a blood-sugar type, as BloodSugarRanges gives it.
 */
object TypeLabels {
    @JvmStatic
    fun getName(context: Context, type: BloodSugarType): String = BloodSugarRanges.getTypeName(context, type)
}
