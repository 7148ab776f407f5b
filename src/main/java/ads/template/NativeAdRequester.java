package ads.template;

/**
 * Receiver of a pooled ad. When isAdBlocked is true, NativeAdPool skips the receiver with no
 * callback at all.
 */
public interface NativeAdRequester {
    void onAdReady(s8.c_2 nativeAd);

    void onAdUnavailable();

    boolean isAdBlocked();

    /**
     * onAdUnavailable under the names the screens call when a VIP user or the hidden-ads flag
     * clears the ad (HeartRateFragment c, HomeFragment and QuitDialog hide, TrackerSugarFragment
     * hideAd, StressHomeFragment destroyAd).
     */
    default void hide() {
        onAdUnavailable();
    }

    default void hideAd() {
        onAdUnavailable();
    }

    default void destroyAd() {
        onAdUnavailable();
    }

    default void c() {
        onAdUnavailable();
    }
}
