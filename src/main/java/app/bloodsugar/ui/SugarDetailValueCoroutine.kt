package app.bloodsugar.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.SugarStatusMapper
import model.BloodSugar
import repository.SugarQueryCoroutine

/**
 * Gathers the reading's position, advice flag and status, then shows them on the main thread.
 */
class SugarDetailValueCoroutine(val fragment: DetailBloodSugarFragment, val bloodSugar: BloodSugar) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = fragment.viewModel.repository.findPosition(bloodSugar)
        val repository = fragment.viewModel.repository
        // Only this query runs on Dispatchers.IO; findPosition runs on the caller's dispatcher.
        val showAdvice = withContext(Dispatchers.IO, SugarQueryCoroutine(repository, bloodSugar))
        val blindStatus = SugarStatusMapper.fromCode(bloodSugar.statusCode)
        val isUnitMmol = fragment.sharePref.isUnitMmol()
        // For mmol/L the value is divided by 18: 180 becomes 10.0.
        val value = if (isUnitMmol) {
            bloodSugar.value / 18f
        } else {
            bloodSugar.value
        }
        withContext(Dispatchers.Main, ShowSugarDetailValueCoroutine(fragment, isUnitMmol, value, data, bloodSugar, showAdvice, blindStatus))
    }
}
