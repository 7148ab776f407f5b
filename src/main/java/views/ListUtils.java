package views;

import androidx.viewbinding.ViewBinding;

/**
 * Shows or hides an included ad layout.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static void setAdVisibility(ViewBinding binding, String message, int visibility) {
        app.helpers.ListUtils.setRootVisibility(binding, message, visibility);
    }
}
