/*
 * Hilt base for the blood sugar history screen: it wraps the fragment's Context, builds its
 * component on first demand and injects SharedPrefs into BloodSugarHistoryFragment.sharePref
 * exactly once. On attach it checks for a retained instance, ensures the wrapper and then injects,
 * in that order. Layout inflation and getContext both go through wrappers built around this
 * fragment, and the component holder is created once and shared across threads.
 */
package app.bloodsugar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.bloodpressure.task.AppUtils;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.launch.CoroutineLauncher;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class HiltViewBaseFragment<T extends ViewBinding> extends BaseBloodSugarHistoryFragment<T> implements GeneratedComponentManager {
    /**
     * Context wrapper returned by getContext and created by ensureComponentManager; null before
     * first attach or first getContext.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * Lets getContext keep returning the wrapper even when the host context is null; taken from
     * AppUtils.isGetContextFixEnabled.
     */
    public boolean contextDisabled;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Idempotent: once the wrapper exists, later calls change neither it nor contextDisabled.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.contextDisabled = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    /**
     * The injected flag is raised before the lookup, so a second onAttach does nothing here. The
     * casts need this to be a BloodSugarHistoryFragment and the component to be an AppComponent.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            BloodSugarCallbacks callbacks = (BloodSugarCallbacks) generatedComponent();
            ((BloodSugarHistoryFragment) this).sharePref = (SharedPrefs) ((AppComponent) callbacks).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: volatile publication plus the inner null check yields one
        // holder even when several threads call at once.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManagerInstance.e();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is null and contextDisabled is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager;
        // Throws with the given message if an existing wrapper's g_2.b value differs from the
        // activity now attaching.
        CoroutineLauncher.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone whose context is a new wrapper around the original
        // inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }
}
