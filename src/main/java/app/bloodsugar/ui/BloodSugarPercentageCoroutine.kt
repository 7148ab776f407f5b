package app.bloodsugar.ui

import app.bloodsugar.data.BloodSugarAnalyzer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BloodSugar

/**
 * The pie chart of the analysis screen: the share of the period's readings in each band (low,
 * normal, pre-diabetes, diabetes) is computed on IO and drawn on the main thread.
 */
class BloodSugarPercentageCoroutine(
    private val readings: List<*>,
    private val fragment: AnalysisDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val analyzer = fragment.viewModel.bloodSugarRepository as BloodSugarAnalyzer
        @Suppress("UNCHECKED_CAST")
        val summary = withContext(Dispatchers.IO) { analyzer.loadSugarSummary(readings as List<BloodSugar>) }
        val p = summary.percentages
        withContext(Dispatchers.Main) {
            PieChartUpdateJob(p[0], p[1], p[2], p[3], fragment, null).p(Unit)
        }
    }
}
