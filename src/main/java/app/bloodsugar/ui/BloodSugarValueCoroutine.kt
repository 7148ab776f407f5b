package app.bloodsugar.ui

import androidx.core.content.ContextCompat
import app.bloodsugar.data.BloodSugarAnalyzer
import app.util.AppUtils
import bloodsugar.range.BloodSugarRanges
import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BloodSugar

/**
 * Shows the selected reading in the tracker's detail card: value in the user's unit, unit, date
 * and time, and the level label in the level color of the reading's type.
 */
class BloodSugarValueCoroutine(val fragment: TrackerSugarFragment, val bloodSugar: BloodSugar) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val analyzer = fragment.getViewModel().bloodSugarRepository as BloodSugarAnalyzer
        val colorRes = withContext(Dispatchers.IO) { analyzer.getLevelCode(bloodSugar) }
        // The same four range colors as the summary (LoadRecordsAndStatsCoroutine) have a label.
        val labelRes = when (colorRes) {
            R.color.primary10 -> R.string.label_str68_low
            R.color.primary4 -> R.string.label_str68_normal
            R.color.primary18 -> R.string.label_str68_pre_diabetes
            R.color.primary14 -> R.string.label_str68_diabetes
            else -> R.string.label_str68_please_select_state
        }
        val isUnitMmol = fragment.getPrefStore().isUnitSugarMmol()
        // For mmol/L the value is divided by 18: 180 becomes 10.0.
        val value = if (isUnitMmol) bloodSugar.value / 18f else bloodSugar.value
        withContext(Dispatchers.Main) {
            val binding = fragment.binding
            // The card takes the place of the "tap to see" hint.
            binding.cslValueDetail.visibility = android.view.View.VISIBLE
            binding.tvTapToSee.visibility = android.view.View.GONE
            binding.tvNoRecordValue.text = BloodSugarRanges.roundToOneDecimal(value).toString()
            binding.tvSelectedDate.text = fragment.getString(if (isUnitMmol) R.string.label_str68_mmol_l else R.string.label_str68_mg_per_dl)
            binding.tvMinLabel.text = AppUtils.formatTimeEnglish(bloodSugar.time, "HH:mm, dd/MM/yyyy")
            binding.tvAvgValue.text = fragment.getString(labelRes)
            binding.tvAvgValue.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes))
        }
    }
}
