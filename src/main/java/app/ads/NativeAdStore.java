package app.ads;

import ads.template.NativeAdPool;

/**
 * The app's native-ad pool (app.common.AppUtils) under the name the BMI history list uses.
 */
public final class NativeAdStore {
    private NativeAdStore() {
    }

    public static NativeAdPool getNativeManager() {
        return app.common.AppUtils.getNativeManager();
    }

    public static boolean isNativeListEmpty() {
        return app.common.AppUtils.isNativeListEmpty();
    }
}
