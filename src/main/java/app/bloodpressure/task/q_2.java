package app.bloodpressure.task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class q_2 {

    private q_2() {
    }

    public static void H(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
