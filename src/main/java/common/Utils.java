package common;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import kotlin.comparisons.ComparisonsKt;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlin.comparisons.ComparisonsKt.
 */
public final class Utils {

    private Utils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
