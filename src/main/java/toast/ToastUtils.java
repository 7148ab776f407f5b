package toast;

import androidx.fragment.app.Fragment;

/**
 * Short toast of a string resource (app.util.AppUtils' member under the name these callers use).
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToastResource(Fragment fragment, int resId) {
        app.util.AppUtils.showToastResource(fragment, resId);
    }
}
