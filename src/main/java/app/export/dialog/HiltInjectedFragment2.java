/*
 * Dialog-fragment version of the Hilt base setup. It builds the fragment component manager lazily,
 * wraps the host context once on attach, returns that wrapper from getContext and the inflater,
 * and runs a one-time injection step. That step casts the component to BaseBindingDialogFragment
 * and this to PrintBottomDialog, so attaching requires that subclass. onAttach(Context) is left
 * open; any override must call super to keep this setup.
 */
package app.export.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bloodpressure.task.AppUtils;
import app.ui.base.ViewBindingDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import launcher.CoroutineLauncher;
import androidx.viewbinding.ViewBinding;

public abstract class HiltInjectedFragment2<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Volatile so the lazily built manager is fully visible to any thread that reads it outside
     * the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so that the injection step runs only once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock keeps two racing callers from each creating a
        // manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    /**
     * The first call fixes the wrapper and the directBootAware flag. Later calls change nothing,
     * even if the host context has changed since.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            directBootAware = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Hilt injection point; this dialog has no injected members
            BaseBindingDialogFragment component = (BaseBindingDialogFragment) generatedComponent();
            PrintBottomDialog printBottomDialog = (PrintBottomDialog) this;
        }
    }

    @Override
    public final Context getContext() {
        // Gives null before attach unless directBootAware is set. After that it always returns the
        // same wrapper rather than the host context.
        if (super.getContext() == null && !directBootAware) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentManager = this.componentManager;
        // A wrapper from an earlier attach must belong to the same activity; otherwise this check
        // fails with the message given.
        CoroutineLauncher.checkArgument(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Hilt injection point; this dialog has no injected members
            BaseBindingDialogFragment component = (BaseBindingDialogFragment) generatedComponent();
            PrintBottomDialog printBottomDialog = (PrintBottomDialog) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflation clones the inflater into a fresh k_2 wrapping that inflater and this
        // dialog.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    public boolean directBootAware;
    public dagger.hilt.android.internal.managers.k_2 componentManager;
}
