package fragments;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Fragment helpers (app.util.AppUtils' members under the name these callers use).
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** Shows the dialog on the fragment's child fragment manager. */
    public static void launchInLifecycleScope(Fragment fragment, DialogFragment dialog) {
        app.util.AppUtils.launchInLifecycleScope(fragment, dialog);
    }

    public static void showToastResource(Fragment fragment, int resId) {
        app.util.AppUtils.showToastResource(fragment, resId);
    }
}
