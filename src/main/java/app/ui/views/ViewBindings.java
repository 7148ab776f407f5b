package app.ui.views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * androidx.viewbinding.ViewBindings.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
