package navigation;

import androidx.fragment.app.Fragment;

import app.dialogs.StableErrorDialogFragment;
import dialogs.MeasureFailedScreen;

/**
 * Opens a screen over a host fragment.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** The measurement-failed screen: the error dialog in the host's child fragment manager. */
    public static void navigate(Fragment host, MeasureFailedScreen screen) {
        app.util.AppUtils.launchInLifecycleScope(host, new StableErrorDialogFragment());
    }
}
