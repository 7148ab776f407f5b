/*
 * Attaches Hilt injection to a BaseFragment whose concrete type must be RestingRateDialogFragment.
 * On the first attach it builds a k_2 from the host context and then injects once, taking
 * SharedPrefs from the app component and storing it in the subclass's prefs field. getContext
 * returns that k_2. onGetLayoutInflater clones the inflater around a fresh k_2. generatedComponent
 * builds the FragmentComponentManager lazily under componentLock.
 */
package heartrate.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.base.fragment.BaseFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import launcher.CoroutineLauncher;
import app.prefs.SharedPrefs;
import util.AppUtils;

public abstract class HiltInjectedFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set by AppUtils.isGetContextFixDisabled when componentManager is first built; while it is
     * false, getContext returns null once the base context is gone.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // Before attach, the base context is null and the flag false, so null is returned; after
        // attach, every call returns the same k_2.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Built once and then kept; onAttach(Activity) compares against this first instance to
            // detect attachment to a different activity.
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            disableGetContextFix = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextManager = componentManager;
        // The check passes on the first attach, or when the activity found from the existing
        // componentManager is this one; any other activity fails with the message.
        CoroutineLauncher.checkState(contextManager == null || FragmentComponentManager.findActivity(contextManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        ensureComponentManager();
        inject();
    }

    public final void inject() {
        // The injected flag limits injection to one run, although both onAttach overloads call
        // inject.
        if (!injected) {
            injected = true;
            // Precondition: the component must be a RestingRateDialogFragmentInjector and an
            // AppComponent, and this must be a RestingRateDialogFragment, or the casts throw
            // ClassCastException.
            RestingRateDialogFragmentInjector injector = (RestingRateDialogFragmentInjector) generatedComponent();

            ((RestingRateDialogFragment) this).prefs = (SharedPrefs) ((AppComponent) injector).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, and only the first
        // thread inside componentLock creates the manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a separate k_2 from the inflater and this fragment rather than reusing
        // componentManager.
        return cloneInContext.cloneInContext(new dagger.hilt.android.internal.managers.k_2(cloneInContext, this));
    }
}
