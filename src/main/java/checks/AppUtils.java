/*
 * Static pass-throughs with no state of their own; the private constructor keeps the class from
 * being built.
 */
package checks;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Null-safe: two nulls are equal, and otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A null value throws, and the exception message names the expression.
     */
    public static void checkNotNullMessage(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * A null value throws, and the message names the parameter.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean isGetContextFixEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * This always throws, so it never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
