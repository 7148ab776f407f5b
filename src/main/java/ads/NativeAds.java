package ads;

import java.util.List;

/**
 * The native-ad pool of the lists under the name the shrunk sources use: app.common.AppUtils'
 * members (isAdFree / isPremium read as isNativeListEmpty: no ad to place).
 */
public final class NativeAds {
    private NativeAds() {
    }

    public static boolean containsNativeItem(List<?> items) {
        return app.common.AppUtils.containsNativeItem(items);
    }

    public static boolean containsNativeAd(List<?> items) {
        return app.common.AppUtils.containsNativeItem(items);
    }

    public static boolean isNativeListEmpty() {
        return app.common.AppUtils.isNativeListEmpty();
    }

    public static boolean isAdFree() {
        return app.common.AppUtils.isNativeListEmpty();
    }

    public static boolean isPremium() {
        return app.common.AppUtils.isNativeListEmpty();
    }

    public static ads.template.NativeAdPool getNativeManager() {
        return app.common.AppUtils.getNativeManager();
    }

    public static ads.template.NativeAdPool getManager() {
        return app.common.AppUtils.getNativeManager();
    }
}
