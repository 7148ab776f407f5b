/*
 * Base class that gives FilterSummaryFragment Hilt component support. The fragment's context is
 * replaced by a k_2 wrapper created once by initComponentManager, and the component is built
 * lazily by generatedComponent. Both onAttach overloads request the injector only the first time,
 * guarded by the injected flag. The injector step casts this to FilterSummaryFragment, so
 * attaching any other subclass throws ClassCastException.
 */
package app.dialog.file;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.i0_2;

import app.ui.base.ViewBindingFragment;
import app.bloodpressure.task.AppUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;
import preconditions.CoroutineLauncher;
import androidx.viewbinding.ViewBinding;

public abstract class HiltInjectedFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements GeneratedComponentManager {
    public k_2 componentManager;
    public boolean contextAvailable;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    /**
     * Does nothing once the wrapper exists, so repeated calls from getContext and both onAttach
     * overloads share one wrapper.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new k_2(super.getContext(), this);
            this.contextAvailable = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: concurrent first calls create only one
        // FragmentComponentManager, and later calls skip the lock.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned unless contextAvailable was
        // set. Otherwise the k_2 wrapper is returned, created on first use.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentManager;
        // Throws with this message when the existing wrapper belongs to a different activity than
        // the one now attaching.
        CoroutineLauncher.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            FilterSummaryInjector injector = (FilterSummaryInjector) generatedComponent();
            FilterSummaryFragment fragment = (FilterSummaryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity) when hosted by an activity, so
     * the injected flag keeps injection to a single run.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            FilterSummaryInjector injector = (FilterSummaryInjector) generatedComponent();
            FilterSummaryFragment fragment = (FilterSummaryFragment) this;
            injector.getClass();
        }
    }
}
