package app.bloodsugar.detail

import app.bloodsugar.data.SingleShareFileBuilder
import app.bloodsugar.model.BloodSugarAppModelHolder
import app.model.AppModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the share file for the selected blood sugar entry on the IO dispatcher,
 * then hands it to the fragment on the main thread.
 */
suspend fun ShareBloodSugarFileCoroutine(model : AppModel?, fragment: SugarTrackerFragment) {
    // A null model or one that is not a BloodSugarAppModelHolder makes this cast throw.
    val data = (model as BloodSugarAppModelHolder).bloodSugar
    val repository = fragment.viewModel.bloodSugarRepository

    // The file is built off the main thread. The routing below waits until it is ready.
    val file = withContext(Dispatchers.IO) {
        SingleShareFileBuilder(repository, data)
    }

    withContext(Dispatchers.Main) {
        ClickRouter(file, fragment)
    }
}
