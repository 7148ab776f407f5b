package tasks

import app.bloodsugar.chart.LoadReadingForEdit
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.AddBloodSugarViewModel
import kotlinx.coroutines.CoroutineScope

/** Reloads the reading's blood sugar type (its ranges may have been edited) into the add screen. */
class ReloadTypesCoroutine(private val model: AddBloodSugarViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadReadingForEdit(model).invoke()
    }
}
