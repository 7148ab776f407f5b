/*
 * Supplies DetailBloodSugarFragment with reward and preference dependencies from a lazily created
 * component, reached through a context wrapper. The order on attach is fixed:
 * ensureComponentContext creates the wrapper and reads contextFixDisabled, then injectIfNeeded
 * pulls the component from e() and assigns the fields once. getContext and onGetLayoutInflater
 * then hand out wrapped contexts, and onAttach(Activity) also checks the wrapper against the
 * activity it is given.
 */
package app.bloodsugar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.base.fragment.RewardBaseFragment;
import app.bloodpressure.task.AppUtils;
import app.coroutine.CoroutineLauncher;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;

/**
 * Same attach and injection flow as the other base fragments. injectIfNeeded casts this to
 * DetailBloodSugarFragment, so that is the only subclass it serves. It sets rewardInter, rewardHelper
 * and sharePref.
 */
public abstract class HiltBaseSheet<T extends ViewBinding> extends RewardBaseFragment<T> implements zl.b_2 {
    public boolean contextFixDisabled;
    public dagger.hilt.android.internal.managers.k_2 componentContext;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    /**
     * Used only for the first creation of generatedComponent; once that field is set, e() skips
     * the lock entirely.
     */
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    /**
     * The wrapper is built from whatever base context is current on the first call, because every
     * later call returns early.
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
            // rewardInter and rewardHelper come from activityComponent, and sharePref comes from
            // the singleton provider; the three assignments happen in that order.
            GeneratedComponent generatedComponent = (GeneratedComponent) e();
            DetailBloodSugarFragment analysisFragment = (DetailBloodSugarFragment) (HiltBaseSheet) this;
            AppComponent appComponent = (AppComponent) generatedComponent;
            analysisFragment.rewardInter = appComponent.activityComponent.rewardInter();
            analysisFragment.rewardHelper = appComponent.activityComponent.getRewardHelper();
            analysisFragment.sharePref = (SharedPrefs) appComponent.singletonComponent.sharedPrefsProvider.get();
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

        // Only the holder object is cached in the field; each call asks it for e() again.
        return generatedComponent.e();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With contextFixDisabled false and no base context, this returns null; in every other
        // case it returns componentContext, building it first if absent.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentContextWrapper = componentContext;
        // The first attach passes because componentContext is still null; later attaches need
        // g_2.b of it to equal the activity given.
        CoroutineLauncher.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }
}
