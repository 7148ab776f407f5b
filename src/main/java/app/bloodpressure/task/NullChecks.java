package app.bloodpressure.task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
