package app.splash.coroutines

import app.prefs.SharedPrefStore
import com.torvozo.bloodsugarpro.splash.viewmodel.LaunchViewModel
import f5.BooleanPreferenceWriter

/**
 * Once this is written, SeedFirstConfigCoroutine stops inserting reminders.
 */
internal class MarkFirstConfigDoneCoroutine(private val viewModel: LaunchViewModel) {
    operator fun invoke() {
        BooleanPreferenceWriter.write(viewModel.appRepository.prefStore as SharedPrefStore, "is_done_first_config", true)
    }
}
