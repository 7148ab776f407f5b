/*
 * Base fragment that connects a view-binding fragment to Hilt's generated component and hands out
 * a wrapped Context in place of the raw host Context. Either onAttach overload runs
 * initComponentManager, which builds the k_2 wrapper once, and then injectFragment. injectFragment
 * takes the shared preferences and the reward helper from a FragmentComponentManager that is
 * created lazily and shared across calls. getContext and onGetLayoutInflater both return k_2
 * wrappers, so callers and inflated views see the wrapper rather than the host Context. The
 * injected flag limits injection to at most once per instance.
 */
package app.ads.refresh;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.i0_2;

import app.base.fragment.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.bloodpressure.task.AppUtils;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.launch.CoroutineLauncher;
import app.prefs.SharedPrefs;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Read from AppUtils when the wrapper is first built. When it is true, getContext returns the
     * wrapper even while the superclass Context is null.
     */
    public boolean contextFixed;
    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built holder to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set to true before any component lookup runs, so repeated attaches skip injection entirely.
     */
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.k_2 componentManager;

    /**
     * Builds the wrapper lazily from the superclass Context. Later calls keep the first wrapper,
     * so a re-attach to a different host is caught only by the check in onAttach(Activity).
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.contextFixed = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked null test skips the lock once the holder exists,
        // and the second test inside the lock stops two threads from each creating a holder.
        if (this.componentHolder == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Returns null only while the superclass has no Context and the context fix is off. In every
     * other case it builds the wrapper if needed and returns that wrapper, not the host Context.
     */
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager;
        // Rejects an attach when a wrapper from an earlier attach resolves to a different
        // Activity. A fragment re-attached to a new host therefore fails here instead of reusing a
        // wrapper that points at the old one.
        CoroutineLauncher.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the cloned inflater in a new k_2 on every call, so views inflated through it get
        // the wrapped Context.
        return cloneInContext.cloneInContext(new dagger.hilt.android.internal.managers.k_2(cloneInContext, this));
    }

    // Injects the fragment's dependencies once, from the generated component.
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Both casts assume the component is an AppComponent and this instance is a
            // StressHomeFragment. For any other type they throw ClassCastException.
            StressHomeFragmentInjector injector = (StressHomeFragmentInjector) generatedComponent();
            StressHomeFragment stressHomeFragment = (StressHomeFragment) this;
            AppComponent appComponent = (AppComponent) injector;
            // sharePref comes from the singleton-scoped provider, while rewardHelper is built
            // through the activity component.
            stressHomeFragment.sharePref = (SharedPrefs) appComponent.singletonComponent.sharedPrefsProvider.get();
            stressHomeFragment.rewardHelper = appComponent.activityComponent.rewardHelper();
        }
    }

    /**
     * The Context overload runs the same initialisation and one-time injection, but without the
     * host check that the Activity overload performs.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }
}
