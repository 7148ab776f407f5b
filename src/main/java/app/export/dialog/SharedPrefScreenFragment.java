/*
 * Hilt base for the text-size dialog. It builds the component manager and the context wrapper on
 * attach, then assigns the singleton SharedPrefs to the subclass once. The injection casts this to
 * TextSizeDialog and the component to OnHeartRateSelectedListener, so attaching requires that
 * subclass. sharedPref is set before onAttach returns, so subclass code that runs after
 * super.onAttach can read it.
 */
package app.export.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefs;
import app.ui.base.ViewBindingDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import launcher.CoroutineLauncher;
import androidx.viewbinding.ViewBinding;

public abstract class SharedPrefScreenFragment<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Volatile so a manager built under the lock is seen complete by readers that skip the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Flipped on the first injection so that the second onAttach overload does nothing.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // inner check keeps racing threads to a single instance.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    /**
     * A no-op after the first call, so the wrapper stays tied to the first host context.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.directBootAware = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectSharedPref();
    }

    @Override
    public final Context getContext() {
        // Null before attach unless directBootAware is set; after that, always the same wrapper.
        if (super.getContext() == null && !this.directBootAware) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentManager = this.componentManager;
        // Rejects an attach to a different activity once a wrapper already exists.
        CoroutineLauncher.checkArgument(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectSharedPref();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflation clones the inflater into a new k_2 built from that inflater and this
        // dialog.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    public boolean directBootAware;
    public dagger.hilt.android.internal.managers.k_2 componentManager;

    /**
     * Returns early after the first run. Otherwise it takes SharedPrefs from the singleton
     * component's provider and stores it in the TextSizeDialog field.
     */
    public final void injectSharedPref() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnHeartRateSelectedListener onHeartRateSelectedListener = (OnHeartRateSelectedListener) generatedComponent();
        ((TextSizeDialog) this).sharedPref = (SharedPrefs) ((AppComponent) onHeartRateSelectedListener).singletonComponent.sharedPrefProvider.get();
    }
}
