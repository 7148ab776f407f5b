package vh;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of library helpers under the name the shrunk sources use: a = areEqual,
 * c = checkNotNull, e = checkNotNullExpressionValue, f = checkNotNullParameter,
 * H = throwUninitializedPropertyAccessException (kotlin.jvm.internal.Intrinsics) and
 * u = FragmentGetContextFix.isFragmentGetContextFixDisabled.
 */
public final class q_2 {

    private q_2() {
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

    public static void H(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean u(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
