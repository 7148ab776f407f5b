/*
 * Connects a view-binding fragment to Hilt. It lazily creates one FragmentComponentManager, wraps
 * the host context in a k_2 instance that getContext and cloned layout inflaters use, and routes
 * the default view-model factory through i0_2.r. ensureManager builds the wrapper once, on attach
 * or on the first getContext call. The injected flag keeps the component lookup to the first
 * attach. The concrete fragment must be a FilterSheetFragment with a TrackerClickListener
 * component, or the casts in onAttach throw.
 */
package app.dialog.file;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.i0_2;

import app.ui.base.ViewBindingFragment;
import common.CoroutineLauncher;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import util.AppUtils;
import androidx.viewbinding.ViewBinding;

/** @noinspection ALL*/
public abstract class HiltFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the first component lookup so that a later attach does not repeat it.
     */
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.k_2 hiltManager;
    /**
     * Holds AppUtils.isGetContextFixEnabled; when true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean hiltReady;

    /**
     * Builds the wrapper and reads hiltReady only once, so later calls keep the context seen at
     * that first call.
     */
    public final void ensureManager() {
        if (hiltManager == null) {
            hiltManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            hiltReady = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: the unlocked check avoids synchronizing once
        // the manager exists, and the locked check stops two threads from creating two managers.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hiltReady) {
            return null;
        }
        ensureManager();
        return hiltManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 manager = hiltManager;
        // On a repeated attach, the existing wrapper must belong to the same activity, because the
        // fragment keeps the first wrapper.
        CoroutineLauncher.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureManager();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected here.
            TrackerClickListener component = (TrackerClickListener) generatedComponent();
            FilterSheetFragment fragment = (FilterSheetFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper, so views inflated for this fragment see the
        // wrapped context.
        return superInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(superInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureManager();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected here.
            TrackerClickListener component = (TrackerClickListener) generatedComponent();
            FilterSheetFragment fragment = (FilterSheetFragment) this;
            component.getClass();
        }
    }
}
