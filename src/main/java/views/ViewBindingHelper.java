package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * androidx.viewbinding.ViewBindings.
 */
public final class ViewBindingHelper {

    private ViewBindingHelper() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
