/*
 * Loads the blood sugar type last stored in preferences and sets it on the add view model, reading
 * the repository on the IO dispatcher.
 */
package app.bloodsugar.chart

import app.bloodsugar.data.BloodSugarAnalyzer
import app.prefs.SharedPrefStore
import bloodsugar.range.BloodSugarRanges
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.AddBloodSugarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDefaultReading (private val model: AddBloodSugarViewModel){
    suspend operator fun invoke() {
        val repository = model.bloodSugarRepository as BloodSugarAnalyzer
        // Reads 0 when the key has never been written.
        val idSelected = (model.sharePref as SharedPrefStore).preferences.getInt("type_blood_sugar_selected", 0)
        val recordType =
            withContext(Dispatchers.IO) { repository.getRecordTypeAction(idSelected) }
        // Falls back to the first known type when the stored one is missing
        model.setBloodSugarType(recordType ?: BloodSugarRanges.types.get(0))
    }
}
