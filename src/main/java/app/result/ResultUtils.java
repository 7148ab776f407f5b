package app.result;

import kotlin.ResultKt;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlin.ResultKt.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
