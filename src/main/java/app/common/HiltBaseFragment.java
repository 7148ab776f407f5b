/*
 * Base for fragments that take part in Hilt injection, with the same lifecycle as the dialog base
 * but injecting through FragmentInjector. A k_2 wrapper around the host context is created on
 * first use and returned by getContext. The FragmentComponentManager is built lazily under a lock,
 * and the injection step runs once on whichever onAttach overload comes first. Inflaters returned
 * to the framework are cloned with a k_2 context of their own.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.ui.base.ViewBindingDialogFragment;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.internal.GeneratedComponentManager;

import coroutines.CoroutineLauncher;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import util.AppUtils;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<T extends ViewBinding>
        extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.k_2 componentContextManager;
    public boolean contextFallbackEnabled;
    public volatile FragmentComponentManager generatedComponent;
    public boolean injected;
    public final Object componentLock = new Object();

    public HiltBaseFragment() {
        this.injected = false;
    }

    /**
     * Double-checked locking: the volatile field is re-tested inside the synchronized block, so
     * concurrent first calls still create only one manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is missing and the fallback flag is off; in
        // every other case the wrapper is returned.
        if (super.getContext() == null && this.contextFallbackEnabled == false) {
            return null;
        } else {
            initComponentManager();
            return this.componentContextManager;
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper and contextFallbackEnabled are computed together on the first call and never
     * replaced afterwards.
     */
    public final void initComponentManager() {
        if (this.componentContextManager == null) {
            Context v0 = super.getContext();
            this.componentContextManager = new dagger.hilt.android.internal.managers.k_2(v0, this);
            this.contextFallbackEnabled = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sign = true;
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextManager = this.componentContextManager;

        // On a repeat attach, the existing wrapper must point to the same activity; a different
        // one makes checkState fail with the message below.
        if (contextManager != null && FragmentComponentManager.findActivity(contextManager) != activity) {
            sign = false;
        }

        CoroutineLauncher.checkState(sign,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();

        // Marking injected before the cast keeps injection to a single run per instance; the cast
        // fails if the component does not implement FragmentInjector.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle p0) {
        LayoutInflater v0 = super.onGetLayoutInflater(p0);
        // Each call wraps the parent inflater's context in a new k_2 tied to this fragment, so
        // inflated views can reach its component.
        return v0.cloneInContext(new dagger.hilt.android.internal.managers.k_2(v0, this));
    }

    @Override
    public final void onAttach(Context v0) {
        super.onAttach(v0);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).getClass();
        }
    }
}
