/*
 * Base fragment that supplies a component-aware context and does field injection for the blood
 * sugar tracker fragment. Either onAttach overload first builds a k_2 around the host context if
 * none exists, then injects once by taking sharePref from the generated component. The component
 * manager is created once, under a lock. getContext and onGetLayoutInflater hand out k_2-wrapped
 * versions, so views inflate against that context rather than the raw host.
 */
package app.bloodsugar.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModelHost;
import app.bloodpressure.task.AppUtils;
import app.di.AppComponent;
import app.prefs.SharedPrefs;

import checks.StateChecks;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseViewModelHost<T> implements GeneratedComponentManager {

    public k_2 componentContext;

    public boolean contextInjected;
    public volatile g_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final void initComponentContext() {
        // The wrapper is built only once and later attaches reuse it; onAttach(Activity) compares
        // it against the new activity through g_2.b.
        if (componentContext == null) {
            componentContext = new k_2(super.getContext(), this);
            contextInjected = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The injected flag makes repeated attaches skip injection. The cast below only succeeds
        // when this instance is a BloodSugarTrackerFragment.
        if (!injected) {
            injected = true;
            TrackerFragmentInjector hiltComponent = (TrackerFragmentInjector) generatedComponent();
            ((BloodSugarTrackerFragment) this).sharePref = (SharedPrefs) ((AppComponent) hiltComponent).singletonComponent.sharePrefProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first check see a manager
        // published by another thread. The second check, inside the lock, stops two threads from
        // both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final Context getContext() {
        // Before attach, when there is no host context and the flag is unset, null is returned
        // instead of a wrapper around a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrapper = componentContext;
        StateChecks.checkState(wrapper == null || g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        return superInflater.cloneInContext(new k_2(superInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }
}
