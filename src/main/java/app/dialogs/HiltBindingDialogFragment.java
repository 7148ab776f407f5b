/*
 * Adds one-time Hilt field injection to a binding-based dialog fragment. On attach it builds a k_2
 * from the host context and this fragment, then lazily creates a FragmentComponentManager. From
 * that manager's generated component it sets the StressInfoDialog pref field to the singleton
 * SharedPrefs. getContext hands out the k_2 object, and onGetLayoutInflater clones the inflater
 * into a fresh k_2. The injected flag limits injection to one per instance.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bloodpressure.task.AppUtils;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import app.ui.base.ViewBindingDialogFragment;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.internal.GeneratedComponentManager;

import coroutines.CoroutineLauncher;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBindingDialogFragment<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Created at most once through the double-checked lock in generatedComponent; volatile so a
     * thread that sees it non-null also sees it fully built.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Built once by ensureComponentManager and returned by getContext in place of the raw host
     * context.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * When true, getContext returns the k_2 object even while the host context is null, instead of
     * returning null.
     */
    public boolean needsContextFallback;
    /**
     * Set before the component is read, so a later attach skips injection even if the first
     * attempt threw.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            needsContextFallback = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Only a StressInfoDialog instance passes the cast below; another subclass throws
            // ClassCastException on attach.
            final RefreshRepository hiltInternalFactory = (RefreshRepository) this.generatedComponent();
            ((StressInfoDialog) this).pref = (SharedPrefs) ((AppComponent) hiltInternalFactory).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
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
            // A k_2 kept from an earlier attach must belong to this same activity, otherwise
            // checkState fails with the message below.
            if (FragmentComponentManager.findActivity(context) != a) {
                b = false;
            }
        }
        CoroutineLauncher.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Context suspendLambda) {
        // Repeats the setup without the activity check; both helpers return early on repeat calls,
        // so running after the activity overload still injects once.
        super.onAttach(suspendLambda);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
}
