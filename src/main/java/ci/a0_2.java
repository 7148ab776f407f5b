package ci;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Merged holder under the shrunk name: b = CollectionsKt.arrayListOf, E =
 * CollectionsKt.throwIndexOverflow; F = the app's short toast of a string resource.
 */
public final class a0_2 {

    private a0_2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> b(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void E() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void F(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
