package adconfig;

import app.common.AppUtils;

/**
 * Ad settings read by the list builders.
 */
public final class AdConfig {
    private AdConfig() {
    }

    /** True while the native ad manager holds no loaded ad. */
    public static boolean isNativeListEmpty() {
        return AppUtils.isNativeListEmpty();
    }
}
