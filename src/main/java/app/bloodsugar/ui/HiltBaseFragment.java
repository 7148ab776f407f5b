/*
 * Base for AddBloodSugarFragment2 that lazily builds its component, wraps the host context once
 * and injects sharePref once on attach. Both onAttach overloads call ensureComponentContext and
 * then injectIfNeeded. injectIfNeeded reaches the component through e(), which creates
 * generatedComponent under componentLock the first time.
 */
package app.bloodsugar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.bloodpressure.task.AppUtils;
import app.coroutine.CoroutineLauncher;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;

/**
 * injectIfNeeded casts this to AddBloodSugarFragment2, so a subclass of any other type fails with
 * ClassCastException on its first attach.
 */
public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseBloodSugarHistoryFragment<T> implements zl.b_2 {
    public boolean contextFixDisabled;
    public dagger.hilt.android.internal.managers.k_2 componentContext;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards injection: if both onAttach overloads run, only the first one injects.
     */
    public boolean injectionDone = false;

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
        // Returns null only while the base context is null and contextFixDisabled is still false;
        // otherwise it returns the wrapper, creating it if needed.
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

    /**
     * contextFixDisabled is computed together with the wrapper, so it stays false until the
     * wrapper exists.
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
            // e() is called here, so the component is built by the first attach at the latest.
            DetailHostListener detailHostListener = ((DetailHostListener) e());
            ((AddBloodSugarFragment2) (HiltBaseFragment<T>) this).sharePref = (SharedPrefs) ((AppComponent) detailHostListener).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentContextWrapper = componentContext;
        // On the first attach the wrapper is still null and the check passes; a re-attach must
        // bring the same activity that g_2.b reports for the kept wrapper.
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
