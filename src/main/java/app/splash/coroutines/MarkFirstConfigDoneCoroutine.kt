/*
 * Writes true under is_done_first_config, the same flag SeedFirstConfigCoroutine checks.
 */
package app.splash.coroutines

import app.prefs.SharedPrefStore
import com.torvozo.bloodsugarpro.splash.viewmodel.LaunchViewModel
import extensions.BooleanPreferenceWriter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class MarkFirstConfigDoneCoroutine(private val viewModel: LaunchViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if sharePref is not a SharedPrefStore.
        BooleanPreferenceWriter.write(viewModel.appRepository.sharePref as SharedPrefStore, "is_done_first_config", true)
    }
}
