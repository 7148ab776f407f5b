/*
 * Gives a binding-based dialog fragment one-time Hilt injection; the component's singleton
 * SharedPrefs is stored in SortStressDialog's sharePref field. Attaching builds a k_2 from the
 * host context, then fetches the generated component from a FragmentComponentManager created on
 * first use under a lock. getContext returns the k_2 object and onGetLayoutInflater clones the
 * inflater into a new one. The activity overload of onAttach rejects an activity different from
 * the one the existing k_2 belongs to.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bloodpressure.task.AppUtils;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import app.ui.base.ViewBindingDialogFragment;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.internal.GeneratedComponentManager;

import coroutines.CoroutineLauncher;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBindingFragment<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public boolean needsContextFallback;
    public boolean injected = false;

    /**
     * Runs its body only while no k_2 exists, so needsContextFallback reflects the first context
     * seen.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            needsContextFallback = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Casting this to SortStressDialog means any other subclass throws ClassCastException
            // at attach time.
            final ExceptionRecordingContinuation hiltInternalFactory = (ExceptionRecordingContinuation) this.generatedComponent();
            ((SortStressDialog) this).sharePref = (SharedPrefs) ((AppComponent) hiltInternalFactory).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent callers still create a
        // single manager.
        if (this.generatedComponentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the host context is null and the fallback is off, null is returned rather than the
        // k_2 object.
        if (super.getContext() == null && !needsContextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity a) {
        super.onAttach(a);
        final dagger.hilt.android.internal.managers.k_2 context = this.componentManager;
        boolean b = true;
        if (context != null) {
            if (FragmentComponentManager.findActivity(context) != a) {
                b = false;
            }
        }
        CoroutineLauncher.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    /**
     * Not final, unlike the activity overload, so subclasses may extend it. ensureComponentManager
     * and injectIfNeeded both return early on repeat calls, so it still injects once.
     */
    @Override
    public void onAttach(final Context suspendLambda) {
        super.onAttach(suspendLambda);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }
}
