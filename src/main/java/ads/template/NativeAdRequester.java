package ads.template;

/**
 * Receiver of a pooled ad. When isAdBlocked is true, NativeAdPool skips the receiver with no
 * callback at all.
 */
public interface NativeAdRequester {
    void onAdReady(s8.c_2 nativeAd);

    void onAdUnavailable();

    boolean isAdBlocked();
}
