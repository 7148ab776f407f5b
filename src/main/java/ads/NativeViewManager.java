package ads;

/**
 * The app's native-ad pool under the name the shrunk sources use (app.common.AppUtils).
 */
public final class NativeViewManager {
    private NativeViewManager() {
    }

    public static ads.template.NativeAdPool getInstance() {
        return app.common.AppUtils.getNativeManager();
    }
}
