package jc;

import android.content.Context;
import android.view.View;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * Holder of helpers under the name the shrunk sources use: x = kotlin.ResultKt.throwOnFailure;
 * u, b, z and p are the app's own view helpers of extensions.ViewExtensions (guarded click,
 * network check, show, hide).
 */
public final class z1_2 {

    private z1_2() {
    }

    public static void x(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void u(View view, Function1 action) {
        extensions.ViewExtensions.onAvoidDoubleClick(view, action);
    }

    public static boolean b(Context context) {
        return extensions.ViewExtensions.isNetworkAvailable(context);
    }

    public static void z(View view) {
        extensions.ViewExtensions.show(view);
    }

    public static void p(View view) {
        extensions.ViewExtensions.gone(view);
    }
}
