package app.common;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.time.TimeFormats;

/**
 * Small screen helpers of the BMI tracker: English-digit dates and short toasts.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static String formatTime(long millis, String pattern) {
        return TimeFormats.formatTimeEnglish(millis, pattern);
    }

    public static void showToast(Fragment fragment, int resId) {
        Toast.makeText(fragment.requireContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
