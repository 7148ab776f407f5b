/*
 * Validates the pending reading, converts it to mg/dL when needed, tags it with the current type,
 * remembers that type in preferences and saves it on the IO dispatcher. It returns the
 * repository's save result, or -1 when there is no reading or the value is invalid.
 */
package app.bloodsugar.chart

import app.bloodsugar.data.BloodSugarAnalyzer
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.AddBloodSugarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.KLogger

class SaveReading(private val model: AddBloodSugarViewModel){
    suspend operator fun invoke(): Long {
        KLogger.log("save: ", model.bloodSugarType.id, "log_save_11")
        val record = model.bloodSugarLiveData.value as model.BloodSugar? ?: return -1

        val value = record.value
        val unit = model.unitType

        val repository = model.bloodSugarRepository as BloodSugarAnalyzer
        val validValue = repository.isValidValue(value, unit)
        if (!validValue) {
            repository.showInvalidValueError(model.unitType)
            return -1
        }

        // For example, 5.5 with unit type 1 is stored as 99.0.
        if (model.unitType == 1) {
            // mmol/L to mg/dL
            record.value *= 18.0f
        }

        record.typeId =(model.bloodSugarType.id)
        KLogger.log("save: ", record.typeId, "log_save_11")

        val idType = model.bloodSugarType.id
        // The type is stored as the selected preference before the record is saved.
        model.sharePref.setTypeBloodSugarSelected(idType)

        return withContext(Dispatchers.IO) { repository.saveSugarRecord(record) }

    }
}
