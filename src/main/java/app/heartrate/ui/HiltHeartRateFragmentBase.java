/*
 * Hilt-style base for StressChartFragment that builds one context wrapper and injects fields once
 * when the fragment attaches. Each onAttach overload runs initContext before injectMembers, and
 * the Activity overload also checks that a reattach uses the same activity. generatedComponent
 * creates the FragmentComponentManager lazily and only once. injectMembers reads the reward helper
 * from the activity component and SharedPrefs from the singleton component. getContext and
 * onGetLayoutInflater expose wrapped contexts.
 */
package app.heartrate.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.fragment.BaseFragment;
import app.bloodpressure.task.AppUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import app.concurrent.CoroutineLauncher;
import app.di.FragmentComponentImpl;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class HiltHeartRateFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public k_2 contextWrapper;
    /**
     * volatile pairs with componentLock so that threads reading without the lock never see a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;
    public boolean contextReady;

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = new k_2(super.getContext(), this);
            // This flag controls getContext: once the host context is null it returns null unless
            // this is true.
            contextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injectedFlag) {
            // The guard makes injection idempotent across both attach overloads and across
            // reattaches.
            injectedFlag = true;
            StressChartFragmentInjector injector = (StressChartFragmentInjector) generatedComponent();
            StressChartFragment fragment = (StressChartFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            // Unlike the detail base, the helper comes from the activity component's
            // rewardHelper() instead of a loader built here.
            fragment.rewardHelper = component.activityComponent.rewardHelper();
            fragment.sharePref = (SharedPrefs) component.singletonComponent.sharedPrefsProvider.get();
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
        // Rejects a reattach to another activity, because contextWrapper is kept and reused rather
        // than recreated.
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
        // Each call clones the inflater with a new wrapper built from the parent inflater and this
        // fragment.
        return inflater.cloneInContext(new k_2(inflater, this));
    }
}
