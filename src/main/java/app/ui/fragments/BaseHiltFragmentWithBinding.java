/*
 * Gives view-bound fragments their dependencies from a Hilt component, in the same shape as
 * BaseHiltFragment but injecting UnitSettingFragment. Attaching first creates a single k_2 from
 * the base context, checks that a re-attach uses the same activity and then injects SharedPrefs
 * once. getContext and onGetLayoutInflater return k_2 instances as the context, and the g_2
 * manager behind generatedComponent is built lazily under componentLock.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import app.base.fragment.BaseFragment;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.FragmentComponentImpl;
import launcher.CoroutineLauncher;

public abstract class BaseHiltFragmentWithBinding<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Only true after initComponentManager has created hiltComponentManager; while true,
     * getContext returns that object even with no base context.
     */
    public boolean contextInjected;
    // Guarded by componentLock.
    public volatile g_2 componentManager;
    /**
     * Built once from the base context of the first attach and then kept for the fragment's life.
     */
    public k_2 hiltComponentManager;
    /**
     * Flipped before injecting, so a failing injection is not retried on a later attach.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Creates the context wrapper once and reads whether it may be returned while the fragment is detached.
     */
    public final void initComponentManager() {
         // Later calls leave both fields unchanged, even with a different base context.
         if (hiltComponentManager == null) {

            hiltComponentManager = new k_2(super.getContext(), this);


            contextInjected = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    /**
     * Returns null when detached unless contextInjected is set; otherwise returns the wrapped context.
     */
    @Override
    public final Context getContext() {
        // Example: before attach, or after detach with contextInjected false, the result is null;
        // otherwise the k_2 from the first attach is returned.
        if (super.getContext() == null && !contextInjected) {

            return null;
        }

        initComponentManager();
        return hiltComponentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);


        // A new k_2 wraps each inflater rather than reusing hiltComponentManager.
        return inflater.cloneInContext(new k_2 (inflater, this));
    }


    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initComponentManager runs, so it is null on a first attach and the check
        // is trivially met.
        k_2 hiltContextWrapper = hiltComponentManager;
        CoroutineLauncher.check(hiltContextWrapper == null || g_2.b(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    /**
     * Injects the shared preferences into the fragment once.
     */
    public final void injectIfNeeded() {
        // The cast below means this base only works for UnitSettingFragment; any other subclass
        // throws ClassCastException when the preferences are set.
        if (!injected) {
            injected = true;

            HiltBindingEntryPoint entryPoint =
                    (HiltBindingEntryPoint) generatedComponent();

            ((UnitSettingFragment) this).preferences =
                    (SharedPrefs) ((FragmentComponentImpl) entryPoint).singletonComponent.sharePrefProvider.get();
        }
    }

    /**
     * Returns the generated component, creating its manager lazily.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field lets readers skip the lock once set; rechecking inside the lock stops
        // a second g_2 being created by a racing thread.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        // The g_2 is kept, but e() runs again on every call.
        return componentManager.e();
    }
}
