/*
 * Checks network reachability and hides views for the ad templates.
 */
package util;

import android.content.Context;
import android.view.View;

/**
 * Helpers of the native ad templates.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return extensions.ViewExtensions.isNetworkAvailable(context);
    }

    public static void hideView(View view) {
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(View.GONE);
    }
}
