/*
 * Runs a URI import as a coroutine body for ServiceImport: the import runs on the IO dispatcher,
 * then the service is stopped on the main thread.
 */
package app.service

import android.net.Uri
import com.torvozo.bloodsugarpro.common.services.ServiceImport
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportFromUriRunner(
    private val serviceImport: ServiceImport,
    private val uri: Uri
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // ServiceImport hands it to launch as the coroutine body, with the continuation last.
    constructor(serviceImport: ServiceImport, uri: Uri, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(serviceImport, uri)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run() }
        // Starts run with the caller's continuation and returns either run's result or the
        // suspended marker, as a suspend body must.
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun run() {
        withContext(Dispatchers.IO) {
            importFromUri(serviceImport, uri)
        }

        // Reached only after the import finishes; if importFromUri throws, the service is not
        // stopped here.
        withContext(Dispatchers.Main) {
            stopServiceAction(serviceImport)
        }
    }
}
