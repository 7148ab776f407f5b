package d1;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * Holder of androidx.core.content.ContextCompat under the name the shrunk sources use:
 * a = getColor, b = getSystemService.
 */
public final class b_2 {

    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static <T> T b(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
