/*
 * Keeps process-wide device and session state in a singleton: two atomic flags, a volatile
 * initialized flag, sensor references and a lazily made installation id. The id getter checks
 * CrashGuard first, then caches a random UUID string so later reads return the same value.
 */
package app.device

import android.hardware.SensorManager
import crash.CrashGuard
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object DeviceInfo {
    /**
     * firstRun starts true and sessionStarted false; AtomicBoolean lets threads read and flip them
     * without a lock.
     */
    val firstRun = AtomicBoolean(true)
    val sessionStarted = AtomicBoolean(false)

    @Volatile
    var initialized = false
    var sensorManager: SensorManager? = null
    var sensorSession: SensorSession? = null
    /**
     * Public and mutable, so a value assigned here elsewhere is returned instead of a generated
     * one.
     */
    var cachedInstallationId: String? = null
    val helper = DeviceHelper()

    // Creates a random id once and reuses it; null while the crash guard has this class disabled.
    @JvmStatic
    val installationId: String?
        get() {
            if (CrashGuard.isDisabled(DeviceInfo::class.java)) {
                return null
            }
            return try {
                if (cachedInstallationId == null) {
                    cachedInstallationId = UUID.randomUUID().toString()
                }
                cachedInstallationId
            } catch (e: Throwable) {
                // Any throwable is passed to CrashGuard and the getter returns null rather than
                // rethrowing.
                CrashGuard.handleThrowable(DeviceInfo::class.java, e)
                null
            }
        }
}
