package app.bloodsugar.detail;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder of kotlin.collections.CollectionsKt under the name the shrunk sources use:
 * r = listOf, u = arrayListOf, E = throwIndexOverflow.
 */
public final class a0_2 {

    private a0_2() {
    }

    @SafeVarargs
    public static <T> List<T> r(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> u(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void E() {
        CollectionsKt.throwIndexOverflow();
    }
}
