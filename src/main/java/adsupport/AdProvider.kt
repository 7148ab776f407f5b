package adsupport

/**
 * The holder of the shared native-ad manager under the name UiCallback uses; getNativeManager()
 * hands on to app.common.AppUtils.nativeManager.
 */
object AdProvider {
    @JvmStatic
    fun getNativeManager() = app.common.AppUtils.nativeManager
}
