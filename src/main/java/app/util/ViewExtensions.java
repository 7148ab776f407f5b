package app.util;

import android.content.Context;
import kotlin.ResultKt;

/**
 * Holder of helpers under the name the shrunk sources use: throwOnFailure =
 * kotlin.ResultKt.throwOnFailure; isValidContext is the app's own check of extensions.ViewExtensions.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean isValidContext(Context context) {
        return extensions.ViewExtensions.isValidContext(context);
    }
}
