package f3;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * Holder of androidx.viewbinding.ViewBindings under the name the shrunk sources use:
 * a(id, rootView) = findChildViewById(rootView, id).
 */
public final class b_2 {

    private b_2() {
    }

    public static <T extends View> T a(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
