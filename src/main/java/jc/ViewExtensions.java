package jc;

import android.view.View;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * Holder of helpers under the name the shrunk sources use: throwOnFailure =
 * kotlin.ResultKt.throwOnFailure, cloneArray = a copy of the bytes (org.bouncycastle.util.Arrays.clone),
 * setOnClick = the app's own guarded click of extensions.ViewExtensions.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static byte[] cloneArray(byte[] data) {
        return data == null ? null : data.clone();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setOnClick(View view, Function1 action) {
        extensions.ViewExtensions.onAvoidDoubleClick(view, action);
    }
}
