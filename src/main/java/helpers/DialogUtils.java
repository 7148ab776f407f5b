package helpers;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Shows a dialog in a fragment's child fragment manager, tagged with its class name.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void show(Fragment host, DialogFragment dialog) {
        app.util.AppUtils.launchInLifecycleScope(host, dialog);
    }
}
