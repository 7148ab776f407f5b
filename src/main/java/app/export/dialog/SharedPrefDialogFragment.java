/*
 * Hilt base for dialogs that need SharedPrefs. On attach it builds the component manager and the
 * context wrapper, then injects the singleton SharedPrefs into the subclass once. The injection
 * casts this to RateUsDialogFragment, so it serves that dialog only. The prefs are set before
 * onAttach returns to the subclass, so the subclass can use them right after calling super.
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

public abstract class SharedPrefDialogFragment<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Lets both onAttach overloads call injectSharedPref while only the first call assigns the
     * prefs.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so at most one manager is built and
        // later calls skip the lock.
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
     * Both the wrapper and directBootAware come from the context available at first call and are
     * kept after that.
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
        injectSharedPref();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless directBootAware is set; otherwise returns the wrapper,
        // never the raw host context.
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
        // A wrapper left from an attach to another activity makes this check fail.
        CoroutineLauncher.checkArgument(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectSharedPref();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this dialog get a context wrapped in a k_2 tied to the dialog.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    public boolean directBootAware;
    public dagger.hilt.android.internal.managers.k_2 componentManager;

    /**
     * Called from both onAttach overloads; the injected flag makes the first call the only one
     * that assigns. The prefs come from the singleton component's sharedPrefProvider.
     */
    public final void injectSharedPref() {
        if (!injected) {
            injected = true;
            SharedPrefDialogComponent component =
                    ((SharedPrefDialogComponent) generatedComponent());
            ((RateUsDialogFragment) this).sharedPref = ((SharedPrefs) ((AppComponent) component).singletonComponent.sharedPrefProvider.get());
        }
    }
}
