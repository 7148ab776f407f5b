package platform

/** Called before the app's notification channel is built. */
object NotificationSupport {
    /** The channel classes exist from API 26 on, which App checks before calling; nothing else is needed. */
    @JvmStatic
    fun prepare() {
    }
}
