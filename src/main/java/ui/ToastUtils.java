/*
 * Shows a short toast of plain text using the fragment's context.
 */
package ui;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Short toasts shown by dialogs.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToastText(Fragment fragment, String text) {
        // requireContext throws if the fragment is not attached.
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
    }
}
