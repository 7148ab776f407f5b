package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.core.content.ContextCompat;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * androidx.core.content.ContextCompat.
 */
public final class ReceiverCompat {

    private ReceiverCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static ColorStateList e(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static ColorStateList tintList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
