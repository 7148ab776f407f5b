package com.google.android.gms.internal.play_billing;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holder of helpers under the name the shrunk sources use: r/q = Hilt's
 * DefaultViewModelFactories.getFragmentFactory/getActivityFactory, a = CoroutineScopeKt.CoroutineScope,
 * u = LazyKt.lazy; c, d and C are the app's own fragment helpers (add, replace, remove).
 */
public final class i0_2 {

    private i0_2() {
    }

    public static ViewModelProvider.Factory r(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory q(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static <T> Lazy<T> u(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * Adds the fragment over the container, on the back stack.
     */
    public static void c(FragmentActivity activity, Fragment fragment, int containerId) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * Replaces the container's content with the fragment; with bit 4 of mask set the back stack
     * takes the default, true.
     */
    public static void d(FragmentActivity activity, Fragment fragment, int containerId, boolean addToBackStack, int mask) {
        boolean onBackStack = (mask & 4) != 0 || addToBackStack;
        extensions.ViewExtensions.replaceFragment(activity, fragment, containerId, onBackStack);
    }

    /**
     * Closes the fragment: its back-stack entry is popped, or it is removed when it has none.
     */
    public static void C(Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            manager.beginTransaction().remove(fragment).commit();
        }
    }
}
