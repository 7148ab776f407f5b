/*
 * Returns the range the repository links to the given reading, looked up on the IO dispatcher so
 * the caller's thread is not blocked.
 */
package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugar
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BloodSugarViewModel.SaveSugarRecord(selectedRecord: BloodSugar) =
    withContext(Dispatchers.IO) { (bloodSugarRepository as app.bloodsugar.data.BloodSugarAnalyzer).findRangeAssociatedWithBloodSugar(selectedRecord) }
