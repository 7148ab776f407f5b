package app.adsmanager;

import ads.template.NativeAdPool;

/**
 * The app's native-ad pool (app.common.AppUtils) under the name the BMI tracker uses.
 */
public final class NativeManager {
    private NativeManager() {
    }

    public static NativeAdPool getInstance() {
        return app.common.AppUtils.getNativeManager();
    }
}
