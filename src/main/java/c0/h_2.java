package c0;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * Holder of library helpers under the name the shrunk sources use: u = ViewBindings.findChildViewById.
 */
public final class h_2 {

    private h_2() {
    }

    public static <T extends View> T u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Fails with the message when the state does not hold (Fit's value-format check). */
    public static void p(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
