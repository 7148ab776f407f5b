package c0;

import android.view.View;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * androidx.viewbinding.ViewBindings.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
