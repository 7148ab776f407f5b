/*
 * Reads the saved type id from shared preferences, looks that type up on the IO dispatcher, and
 * stores it as the view model's bloodSugarType.
 */
package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel
import app.bloodsugar.data.BloodSugarAnalyzer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BloodSugarType
import app.prefs.SharedPrefStore
import bloodsugar.range.BloodSugarRanges

internal suspend fun loadSelectedType(viewModel: BloodSugarViewModel): Unit {
    val repository = viewModel.bloodSugarRepository as BloodSugarAnalyzer
    val typeId = (viewModel.sharePref as SharedPrefStore).preferences.getInt("type_blood_sugar_selected", 0)
    val type: BloodSugarType? = withContext(Dispatchers.IO) { repository.findType(typeId) }
    // Falls back to the first known type when the saved one is missing
    viewModel.bloodSugarType = type ?: BloodSugarRanges.types[0]
}
