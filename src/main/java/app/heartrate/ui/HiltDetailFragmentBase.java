/*
 * Hilt-style base for HeartRateDetailFragment that wraps the fragment's context and injects its
 * fields on first attach. Both onAttach overloads call initContext and then injectMembers, and the
 * Activity overload first insists that any existing wrapper belongs to that same activity.
 * generatedComponent lazily builds one FragmentComponentManager. injectMembers casts its component
 * to FragmentComponentImpl to build a RewardAdLoader for the activity and to fetch the singleton
 * SharedPrefs. getContext and onGetLayoutInflater hand out wrapped contexts rather than the host's
 * raw one.
 */
package app.heartrate.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import rewarded.RewardAdLoader;
import app.base.fragment.BaseFragment;
import app.bloodpressure.task.AppUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import app.concurrent.CoroutineLauncher;
import app.di.FragmentComponentImpl;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class HiltDetailFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public k_2 contextWrapper;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;
    public boolean contextReady;

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = new k_2(super.getContext(), this);
            // When true, getContext keeps returning the wrapper even after the host context has
            // become null. When false, it returns null in that case.
            contextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injectedFlag) {
            // Set before the lookup, so a later onAttach of either overload never injects again,
            // even when the fragment reattaches.
            injectedFlag = true;
            HeartRateDetailFragmentInjector injector = (HeartRateDetailFragmentInjector) generatedComponent();
            HeartRateDetailFragment fragment = (HeartRateDetailFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            // The loader is built around the activity known to the activity component, so the
            // injected helper stays tied to the first attach.
            fragment.rewardHelper = new RewardAdLoader(component.activityComponent.activity, 0);
            fragment.sharedPrefs = (SharedPrefs) component.singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: at most one manager is created even if several threads call
            // this at the same time.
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
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with the message below when the fragment comes back under a different activity
        // than the one its wrapper was built from. The wrapper and injected fields are never
        // rebuilt.
        CoroutineLauncher.require(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a new wrapper of the parent inflater
        // and this fragment as their context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }
}
