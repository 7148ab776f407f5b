package app.manager;

/**
 * The app's native-ad pool under the name the shrunk sources use (app.common.AppUtils).
 */
public final class NativeManager {
    private NativeManager() {
    }

    public static ads.template.NativeAdPool getInstance() {
        return app.common.AppUtils.getNativeManager();
    }
}
