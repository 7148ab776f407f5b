/*
 * Wires Hilt injection into a view-binding fragment. The first attach creates a k_2 context
 * wrapper once and injects once, pulling SharedPrefs from the component that e() returns. e()
 * builds its g_2 manager lazily with double-checked locking, so concurrent callers share one
 * instance. getContext and onGetLayoutInflater hand out k_2 wrappers in place of the raw context
 * and inflater.
 */
package app.info.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import app.base.BaseViewModelHost;
import app.bloodpressure.task.AppUtils;
import app.di.FragmentComponentImpl;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;

public abstract class HiltBindingFragment<T extends ViewBinding> extends BaseViewModelHost<T> implements zl.b_2 {
    /**
     * Null until the first attach, or until getContext needs it; after that it is kept for the
     * fragment's lifetime.
     */
    public k_2 componentManager;
    /**
     * Set together with the wrapper, from AppUtils.isGetContextFixEnabled on the host context.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * volatile so the double-checked initialisation in e() publishes a fully built manager to
     * other threads.
     */
    public volatile g_2 generatedComponentManager;
    /**
     * Keeps injection to at most once, even though both onAttach overloads call injectIfNeeded.
     */
    public boolean injected = false;

    public final void createComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new k_2(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Injection writes straight into InfoMainFragment.sharedPrefs, so it only works when
            // this instance is an InfoMainFragment.
            this.injected = true;
            ((InfoMainFragment) this).sharedPrefs = (SharedPrefs) ((FragmentComponentImpl) ((InfoComponentEntryPoint) e())).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override 
    public final Object e() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // Checked a second time inside the lock, so a thread that waited does not replace
                // a manager another thread just built.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.e();
    }

    @Override 
    public final Context getContext() {
        // With no host context and the flag false, this returns null. Otherwise it returns the
        // wrapper, and an existing wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        createComponentManager();
        return this.componentManager;
    }

    @Override 
    public final Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectIfNeeded();
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentManager;
        // Fails with the given message when a wrapper already exists whose base differs from the
        // activity now attaching.
        m6.b_2.d(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new k_2 tied to this fragment and clones the inflater
        // onto that context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }
}
