package app.ext;

import android.view.View;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * Holder of helpers under the name the shrunk sources use: throwOnFailure/ensureSuccess/
 * ensureNoFailure = kotlin.ResultKt.throwOnFailure; the click helpers are the app's own guarded
 * click of extensions.ViewExtensions.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void ensureSuccess(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void ensureNoFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setClickListener(View view, Function1 action) {
        extensions.ViewExtensions.onAvoidDoubleClick(view, action);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setOnUserClickWithDelay(View view, Function1 action) {
        extensions.ViewExtensions.onAvoidDoubleClick(view, action);
    }
}
