/*
 * Base for a fragment whose dependencies come from a lazily built component. On either onAttach
 * overload it first wraps the base context once and then injects once. Injection reaches the
 * component through e(), which builds generatedComponent under componentLock on first use.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so views and lookups made through
 * this fragment see a wrapper rather than the raw host context.
 */
package app.bloodsugar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.base.fragment.BaseFragment;
import app.bloodpressure.task.AppUtils;
import app.coroutine.CoroutineLauncher;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;

/**
 * Same attach and injection flow as the sibling base classes. injectIfNeeded casts this to
 * AnalysisDetailFragment and sets rewardHelper and preferences, so other subclasses fail at injection.
 */
public abstract class HiltBaseDetailFragment<T extends ViewBinding> extends BaseFragment<T> implements zl.b_2 {
    /**
     * Read once, when the wrapper is created; while it is false, getContext returns null whenever
     * the base context is null.
     */
    public boolean contextFixDisabled;
    public dagger.hilt.android.internal.managers.k_2 componentContext;
    /**
     * Volatile so that the unlocked null check in e() sees a fully built object written by another
     * thread.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set before the fields are assigned, so a second attach skips injection, and a failure part
     * way through is not retried.
     */
    public boolean injectionDone = false;

    /**
     * Builds the wrapper only on the first call; later calls keep it even if the base context has
     * changed, which onAttach(Activity) checks for.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            contextFixDisabled = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            OnAgeGenderChangedListener ageGenderChangedListener = ((OnAgeGenderChangedListener) e());
            AnalysisDetailFragment chartController = (AnalysisDetailFragment) (HiltBaseDetailFragment<T>) this;
            AppComponent appComponent = (AppComponent) ageGenderChangedListener;
            chartController.rewardHelper = appComponent.activityComponent.getRewardHelper();
            chartController.preferences = (SharedPrefs) appComponent.singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final Object e() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponent.e();
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach, with the flag still false, this returns null; once the
        // flag has been set true, it keeps returning the wrapper after the base context is gone.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentContextWrapper = componentContext;
        // Passes on the first attach, when no wrapper exists yet; on a later attach, g_2.b of the
        // kept wrapper must be this same activity or checkState fails with the message shown.
        CoroutineLauncher.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }
}
