/*
 * Connects a view-binding fragment to Hilt for a fragment that must be a SortDialog backed by a
 * SortDialogComponent. It lazily creates one FragmentComponentManager, wraps the host context in a
 * k_2 instance used by getContext and cloned inflaters, and takes its view-model factory from
 * i0_2.r. ensureManager builds the wrapper once, and the injected flag keeps the component lookup
 * to the first attach. Unlike the other overrides, onAttach(Context) is not final, so a subclass
 * may override it but must call it to keep this setup.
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

public abstract class HiltFragmentBaseOpen<T extends ViewBinding> extends ViewBindingFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.k_2 hiltManager;
    public boolean hiltReady;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Volatile so that a manager created under componentLock is seen fully built by other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final void ensureManager() {
        if (hiltManager == null) {
            // Created only on the first call; hiltReady is read from the same context at that
            // moment.
            hiltManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            hiltReady = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                // Checked again inside the lock so that two threads racing past the first check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and hiltReady is false; otherwise it
        // returns the wrapper, never the raw host context.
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
        // Rejects reattachment to a different activity, since the wrapper made on the first attach
        // is kept.
        CoroutineLauncher.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureManager();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected here.
            SortDialogComponent component = (SortDialogComponent) generatedComponent();
            SortDialog dialog = (SortDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(superInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureManager();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected here.
            SortDialogComponent component = (SortDialogComponent) generatedComponent();
            SortDialog dialog = (SortDialog) this;
            component.getClass();
        }
    }
}
