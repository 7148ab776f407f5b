package bindings;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * androidx.viewbinding.ViewBindings.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
