/*
 * Gathers the display values for one blood sugar reading and hands them to AdviceCardBinder to
 * fill the advice card. Colours and the level label come from the activity's sugarRepository, cast
 * to BloodSugarAnalyzer. The label, background colour and text colour lookups run on the IO
 * dispatcher, and the binding runs on the main dispatcher. launchAdviceLoad starts the work in the
 * activity's lifecycleScope, so it is cancelled when the activity is destroyed.
 */
package app.advice

import app.binding.BloodSugarBottomBinding as ActAdviceBinding
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.bloodsugar.data.BloodSugarAnalyzer
import app.bloodsugar.data.GlucoseStatusColorRes
import app.bloodsugar.data.GlucoseStatusLabelId
import app.bloodsugar.data.GlucoseStatusTextColor
import app.bloodsugar.model.BloodSugar
import com.torvozo.bloodsugarpro.advice.DetailAdviceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun adviceLoadCoroutine(
    adviceActivity: DetailAdviceActivity,
    sugar: BloodSugar,
    binding: ActAdviceBinding,
    repository: ActAdviceBinding,
) {
    val sugarRepo = adviceActivity.sugarRepository as BloodSugarAnalyzer
    val statusLabel = ContextCompat.getColor(adviceActivity, sugarRepo.getLevelCode(sugar))
    // Each of the three lookups switches to the IO dispatcher and suspends until it finishes, so
    // they run one after another, not in parallel.
    val levelDrawable = withContext(Dispatchers.IO) {
        GlucoseStatusLabelId(
            sugarRepo,
            sugar
        ).labelId()
    }
    val statusColorRes = sugarRepo.mapColorToBackground(withContext(Dispatchers.IO) {
        GlucoseStatusColorRes(
            sugarRepo,
            sugar
        ).colorRes()
    })
    val levelTextColor = withContext(Dispatchers.IO) {
        GlucoseStatusTextColor(
            sugarRepo,
            sugar
        ).textColor()
    }
    val levelLabel = sugarRepo.classifyLevel(sugar)
    val isUnitMmol = adviceActivity.sharePref.isUnitSugarMmol()
    // Views may only be touched on the main thread, so the binder runs on the main dispatcher
    // whichever dispatcher called this function.
    withContext(Dispatchers.Main) {
        AdviceCardBinder(
            binding,
            statusColorRes,
            isUnitMmol,
            sugar,
            statusLabel,
            adviceActivity,
            levelDrawable,
            levelTextColor,
            levelLabel,
            repository,
            null
        ).p(Unit)
    }
}

/** Starts the loading of the blood sugar advice card on the screen's lifecycle. */
fun launchAdviceLoad(
    adviceActivity: DetailAdviceActivity,
    sugar: BloodSugar,
    binding: ActAdviceBinding,
    repository: ActAdviceBinding,
) {
    adviceActivity.lifecycleScope.launch {
        adviceLoadCoroutine(adviceActivity, sugar, binding, repository)
    }
}
