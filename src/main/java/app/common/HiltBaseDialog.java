/*
 * Base for dialogs that take part in Hilt injection. It wraps the fragment's context in a k_2
 * instance, creates the FragmentComponentManager on demand, and performs the injection step once,
 * on the first attach. getContext and both onAttach overloads go through initComponentManager, so
 * whichever runs first creates the wrapper and later calls reuse it. onGetLayoutInflater builds
 * its own k_2 around the parent inflater instead.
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

public abstract class HiltBaseDialog<T extends ViewBinding>
        extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.k_2 componentContextManager;

    public boolean contextFallbackEnabled;

    public volatile FragmentComponentManager generatedComponent;

    public boolean injected;

    public final Object componentLock = new Object();

    public HiltBaseDialog() {
        this.injected = false;
    }

    /**
     * Double-checked locking on componentLock. generatedComponent is volatile, so a thread that
     * sees it non-null sees a fully built manager, and only one manager is ever created.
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
        // With no host context and the fallback off, null is returned as for a detached fragment.
        // Otherwise the k_2 wrapper is returned, not the raw host context.
        if (super.getContext() == null && this.contextFallbackEnabled == false) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentContextManager;
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Effective only once per instance: later calls see the non-null wrapper and keep both it and
     * contextFallbackEnabled as first computed.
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
        // A wrapper left from an earlier attach must resolve to the same activity; checkState
        // fails with the message otherwise.
        if (contextManager != null && FragmentComponentManager.findActivity(contextManager) != activity) {
            sign = false;
        }

        CoroutineLauncher.checkState(sign,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // injected is set before the cast, so repeat attaches through either overload skip this
        // step. The cast fails if the component is not a DialogInjector.
        if (!this.injected) {
            this.injected = true;
            ((DialogInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle p0) {
        LayoutInflater v0 = super.onGetLayoutInflater(p0);
        // Views inflated through this inflater get a context wrapped in k_2, built around the
        // parent inflater and this fragment.
        return v0.cloneInContext(new dagger.hilt.android.internal.managers.k_2(v0, this));
    }

    @Override
    public final void onAttach(Context v0) {
        super.onAttach(v0);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((DialogInjector) this.generatedComponent()).getClass();
        }
    }

}
