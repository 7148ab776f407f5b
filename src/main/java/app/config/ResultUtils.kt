package app.config

import adconfig.ViewExtensions

/**
 * Gaps an interstitial must keep (from remote config, in milliseconds): after the last
 * interstitial without reward, and after the last app-open ad. isAdsDisabled: nothing sets it.
 */
object ResultUtils {
    @JvmStatic
    val MIN_NONE_REWARD_GAP_MS: Long
        get() = ViewExtensions.interAdsGap

    @JvmStatic
    val MIN_OPEN_AD_GAP_MS: Long
        get() = ViewExtensions.interAndOpenAppGap

    @JvmField
    var isAdsDisabled: Boolean = false
}
