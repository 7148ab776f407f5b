/*
 * Reloads the view model's current blood sugar type by id from the repository and flags the
 * change.
 */
package app.bloodsugar.chart

import app.bloodsugar.data.BloodSugarAnalyzer
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.AddBloodSugarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BloodSugarType

class LoadReadingForEdit (private val model: AddBloodSugarViewModel){

    suspend operator fun invoke() {
        val repository = model.bloodSugarRepository as BloodSugarAnalyzer
        val idRecord = model.bloodSugarType.id

        val recordType = withContext<BloodSugarType?>(Dispatchers.IO) {
            repository.getRecordTypeAction(idRecord)
        }

        // A null result leaves both the type and changedLiveData untouched.
        if (recordType != null) {
            model.bloodSugarType = recordType
            model.changedLiveData.value = true
        }
    }

}
