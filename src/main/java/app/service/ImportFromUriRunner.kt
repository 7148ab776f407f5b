package app.service

import android.net.Uri
import com.torvozo.bloodsugarpro.common.services.ServiceImport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportFromUriRunner(
    private val serviceImport: ServiceImport,
    private val uri: Uri
) {

    suspend fun run() {
        // The import runs on the IO dispatcher. Stopping the service waits until it returns and
        // then runs on the main thread.
        withContext(Dispatchers.IO) {
            importFromUri(serviceImport, uri)
        }

        withContext(Dispatchers.Main) {
            stopServiceAction(serviceImport)
        }
    }
}
