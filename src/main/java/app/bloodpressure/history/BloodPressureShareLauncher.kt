/*
 * Starts a blood pressure share from a coroutine. invoke calls launch, which runs
 * BloodPressureShareExporter.export on Dispatchers.IO. launch then suspends until export has
 * returned, including export's own final switch to the main thread for the preview.
 */
package app.bloodpressure.history

import app.bloodpressure.model.HeartRateRecordWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BloodPressureShareLauncher(
    private val source: HeartRateRecordWrapper,
    private val fragment: BloodPressureHistoryFragment
) : suspend (CoroutineScope) -> Unit {

    // The form the history row's share launches (the continuation is unused).
    constructor(source: HeartRateRecordWrapper, fragment: BloodPressureHistoryFragment, completion: Continuation<*>?) : this(source, fragment)

    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        withContext(Dispatchers.IO) { BloodPressureShareExporter(source, fragment).export() }
    }
}
