package app.util.collection;

import androidx.viewbinding.ViewBinding;

/**
 * Shows or hides an included layout (the heart-rate detail's ad and reminder panels).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static void applyVisibility(ViewBinding binding, String message, int visibility) {
        app.helpers.ListUtils.setRootVisibility(binding, message, visibility);
    }
}
