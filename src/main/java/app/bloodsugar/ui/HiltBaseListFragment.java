/*
 * Gives AddBloodSugarFragment a lazily built component, a context wrapper made once, and a
 * one-time injection of sharePref on attach. e() builds generatedComponent with double-checked
 * locking. getContext and onGetLayoutInflater expose wrapped contexts, and both onAttach overloads
 * run the same ensure-then-inject steps.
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
 * Same attach and injection flow as the other base fragments. injectIfNeeded casts this to
 * AddBloodSugarFragment and sets only sharePref, so other subclasses fail at injection.
 */
public abstract class HiltBaseListFragment<T extends ViewBinding> extends BaseBloodSugarHistoryFragment<T> implements zl.b_2 {
    public boolean contextFixDisabled;
    public dagger.hilt.android.internal.managers.k_2 componentContext;
    /**
     * Written once under componentLock and read without it; volatile makes that unlocked read see
     * the finished object.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Flips to true before the cast and the assignment, so even a failed injection is not tried
     * again.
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
        // Null when the base context is null and the fix flag is unset; for example, a call before
        // the first attach returns null instead of wrapping a null base context.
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
     * Only the first call builds the wrapper and sets contextFixDisabled; later calls return
     * without changing anything.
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
            // The component from e() is cast to EditNoteFragmentInjector and then to AppComponent,
            // and only its singleton provider is used.
            EditNoteFragmentInjector generatedComponent = (EditNoteFragmentInjector) e();
            AddBloodSugarFragment editNoteFragment = (AddBloodSugarFragment) (HiltBaseListFragment<T>) this;
            AppComponent appComponent = (AppComponent) generatedComponent;
            editNoteFragment.sharePref = (SharedPrefs) appComponent.singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentContextWrapper = componentContext;
        // The first attach passes because no wrapper exists yet; a later attach fails if its
        // activity differs from g_2.b of the existing wrapper.
        CoroutineLauncher.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is built around each inflater, separate from componentContext.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }
}
