/*
 * Collects what the detail screen shows for one reading: the repository's level code, a text color
 * worked out on the IO dispatcher, the reading's type, and its value in the user's unit. It then
 * passes all of these to GlucoseReadingUpdater on the main dispatcher, with the level code
 * resolved as a color through ContextCompat.
 */
package app.bloodsugar.ui

import app.bloodsugar.data.GlucoseStatusTextColor
import app.bloodsugar.model.BloodSugar
import app.bloodsugar.model.BloodSugarType
import bloodsugar.range.BloodSugarRanges
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ComputeBloodSugarCoroutine(
  private val fragment: AnalysisDetailFragment,
  private val entry: BloodSugar
) {

  internal suspend operator fun invoke() {
    val repository = fragment.viewModel.bloodSugarRepository

    val level = repository.getLevelCode(entry)

    val color = withContext(Dispatchers.IO) {
      // The repository must be a BloodSugarAnalyzer, or this cast throws.
      GlucoseStatusTextColor(repository as app.bloodsugar.data.BloodSugarAnalyzer, entry).textColor()
    }

    val sugarType: BloodSugarType = BloodSugarRanges.getTypeById(entry.typeId)

    val isMmol = fragment.preferences.isUnitSugarMmol()

    // mg/dL to mmol/L
    val convertedValue: Float =
      when {
        // A stored 126 becomes 7.0 here; otherwise the stored value is kept.
        isMmol -> entry.value / 18.0f
        else -> entry.value
      }

    withContext(Dispatchers.Main) {
      GlucoseReadingUpdater(
        fragment,
        isMmol,
        convertedValue,
        color,
        entry,
        androidx.core.content.ContextCompat.getColor(fragment.requireContext(), level),
        sugarType,
        null
      ).p(Unit)
    }
  }
}
