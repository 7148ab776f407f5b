package com.google.android.gms.internal.play_billing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Holder of helpers under the name the shrunk sources use: lazyOf = kotlin.LazyKt.lazy; addFragment
 * and removeFragment are the app's own fragment helpers (as i0_2.c and i0_2.C).
 */
public final class SharedUtils {

    private SharedUtils() {
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return i0_2.u(initializer);
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId) {
        i0_2.c(activity, fragment, containerId);
    }

    public static void removeFragment(Fragment fragment) {
        i0_2.C(fragment);
    }
}
