/*
 * Entry point for the select screen's share. invoke calls launch, which runs
 * SugarShareExporter.export on Dispatchers.IO and returns only after export, including its
 * main-thread report step, has finished.
 */
package app.bloodpressure.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SugarShareLauncher(private val fragment: BloodPressureSelectFragment) : suspend (CoroutineScope) -> Unit {

    // The form the select screen's share button launches (the continuation is unused).
    constructor(fragment: BloodPressureSelectFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        withContext(Dispatchers.IO) { SugarShareExporter(fragment).export() }
    }
}
