/*
 * Base for a Hilt-injected fragment with a view binding. It wraps the host context in a k_2 built
 * from that context and the fragment, serves that wrapper from getContext and through the layout
 * inflater, and lazily creates a FragmentComponentManager under double-checked locking. On attach
 * it builds the wrapper once and runs injectFragment, which takes SharedPrefs from the
 * AppComponent's singleton provider and stores it in the subclass's sharePref. Subclasses must be
 * HeartRateInputFragment, because injectFragment casts this to that type and any other type fails
 * with ClassCastException at attach.
 */
package heartrate.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.fragment.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.bloodpressure.task.AppUtils;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.prefs.SharedPrefs;
import coroutines.CoroutineLauncher;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so the second onAttach path does not assign sharePref again.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only when none exists, so repeated attaches reuse the first one.
     * contextReady is read from the same super context at that moment.
     */
    public final void ensureContextManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            contextReady = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            HeartRateInputFragment heartRateInputFragment = (HeartRateInputFragment) this;
            ChartController heartRateInputFragment_GeneratedInjector = (ChartController) generatedComponent();
            AppComponent appComponent = (AppComponent) heartRateInputFragment_GeneratedInjector;
            heartRateInputFragment.sharePref = (SharedPrefs) appComponent.singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no base context and contextReady is false.
        // Otherwise the wrapper is created on demand and returned in place of the base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            ensureContextManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = componentManager;
        // A retained fragment re-attached to a new activity would carry a wrapper bound to the old
        // one, and this check fails in that case. A first attach, with the wrapper still null,
        // always passes.
        CoroutineLauncher.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone bound to a new k_2 makes views created from this inflater see
        // the wrapped context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Both attach overloads run the same setup, and ensureContextManager together with the
        // injected flag make the second run do nothing.
        super.onAttach(context);
        ensureContextManager();
        injectFragment();
    }
}
