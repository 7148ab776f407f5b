/*
 * Forwards each call unchanged to app.util.AppUtils and returns its result.
 */
package dates;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Date and toast helpers under the name the shrunk sources use; each hands on to app.util.AppUtils.
 */
public final class DateFormatter {
    /**
     * Private, so no instance is ever made.
     */
    private DateFormatter() {
    }

    public static String formatDate(long timeMillis) {
        return app.util.AppUtils.formatDate(timeMillis);
    }

    public static String formatTimeEnglish(long timeMillis, String pattern) {
        return app.util.AppUtils.formatTimeEnglish(timeMillis, pattern);
    }

    public static String formatTimeLocal(long timeMillis, String pattern) {
        return app.util.AppUtils.formatTimeLocal(timeMillis, pattern);
    }

    /**
     * The two overloads are picked at compile time by the first argument's type. A bare null
     * literal matches both, since Fragment and Context are unrelated, and fails to compile.
     */
    public static void showToastResource(Fragment fragment, int resId) {
        app.util.AppUtils.showToastResource(fragment, resId);
    }

    public static void showToastResource(Context context, int resId) {
        app.util.AppUtils.showToastResource(context, resId);
    }
}
