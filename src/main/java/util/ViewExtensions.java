package util;

import kotlin.ResultKt;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlin.ResultKt.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
