/*
 * Provides the Hilt setup for a binding-based sheet fragment that has nothing to inject. Attaching
 * builds a k_2 from the host context and fetches the generated component from a lazily built
 * FragmentComponentManager. It marks the instance injected so the lookup happens once. getContext
 * returns the k_2 object, onGetLayoutInflater clones the inflater into a new one, and the activity
 * overload of onAttach refuses reattachment to another activity.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bloodpressure.task.AppUtils;
import app.ui.base.ViewBindingDialogFragment;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.internal.GeneratedComponentManager;

import coroutines.CoroutineLauncher;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBindingSheetFragment<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * Decided from the first context when the k_2 is made; if true, getContext returns it even
     * while the host context is null.
     */
    public boolean needsContextFallback;
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            needsContextFallback = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips synchronisation once the manager is built; the locked test stops
        // two threads from both creating one.
        if (this.generatedComponentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !needsContextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity a) {
        super.onAttach(a);
        final dagger.hilt.android.internal.managers.k_2 context = this.componentManager;
        boolean b = true;
        if (context != null) {
            // Fails the state check when a k_2 from a previous attach belongs to a different
            // activity than a.
            if (FragmentComponentManager.findActivity(context) != a) {
                b = false;
            }
        }
        CoroutineLauncher.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // The flag is set before the lookup, so a second attach, including through the Context
        // overload, does not repeat it.
        if (!injected) {
            injected = true;
            // the sheet has no members to inject
            final BindingSheetFragmentInjector injector = (BindingSheetFragmentInjector) this.generatedComponent();
            final BindingSheetFragment fragment = (BindingSheetFragment) this;
            // getClass throws NullPointerException if generatedComponent returned null; the casts
            // throw ClassCastException if the component or this fragment is of another type.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Context suspendLambda) {
        super.onAttach(suspendLambda);
        this.ensureComponentManager();
        // Same one-time lookup as the activity overload, without its activity check.
        if (!injected) {
            injected = true;
            // the sheet has no members to inject
            final BindingSheetFragmentInjector injector = (BindingSheetFragmentInjector) this.generatedComponent();
            final BindingSheetFragment fragment = (BindingSheetFragment) this;
            injector.getClass();
        }
    }
}
