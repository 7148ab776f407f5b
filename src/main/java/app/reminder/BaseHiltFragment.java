/*
 * Gives a ViewBinding-hosting fragment a lazily built dependency component, a wrapped context and
 * a one-time injection step on attach. The component manager is created once under double-checked
 * locking and shared by every generatedComponent call. getContext and the layout inflater both
 * hand out wrappers built from the base context and this fragment, not the raw base context. Both
 * onAttach overloads create the wrapper if it is absent, then run injection guarded by
 * injectionDone. Attach must therefore come before getContext can return a usable wrapper.
 */
package app.reminder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModelHost;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.internal.GeneratedComponentManager;

import coroutines.CoroutineLauncher;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import app.di.AppComponent;

import app.prefs.SharedPrefs;

import app.bloodpressure.task.AppUtils;
import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseViewModelHost<T> implements GeneratedComponentManager {
    /**
     * Wrapper context returned by getContext. It is created once, on the first initHiltManager
     * call, and kept for the fragment's lifetime.
     */
    public k_2 hiltManager;
    /**
     * Captured from AppUtils.isGetContextFixEnabled when the wrapper is created. When true,
     * getContext no longer returns null just because the base context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so injection runs at most once per fragment instance.
     */
    public boolean injectionDone = false;

    /**
     * Does nothing once a wrapper exists, so later attaches reuse the first wrapper and the first
     * flag value.
     */
    public final void initHiltManager() {
        if (hiltManager == null) {
            hiltManager = new k_2(super.getContext(), this);
            contextReady = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initHiltManager();
            return hiltManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 hiltManager = this.hiltManager;
        // A wrapper left over from an earlier attach must belong to this same activity. A fragment
        // reattached to a different activity fails here with the given message.
        CoroutineLauncher.checkState(hiltManager == null || FragmentComponentManager.findActivity(hiltManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltManager();
        // The flag is set before the component is fetched, so a later attach skips this block even
        // if the fetch throws.
        if (!injectionDone) {
            injectionDone = true;
            ExceptionRecordingContinuation fragmentComponent = (ExceptionRecordingContinuation) generatedComponent();
            RemindFragment remindFragment = (RemindFragment) this;
            SharedPrefs prefsManager = (SharedPrefs) ((AppComponent) fragmentComponent).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater i = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a fresh wrapper built from the parent inflater and
        // this fragment.
        return i.cloneInContext(new k_2(i, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check that the wrapper matches the
        // current activity.
        super.onAttach(context);
        initHiltManager();
        if (!injectionDone) {
            injectionDone = true;
            ExceptionRecordingContinuation fragmentComponent = (ExceptionRecordingContinuation) generatedComponent();
            RemindFragment remindFragment = (RemindFragment) this;
            SharedPrefs prefsManager = (SharedPrefs) ((AppComponent) fragmentComponent).singletonComponent.sharedPrefsProvider.get();
        }
    }
}
