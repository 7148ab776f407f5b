package helpers;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.util.concurrent.Executor;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * androidx.core.content.ContextCompat.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
