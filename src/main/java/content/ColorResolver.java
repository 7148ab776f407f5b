package content;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * androidx.core.content.ContextCompat.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
