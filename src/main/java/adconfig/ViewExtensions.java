package adconfig;

/**
 * Ad gaps and redirect values from remote config; LaunchActivity.applyRemoteConfig fills them.
 */
public final class ViewExtensions {
    /** Minimum time between two interstitials (remote config "inter_ads_gap"). */
    public static long interAdsGap;

    /** Minimum time between an interstitial and an app-open ad ("inter_and_open_app_gap"). */
    public static long interAndOpenAppGap;

    /** Remote config "user": the user is sent to the app named by packName. */
    public static boolean isUser;

    /** Package the redirect dialog opens ("pack"). */
    public static String packName = "";

    private ViewExtensions() {
    }
}
