/*
 * Base fragment that connects a view-binding fragment to Hilt. It creates the fragment component
 * manager lazily under a lock. On the first attach it builds a context wrapper (componentManager),
 * which getContext and the layout inflater then use. A one-time injection step runs from whichever
 * onAttach overload comes first. That step casts this to GuideHintPageFragment, so only that
 * subclass can attach.
 */
package app.export.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.fragment.BaseFragment;
import app.bloodpressure.task.AppUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import launcher.CoroutineLauncher;
import androidx.viewbinding.ViewBinding;

public abstract class HiltInjectedBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Makes the injection step run once, even when both onAttach overloads run for the same
     * attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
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
     * Builds the wrapper from the host context only once and sets directBootAware at the same
     * time. Later calls keep the first wrapper, and onAttach(Activity) relies on that to detect an
     * attach to a different activity.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            directBootAware = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Hilt injection point; this fragment has no injected members
            GuideHintPageFragmentInjector injector = (GuideHintPageFragmentInjector) generatedComponent();
            GuideHintPageFragment fragment = (GuideHintPageFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, as a plain fragment would, unless directBootAware was
        // set. Otherwise it returns the wrapper, building it if needed, instead of the host
        // context.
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
        // Fails when a wrapper already exists for another activity, which happens if this instance
        // is attached again to a new host.
        CoroutineLauncher.checkArgument(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Hilt injection point; this fragment has no injected members
            GuideHintPageFragmentInjector injector = (GuideHintPageFragmentInjector) generatedComponent();
            GuideHintPageFragment fragment = (GuideHintPageFragment) this;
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
        // Layouts inflated for this fragment get a context wrapped in a k_2 tied to this fragment,
        // not the bare inflater's context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    public boolean directBootAware;
    /**
     * Set once by ensureComponentManager and never cleared here. Both getContext and the reattach
     * check read it.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager;
}
