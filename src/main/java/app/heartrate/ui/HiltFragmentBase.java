/*
 * Abstract fragment base that adds Hilt wiring to a ViewBinding fragment: it wraps the fragment's
 * context, builds the generated component on demand and injects shared preferences into the
 * concrete fragment once. Each attach first builds the context wrapper through
 * ensureComponentManager and then calls injectOnce, which reaches the component through
 * generatedComponent. getContext and onGetLayoutInflater hand out wrapper contexts instead of the
 * plain one. If both onAttach overloads run for one attach, the null check on the wrapper and the
 * injected flag stop the second pass from rebuilding or injecting again.
 */
package app.heartrate.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.fragment.BaseFragment;
import checks.CoroutineLauncher;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import util.AppUtils;
import androidx.viewbinding.ViewBinding;

public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    /**
     * Context wrapper built lazily by ensureComponentManager; getContext returns it, and
     * onAttach(Activity) checks that it belongs to the activity being attached.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * When the base context is gone, true lets getContext still return the wrapper instead of
     * null.
     */
    public boolean useContextFallback;
    public final Object componentLock = new Object();
    /**
     * Volatile so that a manager built under componentLock is visible to threads that take the
     * unlocked fast path in generatedComponent.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set before the casts in injectOnce, so later attaches skip injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            Object localComponentObject = componentLock;
            synchronized (localComponentObject) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and the fallback flag is false; with the flag
        // true, callers get the wrapper even without a base context.
        if (super.getContext() == null && !useContextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentManager = this.componentManager;
        // A first attach, with the wrapper still null, always passes; a later attach must come
        // from the same activity the wrapper was built for, otherwise checkState fails with the
        // message below.
        CoroutineLauncher.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    /**
     * Precondition: the concrete class must be HeartRateHistoryFragment and the component must
     * implement both the injector type and AppComponent; any other subclass fails these casts with
     * ClassCastException.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            HeartRateHistoryFragment_GeneratedInjector injector =
                    (HeartRateHistoryFragment_GeneratedInjector) generatedComponent();
            HeartRateHistoryFragment fragment = (HeartRateHistoryFragment) this;
            AppComponent component = (AppComponent) injector;
            fragment.sharePref = (SharedPrefs) component.singletonComponent.sharePrefProvider.get();
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            // The wrapper and the fallback flag are set together, once; later calls leave both as
            // they are even if the base context changes.
            componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            useContextFallback = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the superclass inflater bound to a new wrapper built from that
        // inflater and this fragment, so views inflated through it get the wrapper as their
        // context.
        return localInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(localInflater, this));
    }

}
