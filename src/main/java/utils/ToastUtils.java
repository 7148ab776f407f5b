package utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts shown by CallbackDispatcher after a CSV import was started or failed.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
