/*
 * Sets up Hilt for a fragment: it creates the component manager once, wraps the fragment's context
 * and inflater, and injects preferences on attach. Both onAttach overloads call
 * ensureComponentManager and then injectIfNeeded, and the injectionDone flag keeps the injection
 * to a single run. The injection casts this to HeartRateManualFragment, so the code assumes the
 * concrete fragment is that class.
 */
package heartrate.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.fragment.BaseFragment;
import common.Intrinsics;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.AppComponent;
import launcher.CoroutineLauncher;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseDialogFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;
    public boolean contextAttached;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    /**
     * Creates the wrapper only on the first call; later calls keep the first wrapper and the
     * contextAttached value computed with it.
     */
    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new dagger.hilt.android.internal.managers.k_2(context, this);
            contextAttached = Intrinsics.isGetContextFixEnabled(super.getContext());
        }
    }

    // Injects the dependencies only once.
    public final void injectIfNeeded() {
        // The flag is set before the injection, so a second attach, through either overload, never
        // injects again.
        if (!injectionDone) {
            injectionDone = true;
            HeartRateMarker2 injector = (HeartRateMarker2) generatedComponent();
            ((HeartRateManualFragment) this).sharePref =
                    (SharedPrefs) ((AppComponent) injector).singletonComponent.sharePrefProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // component manager exists.
        if (componentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextAttached is false. Otherwise
        // the wrapped context is returned, created on demand.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 wrapper = this.contextWrapper;
        // Once a wrapper exists, attaching to a different activity fails this check, so an
        // instance retained across activities is rejected.
        CoroutineLauncher.checkState(wrapper == null || dagger.hilt.android.internal.managers.g_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so views inflated for this fragment see the
        // wrapped context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }
}
