package bindingutils;

import androidx.viewbinding.ViewBinding;

/**
 * Sets the visibility of a nested binding's root view (message names it for the null check).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static void setRootVisibility(ViewBinding binding, String message, int visibility) {
        app.helpers.ListUtils.setRootVisibility(binding, message, visibility);
    }
}
