/*
 * Builds a dependency component for a fragment on first use and fills in HeartRateChartFragment's
 * reward helper and shared preferences. Both onAttach overloads call ensureComponentManager before
 * injectOnce, so the wrapper exists before injection. injectOnce reads the component that e()
 * creates lazily. getContext and onGetLayoutInflater hand out wrappers built around this fragment.
 */
package heartrate.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.fragment.BaseFragment;
import app.bloodpressure.task.AppUtils;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import launcher.CoroutineLauncher;
import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseFragment<T> implements zl.b_2 {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper at most once, from the parent's context, and caches the AppUtils flag
     * that getContext checks when the parent's context is null.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.contextReady = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    // Injects the dependencies of HeartRateChartFragment only once.
    public final void injectOnce() {
        // The flag is set first, so a second attach through either overload skips every lookup
        // below.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts assume the runtime object is a HeartRateChartFragment; any other subclass
        // throws ClassCastException here.
        AppComponent appComponent = (AppComponent) ((HeartRateChartFragmentInjector) e());
        HeartRateChartFragment heartRateChartFragment = (HeartRateChartFragment) this;
        heartRateChartFragment.rewardHelper = appComponent.activityComponent.rewardHelper();
        heartRateChartFragment.sharePref = (SharedPrefs) appComponent.singletonComponent.sharedPrefsProvider.get();
    }

    @Override
    public final Object e() {
        // The volatile field lets the unlocked check see a holder published by another thread, and
        // the second check under componentLock stops two threads from both creating one.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the parent's context is null and the flag is false; otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager;
        boolean z = true;
        // A wrapper left over from an earlier attach must belong to this activity; a different
        // activity makes z false before checkState.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        CoroutineLauncher.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the parent's inflater in a new wrapper instead of reusing
        // componentManager.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }
}
