package app.bloodsugar.ui

import advice.AdviceIntentFactory
import app.bloodsugar.data.BloodSugarAnalyzer
import app.model.AppModel as ListItem
import com.torvozo.bloodsugarpro.bloodsugar.model.WrapBloodSugar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the tapped record to a file on the IO dispatcher, then shares the
 * file from the main thread.
 */
suspend fun TrackerSugarFragment.shareBloodSugarCoroutine(item: ListItem) {
    // Throws ClassCastException if the item is not a WrapBloodSugar.
    val record = item as WrapBloodSugar
    val repo = getViewModel().bloodSugarRepository as BloodSugarAnalyzer
    // The file is written off the main thread and shared back on it.
    val file = withContext(Dispatchers.IO) {
        repo.buildSingleShareFile(record.bloodSugar)
    }
    withContext(Dispatchers.Main) {
        AdviceIntentFactory.createShareDialog(file.path).show(childFragmentManager, "ShareFileDialog")
    }
}
