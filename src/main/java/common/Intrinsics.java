/*
 * Three members hand on to kotlin.jvm.internal.Intrinsics, and one hands on to Hilt's
 * FragmentGetContextFix.
 */
package common;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    /**
     * Throws a NullPointerException naming the expression when the value is null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Returns what isFragmentGetContextFixDisabled reports, so true means the fix is disabled,
     * whatever the method's name suggests.
     */
    public static boolean isGetContextFixEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
