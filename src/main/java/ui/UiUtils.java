package ui;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import timeformat.TimeUtils;

/**
 * Toasts and date texts of the share dialog.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static void showToastResource(Fragment fragment, int resId) {
        Toast.makeText(fragment.requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /** The time in the given pattern with English names. */
    public static String formatTimeEnglish(long millis, String pattern) {
        return TimeUtils.formatTimeEnglish(millis, pattern);
    }
}
