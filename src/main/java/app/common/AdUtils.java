package app.common;

import ads.template.NativeAdPool;

/**
 * The app's native-ad pool (app.common.AppUtils) under the name the BMI history screens use.
 */
public final class AdUtils {
    private AdUtils() {
    }

    public static NativeAdPool getNativeManager() {
        return AppUtils.getNativeManager();
    }

    public static boolean isNativeListEmpty() {
        return AppUtils.isNativeListEmpty();
    }
}
